package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of the navigation drawer and of the principal picker.
 */
public class CheckableForegroundLinearLayout extends LinearLayout {
    public CheckableForegroundLinearLayout(Context context) {
        super(context);
    }

    public CheckableForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
