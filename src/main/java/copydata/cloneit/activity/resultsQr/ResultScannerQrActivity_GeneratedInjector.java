/*
 * Declares the activity-component entry point that receives a ResultScannerQrActivity and fills
 * its injected fields; Hilt_ResultScannerQrActivity reaches it by casting the activity's
 * component.
 */
package copydata.cloneit.activity.resultsQr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResultScannerQrActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResultScannerQrActivity_GeneratedInjector {
  void injectResultScannerQrActivity(ResultScannerQrActivity resultScannerQrActivity);
}
