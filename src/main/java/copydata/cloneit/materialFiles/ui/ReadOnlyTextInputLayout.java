/*
 * Behaves exactly as TextInputLayout does, since its two constructors only pass their arguments
 * on.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Box of a file-properties value.
 */
public class ReadOnlyTextInputLayout extends TextInputLayout {
    public ReadOnlyTextInputLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation reaches the view through this constructor with the XML attributes.
     */
    public ReadOnlyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
