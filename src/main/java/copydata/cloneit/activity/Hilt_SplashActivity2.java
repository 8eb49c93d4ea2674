/*
 * Base class for SplashActivity2 that holds off Hilt injection until the activity has a context.
 * The constructor registers a listener, and when the context arrives inject gets the component
 * held by this object and asks it to fill the SplashActivity2 fields.
 */
package copydata.cloneit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity2 extends LsThemedActivity {
    Hilt_SplashActivity2() {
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

    private boolean injected = false;

    @Override
    protected  void inject() {
        // The flag turns every later call into a no-op, so the fields are injected at most once
        // even if inject is called again.
        if (!injected) {
            injected = true;
            ((SplashActivity2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSplashActivity2(UnsafeCasts.<SplashActivity2>unsafeCast(this));
        }
    }
}
