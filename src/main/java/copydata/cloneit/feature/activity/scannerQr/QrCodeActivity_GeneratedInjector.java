/*
 * Entry point installed in Hilt's activity component. Hilt_QrCodeActivity.inject() casts the
 * component to this type and calls injectQrCodeActivity once per activity instance.
 */
package copydata.cloneit.feature.activity.scannerQr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection under the given components.
 */
@OriginatingElement(
    topLevelClass = QrCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QrCodeActivity_GeneratedInjector {
  void injectQrCodeActivity(QrCodeActivity qrCodeActivity);
}
