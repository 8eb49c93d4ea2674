/*
 * Behaves as a plain FrameLayout; its two constructors only forward their arguments.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame around the file list's content.
 */
public class CoordinatorScrollingFrameLayout extends FrameLayout {
    public CoordinatorScrollingFrameLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, passing the attributes from XML.
     */
    public CoordinatorScrollingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
