/*
 * Injects the QR code activity's dependencies once, as soon as the activity has a context, by
 * asking its Hilt component to inject the activity.
 */
package copydata.cloneit.activity.scannerQr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QrCodeActivity extends LsThemedActivity {
  /**
   * Set before injecting, so any repeat call to inject after the first does nothing.
   */
  private boolean injected = false;

  Hilt_QrCodeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection runs when the context attaches.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QrCodeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQrCodeActivity((QrCodeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
