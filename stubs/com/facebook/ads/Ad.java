// Stand-in for Facebook Audience Network's Ad, not the real library.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
