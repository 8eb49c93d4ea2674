/*
 * Adds field injection to the receive screen: the constructor registers a listener so that
 * inject() runs once a context is available, and inject() passes the instance to the component's
 * injector.
 */
package copydata.cloneit.bluetooth.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ReceiveBluetoothActivity extends LsThemedActivity {
    private boolean injected = false;

    /**
     * The listener is registered in the constructor so that it is in place before the activity's
     * context becomes available.
     */
    Hilt_ReceiveBluetoothActivity() {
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
        // The flag turns repeated calls into no-ops, so fields are injected only once per
        // instance.
        if (!injected) {
            injected = true;
            ((ReceiveBluetoothActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
                    .injectReceiveBluetoothActivity((ReceiveBluetoothActivity) UnsafeCasts.<Object>unsafeCast(this));
        }
    }
}
