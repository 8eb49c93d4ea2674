// Stand-in for Facebook Audience Network's banner AdView, not the real library: an empty view whose loads fail.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    @Override
    public String getPlacementId() { return placementId; }

    /** No network: onError runs and nothing is shown. */
    @Override
    public void loadAd() { AdError.failLater(this, adListener); }

    @Override
    public void destroy() {}
}
