package copydata.cloneit.commons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the paired-device list. It brings its own vertical layout manager (the screen
 * only sets the adapter) and shows the overscroll glow at both ends.
 */
public class RecyclerViewBouncy extends RecyclerView {

    public RecyclerViewBouncy(Context context) {
        this(context, null);
    }

    public RecyclerViewBouncy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBouncy(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
