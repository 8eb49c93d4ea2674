package copydata.cloneit.clean.cleaner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The colored bar of the older home tab; it only shows its background.
 */
public class LinearColorBar extends LinearLayout {
    public LinearColorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
