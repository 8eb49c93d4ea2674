/*
 * Draws its image the way AppCompatImageView does; both constructors only forward their arguments
 * to super.
 */
package copydata.cloneit.materialFiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the image viewer for large images.
 */
public class SaveStateSubsamplingScaleImageView extends AppCompatImageView {
    public SaveStateSubsamplingScaleImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, passing the attributes declared in XML.
     */
    public SaveStateSubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
