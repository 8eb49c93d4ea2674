package copydata.cloneit.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The selection check box of the file rows and the search filters.
 */
public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A click does not flip the box: every caller's click listener sets the new state itself.
     */
    @Override
    public void toggle() {
    }

    /**
     * Sets the state; animate asks for the animated change, which this box draws the same way.
     */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
