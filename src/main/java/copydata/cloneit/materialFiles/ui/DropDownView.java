package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Anchor of a drop-down in the set-mode dialog.
 */
public class DropDownView extends View {
    public DropDownView(Context context) {
        super(context);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
