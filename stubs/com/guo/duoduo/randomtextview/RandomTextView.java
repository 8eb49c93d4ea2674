// Stand-in for com.guo.duoduo's RandomTextView (the receive screen's radar text view), not the real library: a plain FrameLayout so layouts inflate it.
package com.guo.duoduo.randomtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RandomTextView extends FrameLayout {
    public RandomTextView(Context context) { super(context); }

    public RandomTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public RandomTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
