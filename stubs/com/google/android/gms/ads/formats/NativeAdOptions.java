// Stand-in for Google Mobile Ads' formats.NativeAdOptions, not the real library: keeps the options set.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Keeps only the custom-mute and video options; the real builder's other settings, such as
 * AdChoices placement, are absent in this stub.
 */
public final class NativeAdOptions {
    private final boolean customMuteThisAdRequested;
    private final VideoOptions videoOptions;

    private NativeAdOptions(Builder builder) {
        customMuteThisAdRequested = builder.customMuteThisAd;
        videoOptions = builder.videoOptions;
    }

    public boolean isCustomMuteThisAdRequested() { return customMuteThisAdRequested; }

    public VideoOptions getVideoOptions() { return videoOptions; }

    public static final class Builder {
        private boolean customMuteThisAd;
        private VideoOptions videoOptions;

        public Builder setRequestCustomMuteThisAd(boolean request) {
            customMuteThisAd = request;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() { return new NativeAdOptions(this); }
    }
}
