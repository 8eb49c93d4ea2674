// Stand-in for Facebook Audience Network's AudienceNetworkAds, not the real library: initialization does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {}

    public static boolean isInAdsProcess(Context context) { return false; }
}
