package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field of the file manager's dialogs that shows a value.
 */
public class ReadOnlyTextInputEditText extends TextInputEditText {
    public ReadOnlyTextInputEditText(Context context) {
        super(context);
    }

    public ReadOnlyTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
