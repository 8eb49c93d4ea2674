// Stand-in for Facebook Audience Network's AdIconView, not the real library: an empty view for the ad's icon.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdIconView extends MediaView {
    public AdIconView(Context context) { super(context); }

    public AdIconView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AdIconView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
