package copydata.cloneit.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear list layout of the video picker (orientation and reverse order as given).
 */
public class RecyclerLayoutManager extends LinearLayoutManager {

    public RecyclerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
