/*
 * Runs dependency injection for the icon activity once it first has a context. The constructor
 * adds a listener whose callback calls inject. inject casts this activity's component to
 * IconActivity_GeneratedInjector and passes the activity in.
 */
package copydata.cloneit.activity.icon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IconActivity extends LsThemedActivity {
    private boolean injected = false;

    Hilt_IconActivity() {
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
        // This flag keeps repeated calls from injecting the activity twice.
        if (!injected) {
            injected = true;
            ( (IconActivity_GeneratedInjector) ( (GeneratedComponentManagerHolder) this).generatedComponent() ).
                    injectIconActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
