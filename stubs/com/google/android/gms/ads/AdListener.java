// Stand-in for Google Mobile Ads' AdListener, not the real library: both the int and the LoadAdError failure callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    /** Pre-20 callback; the LoadAdError one calls it unless overridden. */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {}

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdLeftApplication() {}

    public void onAdOpened() {}

    public void onAdLoaded() {}

    public void onAdClicked() {}
}
