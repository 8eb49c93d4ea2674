package copydata.cloneit.ui.home.file.list;

import android.view.View;

/**
 * A tap on a row of the file browser list; a long press does nothing unless overridden.
 */
public abstract class OnItemClickListenerAbstract {

    public abstract void onItemClick(View view, int position);

    public void onItemLongClick(View view, int position) {
    }
}
