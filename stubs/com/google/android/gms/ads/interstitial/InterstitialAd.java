// Stand-in for Google Mobile Ads' 20.x interstitial.InterstitialAd, not the real library: load() always fails, so no instance exists.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoNetwork;

public abstract class InterstitialAd {
    /** No network: the callback's onAdFailedToLoad runs on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        if (callback != null) NoNetwork.post(() -> callback.onAdFailedToLoad(NoNetwork.loadError()));
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
