// Stand-in for com.guo.duoduo's RandomTextView (an unpublished library), not the real one: a FrameLayout, the area around the radar where the screens place the names of the phones found.
package com.guo.duoduo.randomtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RandomTextView extends FrameLayout {
    public RandomTextView(Context context) { super(context); }

    public RandomTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public RandomTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
