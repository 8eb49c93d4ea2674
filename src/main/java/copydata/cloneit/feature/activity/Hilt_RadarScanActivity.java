/*
 * Hilt base for RadarScanActivity. A context-available listener added in the constructor calls
 * inject, which asks the generated component to fill RadarScanActivity's fields.
 */
package copydata.cloneit.feature.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RadarScanActivity extends LsThemedActivity {
  private boolean injected = false;

  Hilt_RadarScanActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      // Set before injecting so that a repeated call does nothing. The cast throws
      // ClassCastException if the runtime object does not implement
      // GeneratedComponentManagerHolder.
      injected = true;
      ((RadarScanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectRadarScanActivity(UnsafeCasts.<RadarScanActivity>unsafeCast(this));
    }
  }
}
