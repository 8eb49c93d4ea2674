package copydata.cloneit.materialFiles.filelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Bar of the current path in the file list's app bar.
 */
public class BreadcrumbLayout extends HorizontalScrollView {
    public BreadcrumbLayout(Context context) {
        super(context);
    }

    public BreadcrumbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
