// Stand-in for Google Mobile Ads' NativeExpressAdView, not the real library: an empty view whose loads fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context) { super(context); }

    public NativeExpressAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeExpressAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
