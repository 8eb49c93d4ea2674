/*
 * inject() overrides a method of LsThemedActivity. It reaches the component by casting this to
 * GeneratedComponentManagerHolder, so a class above must implement that interface or the cast
 * throws at injection.
 */
package copydata.cloneit.feature.activity.shareFiles;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ShareFilesActivity once, triggered by the context-available callback registered at
 * construction.
 */
public abstract class Hilt_ShareFilesActivity extends LsThemedActivity {
  private boolean injected = false;

  Hilt_ShareFilesActivity() {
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
      // Setting the flag first keeps a repeated call from injecting twice.
      injected = true;
      ((ShareFilesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectShareFilesActivity(UnsafeCasts.<ShareFilesActivity>unsafeCast(this));
    }
  }
}
