// Stand-in for Facebook Audience Network's AdSize, not the real library: a banner size in dp.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private AdSize(int width, int height) {}
}
