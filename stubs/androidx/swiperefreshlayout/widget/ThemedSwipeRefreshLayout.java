// Stand-in for the ThemedSwipeRefreshLayout the code names in androidx.swiperefreshlayout.widget (not an AndroidX class): a plain SwipeRefreshLayout so layouts inflate it.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {
    public ThemedSwipeRefreshLayout(Context context) { super(context); }

    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
