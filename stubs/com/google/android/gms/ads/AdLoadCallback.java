// Stand-in for Google Mobile Ads' AdLoadCallback, not the real library: result of a 20.x style static load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
