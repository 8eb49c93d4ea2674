// Stand-in for Google Mobile Ads' banner view base, not the real library: a real, empty View group whose loads fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private final VideoController videoController = new VideoController();

    public BaseAdView(Context context) { super(context); }

    public BaseAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdListener getAdListener() { return adListener; }

    public VideoController getVideoController() { return videoController; }

    public void setVideoOptions(VideoOptions videoOptions) {}

    /** No network: the listener's failure callback runs and nothing is shown. */
    public void loadAd(AdRequest adRequest) { NoNetwork.fail(adListener); }

    public void destroy() {}
}
