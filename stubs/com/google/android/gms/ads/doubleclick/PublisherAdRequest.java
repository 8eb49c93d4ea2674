// Stand-in for Google Mobile Ads' doubleclick.PublisherAdRequest, not the real library: an empty request.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;

public final class PublisherAdRequest {
    private PublisherAdRequest() {}

    /** What the stand-in views and interstitials accept. */
    public AdRequest toAdRequest() { return new AdRequest.Builder().build(); }

    public static final class Builder {
        public PublisherAdRequest build() { return new PublisherAdRequest(); }
    }
}
