// Stand-in for Google Mobile Ads' doubleclick.PublisherInterstitialAd, not the real library: never loads, show() does nothing.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.NoNetwork;

public final class PublisherInterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public PublisherInterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    /**
     * The request is ignored and the listener always hears of a network failure, unlike the SDK,
     * which fetches an ad.
     */
    public void loadAd(PublisherAdRequest request) { NoNetwork.fail(adListener); }

    public boolean isLoaded() { return false; }

    public void show() {}
}
