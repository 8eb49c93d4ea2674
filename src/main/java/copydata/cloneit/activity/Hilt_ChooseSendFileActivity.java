/*
 * ChooseSendFileActivity extends this base to get its fields injected. The constructor registers a
 * listener that calls inject once the activity's context becomes available, which happens inside
 * ComponentActivity.onCreate, so the fields are set by the time super.onCreate returns.
 */
package copydata.cloneit.activity;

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
    // The flag is set before injecting so any repeated call leaves the fields as they are. The
    // cast chain needs the component to implement ChooseSendFileActivity_GeneratedInjector and
    // this object to be a ChooseSendFileActivity; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((ChooseSendFileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseSendFileActivity(UnsafeCasts.<ChooseSendFileActivity>unsafeCast(this));
    }
  }
}
