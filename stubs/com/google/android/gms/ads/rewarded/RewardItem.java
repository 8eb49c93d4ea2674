// Stand-in for Google Mobile Ads' rewarded.RewardItem, not the real library.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
