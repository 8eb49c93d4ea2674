// Stand-in for roughike BottomBar, not the real library: a plain LinearLayout so layouts inflate it.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    public BottomBar(Context context) { super(context); }

    public BottomBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
