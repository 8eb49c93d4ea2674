// Stand-in for Google Mobile Ads' pre-20 RewardedVideoAd, not the real library: loads fail, nothing is shown.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoNetwork;

public interface RewardedVideoAd {
    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    /** What MobileAds.getRewardedVideoAdInstance gives: a device with no network. */
    final class NoNetworkRewardedVideoAd implements RewardedVideoAd {
        private RewardedVideoAdListener listener;

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            final RewardedVideoAdListener l = listener;
            if (l != null) NoNetwork.post(() -> l.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
        }

        @Override
        public boolean isLoaded() { return false; }

        @Override
        public void show() {}

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) { this.listener = listener; }
    }
}
