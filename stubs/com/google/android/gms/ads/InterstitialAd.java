// Stand-in for Google Mobile Ads' pre-20 InterstitialAd, not the real library: never loads, show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest adRequest) { NoNetwork.fail(adListener); }

    public boolean isLoaded() { return false; }

    public void show() {}
}
