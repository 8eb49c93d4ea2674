/*
 * Runs dependency injection for the history activity once, as soon as it first has a context. The
 * constructor registers a listener that calls inject. inject then looks up this activity's
 * component and passes the activity to its injectHistoryActivity method.
 */
package copydata.cloneit.activity.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistoryActivity extends LsThemedActivity {
    private boolean injected = false;

    Hilt_HistoryActivity() {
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
        // This flag makes repeated calls, from the listener or from the base class, inject only
        // once.
        if (!injected) {
            injected = true;
            ( (HistoryActivity_GeneratedInjector) ( (GeneratedComponentManagerHolder) this).generatedComponent() ).
                    injectHistoryActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
