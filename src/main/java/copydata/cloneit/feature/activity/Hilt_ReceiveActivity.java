/*
 * Hilt base for ReceiveActivity. Its constructor hooks inject to the moment the activity gets a
 * context, and the generated component then fills ReceiveActivity's fields.
 */
package copydata.cloneit.feature.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceiveActivity extends LsThemedActivity {
  private boolean injected = false;

  Hilt_ReceiveActivity() {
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
      // Guarding with this flag lets inject run its body at most once per activity instance, even
      // if it is called again.
      injected = true;
      ((ReceiveActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectReceiveActivity(UnsafeCasts.<ReceiveActivity>unsafeCast(this));
    }
  }
}
