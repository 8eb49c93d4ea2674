// Stand-in for Google Mobile Ads' pre-20 formats.NativeAd, not the real library: the base of native ads, never loaded.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
}
