package copydata.cloneit.interfaces;

import android.view.View;

/**
 * A row of a file list was clicked; the position is the adapter position of the row.
 */
public interface OnClickItemInterFace {
    void OnClickItem(View view, int position);
}
