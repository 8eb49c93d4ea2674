/*
 * Draws exactly as AppCompatImageView does, since both constructors only pass their arguments to
 * super.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon and badge of a file row.
 */
public class DisabledAlphaImageView extends AppCompatImageView {
    public DisabledAlphaImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation reaches the view through this constructor.
     */
    public DisabledAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
