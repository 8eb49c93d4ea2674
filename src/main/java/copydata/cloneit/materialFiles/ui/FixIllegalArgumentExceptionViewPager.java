/*
 * Adds no behaviour to ViewPager beyond its two constructors, which forward everything to super.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the image viewer.
 */
public class FixIllegalArgumentExceptionViewPager extends ViewPager {
    public FixIllegalArgumentExceptionViewPager(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the attributes declared in XML.
     */
    public FixIllegalArgumentExceptionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
