// Stand-in for Google Mobile Ads' pre-20 UnifiedNativeAd, not the real library: no instance is ever loaded.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
