/*
 * A LinearLayout that takes every touch event for itself, so its children never react and the
 * whole layout acts as one touch target.
 */
package copydata.cloneit.sendfile.file.storage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptLinearLayout extends LinearLayout {
    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true sends each gesture to this layout's own onTouchEvent and click handling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;//Intercept all touches so children never receive them
    }
}
