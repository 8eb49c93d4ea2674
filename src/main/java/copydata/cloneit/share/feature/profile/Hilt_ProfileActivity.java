/*
 * Abstract base for the profile activity that injects its dependencies once the activity first has
 * a Context. The constructor registers a listener for that moment, and the listener calls inject,
 * which casts this activity to reach its component, takes the profile injector interface and
 * passes this instance to it.
 */
package copydata.cloneit.share.feature.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileActivity extends LsThemedActivity {
  /**
   * Guards inject so only the first call, whether from the listener or a subclass, performs
   * injection.
   */
  private boolean injected = false;

  Hilt_ProfileActivity() {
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
      ((ProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectProfileActivity(UnsafeCasts.<ProfileActivity>unsafeCast(this));
    }
  }
}
