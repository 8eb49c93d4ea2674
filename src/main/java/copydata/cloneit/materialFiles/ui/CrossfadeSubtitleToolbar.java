/*
 * Adds nothing to the AppCompat Toolbar; each constructor just forwards its arguments to super.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar of the file list's app bar.
 */
public class CrossfadeSubtitleToolbar extends Toolbar {
    public CrossfadeSubtitleToolbar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the XML attributes.
     */
    public CrossfadeSubtitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
