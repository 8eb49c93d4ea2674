/*
 * Entry point installed in Hilt's activity component. Hilt_ResultScannerQrActivity.inject() casts
 * the component to this interface and calls injectResultScannerQrActivity to fill the activity's
 * fields.
 */
package copydata.cloneit.feature.activity.resultsQr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection under the given components.
 */
@OriginatingElement(
    topLevelClass = ResultScannerQrActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResultScannerQrActivity_GeneratedInjector {
  void injectResultScannerQrActivity(ResultScannerQrActivity resultScannerQrActivity);
}
