// Stand-in for Facebook Audience Network's InterstitialAd, not the real library: never loads, show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {}

    public void setAdListener(InterstitialAdListener adListener) { this.adListener = adListener; }

    /** No network: onError runs. */
    @Override
    public void loadAd() { AdError.failLater(this, adListener); }

    public boolean show() { return false; }
}
