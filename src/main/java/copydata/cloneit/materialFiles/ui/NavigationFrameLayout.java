/*
 * Adds nothing to FrameLayout; each constructor only forwards its arguments to super.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame of the file list's navigation drawer.
 */
public class NavigationFrameLayout extends FrameLayout {
    public NavigationFrameLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the XML attributes.
     */
    public NavigationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
