/*
 * Base class that injects ChooseSendFileActivity's dependencies. The constructor registers a
 * listener that calls inject once the activity has a context, early in onCreate. Fields are
 * therefore set before subclass code that runs after super.onCreate.
 */
package copydata.cloneit.feature.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseSendFileActivity extends LsThemedActivity {
  private boolean injected = false;

  Hilt_ChooseSendFileActivity() {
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
    // The flag turns later calls into no-ops, so the component injects this activity only once.
    if (!injected) {
      injected = true;
      ((ChooseSendFileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectChooseSendFileActivity(UnsafeCasts.<ChooseSendFileActivity>unsafeCast(this));
    }
  }
}
