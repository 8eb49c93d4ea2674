// Stand-in for Facebook Audience Network's NativeAdLayout, not the real library: an empty view group.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) { super(context); }

    public NativeAdLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeAdLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
