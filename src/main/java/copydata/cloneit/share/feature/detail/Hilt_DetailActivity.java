/*
 * Base for DetailActivity that injects its fields once a Context is available. The constructor
 * registers a listener, and inject casts this activity to the holder of its Hilt component, then
 * hands it to that component's DetailActivity injector.
 */
package copydata.cloneit.share.feature.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailActivity extends LsThemedActivity {
  private boolean injected = false;

  Hilt_DetailActivity() {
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
    // The injected flag turns repeat calls, from the listener or from any other caller, into
    // no-ops, so the fields are set at most once.
    if (!injected) {
      injected = true;
      ((DetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDetailActivity(UnsafeCasts.<DetailActivity>unsafeCast(this));
    }
  }
}
