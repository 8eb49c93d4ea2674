/*
 * Injects the activity's dependencies once its context becomes available, by casting itself to a
 * generated component holder and handing itself to the generated injector. A flag keeps injection
 * to a single run.
 */
package copydata.cloneit.connectjiophone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivityConnectJioPhone extends LsThemedActivity {
  private boolean injected = false;

  Hilt_ActivityConnectJioPhone() {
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
    // Guard so that a repeat call, whether from a subclass or a second context event, does not
    // inject again.
    if (!injected) {
      injected = true;
      ((ActivityConnectJioPhone_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectActivityConnectJioPhone(UnsafeCasts.<ActivityConnectJioPhone>unsafeCast(this));
    }
  }
}
