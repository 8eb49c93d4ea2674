/*
 * Adds nothing to ViewPager; its two constructors hand their arguments straight to super.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the file-properties dialog.
 */
public class WrapFirstPageContentViewPager extends ViewPager {
    public WrapFirstPageContentViewPager(Context context) {
        super(context);
    }

    /**
     * Layout inflation reaches the pager through this form, passing the XML attributes.
     */
    public WrapFirstPageContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
