// Stand-in for Google Mobile Ads' 20.x InterstitialAdLoadCallback, not the real library.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
