// Stand-in for Facebook Audience Network's banner AdView, not the real library: an empty view whose loads fail.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) { super(context); }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    /** No network: onError runs and nothing is shown. */
    @Override
    public void loadAd() { AdError.failLater(this, adListener); }
}
