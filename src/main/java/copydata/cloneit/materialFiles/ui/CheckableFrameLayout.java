package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Row of a file in the file list.
 */
public class CheckableFrameLayout extends FrameLayout {
    public CheckableFrameLayout(Context context) {
        super(context);
    }

    public CheckableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
