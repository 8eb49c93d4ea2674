/*
 * Base for IconActivity that injects its Hilt fields once per instance. The constructor registers
 * a context-available listener, and that listener calls inject(). inject() treats this activity as
 * a GeneratedComponentManagerHolder, takes its component and passes the activity to
 * injectIconActivity.
 */
package copydata.cloneit.feature.activity.icon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IconActivity extends BaseActivity {
  /**
   * Set before the injector call, so any later call to inject() does nothing.
   */
  private boolean injected = false;

  Hilt_IconActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal(){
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
      ((IconActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIconActivity(UnsafeCasts.<IconActivity>unsafeCast(this));
    }
  }
}
