/*
 * Base class for ActivityConnectJioPhone that runs Hilt field injection once a context becomes
 * available. Registering the listener in the constructor means injection happens before the
 * activity's own setup uses its fields.
 */
package copydata.cloneit.feature.activity.connectjiophone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivityConnectJioPhone extends LsThemedActivity {
  private boolean injected = false;

  Hilt_ActivityConnectJioPhone() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The injected flag turns any later call into a no-op, so the members are set at most once even
   * if inject is called again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Casts this to a component holder to reach the activity component, which also implements
      // the entry-point interface that carries the injection method.
      ActivityConnectJioPhone_GeneratedInjector _injector = ((ActivityConnectJioPhone_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent());
      _injector.injectActivityConnectJioPhone(UnsafeCasts.<ActivityConnectJioPhone>unsafeCast(this));
    }
  }
}
