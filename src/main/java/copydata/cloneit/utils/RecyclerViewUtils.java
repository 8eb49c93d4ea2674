package copydata.cloneit.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a RecyclerView its layout manager: a vertical list or a grid of some columns.
 */
public class RecyclerViewUtils {

    public static RecyclerViewUtils Create() {
        return new RecyclerViewUtils();
    }

    public void setUpVertical(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setUpGrid(Context context, RecyclerView recyclerView, int columns) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
    }
}
