// Stand-in for ybq Android-SpinKit's SpinKitView, not the real library: a plain ProgressBar so layouts inflate it.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) { super(context); }

    public SpinKitView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
