// Stand-in for Facebook Audience Network's NativeAd, not the real library: never loads, so its texts stay empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import java.util.List;

public class NativeAd implements Ad {
    private AdListener adListener;

    public NativeAd(Context context, String placementId) {}

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    /** No network: onError runs. */
    @Override
    public void loadAd() { AdError.failLater(this, adListener); }

    public String getAdTitle() { return null; }

    public String getAdBody() { return null; }

    public String getAdvertiserName() { return null; }

    public String getAdBodyText() { return null; }

    public String getAdSocialContext() { return null; }

    public String getAdCallToAction() { return null; }

    public boolean hasCallToAction() { return false; }

    public String getSponsoredTranslation() { return null; }

    public Image getAdIcon() { return null; }

    /**
     * This stub does nothing here, while Audience Network wires the given views up to respond to
     * clicks on the ad.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {}

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {}

    public void unregisterView() {}

    public void destroy() {}

    /**
     * The ImageView is left untouched here, while Audience Network downloads the image and shows
     * it in the view.
     */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {}

    public static class Image {
        private final String url;
        private final int width;
        private final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() { return url; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }
}
