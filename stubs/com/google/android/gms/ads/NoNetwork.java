// Stand-in helper for the Google Mobile Ads stand-ins, not part of the real SDK: answers every load as a device with no network does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Every ad load fails with a network error, delivered later on the main thread like a real answer. */
public final class NoNetwork {
    public static final String MESSAGE = "No network: the ad could not be loaded.";

    private NoNetwork() {}

    public static LoadAdError loadError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, MESSAGE, AdError.UNDEFINED_DOMAIN);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Tells an AdListener that its load failed. */
    public static void fail(final AdListener listener) {
        if (listener == null) return;
        post(() -> listener.onAdFailedToLoad(loadError()));
    }
}
