// Stand-in for Facebook Audience Network's InterstitialAd, not the real library: never loads, show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(InterstitialAdListener adListener) { this.adListener = adListener; }

    @Override
    public String getPlacementId() { return placementId; }

    /** No network: onError runs. */
    @Override
    public void loadAd() { AdError.failLater(this, adListener); }

    public boolean isAdLoaded() { return false; }

    public boolean show() { return false; }

    @Override
    public void destroy() {}
}
