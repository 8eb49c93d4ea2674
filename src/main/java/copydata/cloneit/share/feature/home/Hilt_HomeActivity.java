/*
 * Base class for HomeActivity that injects its fields once a Context is available. The constructor
 * registers a listener that calls inject. inject casts this activity to its component holder and
 * calls injectHomeActivity through HomeActivity_GeneratedInjector.
 */
package copydata.cloneit.share.feature.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends LsThemedActivity {
    /**
     * Makes inject run only once, even if the listener fires again or a subclass calls inject
     * itself.
     */
    private boolean injected = false;

    Hilt_HomeActivity() {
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
            ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
        }
    }
}
