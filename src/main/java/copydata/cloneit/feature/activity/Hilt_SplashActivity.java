/*
 * Hilt base for SplashActivity, built on the transparent base activity with the splash binding. A
 * listener added at construction injects the fields once the activity receives its context.
 */
package copydata.cloneit.feature.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.databinding.ActivitySplashBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends BaseTransparentActivity<ActivitySplashBinding> {
  private boolean injected = false;

  Hilt_SplashActivity() {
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
      // Repeat calls are ignored once this is true. The unsafeCast call itself performs no type
      // check.
      injected = true;
      ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
