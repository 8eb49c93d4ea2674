/*
 * Adds no behaviour to RecyclerView; both constructors only pass their arguments to super.
 */
package copydata.cloneit.materialFiles.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List of the navigation drawer.
 */
public class NavigationRecyclerView extends RecyclerView {
    public NavigationRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the XML attributes.
     */
    public NavigationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
