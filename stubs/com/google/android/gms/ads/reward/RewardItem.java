// Stand-in for Google Mobile Ads' pre-20 reward.RewardItem, not the real library.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
