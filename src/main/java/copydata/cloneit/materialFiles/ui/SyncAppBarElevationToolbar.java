/*
 * Adds no behaviour to the AppCompat Toolbar; each constructor just passes its arguments to super.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar laid over the file list's app bar.
 */
public class SyncAppBarElevationToolbar extends Toolbar {
    public SyncAppBarElevationToolbar(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form with the XML attributes.
     */
    public SyncAppBarElevationToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
