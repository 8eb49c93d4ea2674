/*
 * Behaves as a plain SpeedDialView, since both constructors only forward their arguments.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.leinardi.android.speeddial.SpeedDialView;

/**
 * Speed-dial button of the file list.
 */
public class ThemedSpeedDialView extends SpeedDialView {
    public ThemedSpeedDialView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the attributes declared in XML.
     */
    public ThemedSpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
