/*
 * Injects ReceiveBluetoothActivity's fields through Hilt. The constructor registers a listener, so
 * inject runs when the activity's context becomes available during onCreate. The injected flag
 * keeps that to a single run. The casts expect this to be a ReceiveBluetoothActivity whose
 * component offers ReceiveBluetoothActivity_GeneratedInjector.
 */
package copydata.cloneit.feature.activity.bluetooth.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ReceiveBluetoothActivity extends LsThemedActivity {
    private boolean injected = false;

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

    /**
     * inject overrides a LsThemedActivity method, so it may also be reached from there as well as
     * from the listener; the flag makes every later call a no-op.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ReceiveBluetoothActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReceiveBluetoothActivity(UnsafeCasts.<ReceiveBluetoothActivity>unsafeCast(this));
        }
    }
}
