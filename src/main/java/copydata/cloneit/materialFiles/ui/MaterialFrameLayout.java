/*
 * Behaves as a plain FrameLayout; both constructors hand their arguments straight to super.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame of the file list's bottom bar.
 */
public class MaterialFrameLayout extends FrameLayout {
    public MaterialFrameLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor for XML attributes.
     */
    public MaterialFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
