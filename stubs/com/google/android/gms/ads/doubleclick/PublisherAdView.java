// Stand-in for Google Mobile Ads' doubleclick.PublisherAdView, not the real library: an empty view whose loads fail.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
    public PublisherAdView(Context context) { super(context); }

    public PublisherAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public PublisherAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void loadAd(PublisherAdRequest request) { loadAd(request.toAdRequest()); }
}
