/*
 * Injects SearchActivity's dependencies through Hilt's activity component once the activity has a
 * context. The constructor only registers a listener, and that listener's inject() call casts this
 * activity to its component holder and passes it to SearchActivity_GeneratedInjector.
 */
package copydata.cloneit.share.feature.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchActivity extends LsThemedActivity {
  /**
   * Set on the first injection so that any later inject() call, from the listener or elsewhere,
   * does nothing.
   */
  private boolean injected = false;

  Hilt_SearchActivity() {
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
      injected = true;
      ((SearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SearchActivity>unsafeCast(this)).generatedComponent()).injectSearchActivity(UnsafeCasts.<SearchActivity>unsafeCast(this));
    }
  }
}
