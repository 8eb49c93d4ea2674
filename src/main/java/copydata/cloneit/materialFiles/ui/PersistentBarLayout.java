package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds the file list's bars and content.
 */
public class PersistentBarLayout extends FrameLayout {
    public PersistentBarLayout(Context context) {
        super(context);
    }

    public PersistentBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
