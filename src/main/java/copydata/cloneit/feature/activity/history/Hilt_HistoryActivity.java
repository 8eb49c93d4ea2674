/*
 * Base class for HistoryActivity that triggers Hilt field injection once the activity has a
 * context. It uses a one-shot flag so fields are assigned a single time.
 */
package copydata.cloneit.feature.activity.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HistoryActivity() {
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

  @Override
  protected void inject() {
    // The guard keeps repeat calls from re-injecting, whether they come from the context listener
    // or from the parent class.
    if (!injected) {
      injected = true;
      // The activity's component is reached through the holder cast and used as the entry-point
      // interface below.
      HistoryActivity_GeneratedInjector _injector = ((HistoryActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent());
      _injector.injectHistoryActivity(UnsafeCasts.<HistoryActivity>unsafeCast(this));
    }
  }
}
