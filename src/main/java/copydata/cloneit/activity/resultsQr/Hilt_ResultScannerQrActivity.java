/*
 * Injects the QR result activity's fields once, when it first receives a context. The listener
 * added in the constructor calls inject. inject obtains the component through
 * GeneratedComponentManagerHolder and calls injectResultScannerQrActivity on it.
 */
package copydata.cloneit.activity.resultsQr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import copydata.cloneit.share.common.base.LsThemedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ResultScannerQrActivity extends LsThemedActivity {
    private boolean injected = false;

    Hilt_ResultScannerQrActivity() {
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
        // The flag is set before the component call, so any later inject, from the listener or
        // elsewhere, returns at once.
        if (!injected) {
            injected = true;
            ( (ResultScannerQrActivity_GeneratedInjector) ( (GeneratedComponentManagerHolder) this).generatedComponent() ).
                    injectResultScannerQrActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
