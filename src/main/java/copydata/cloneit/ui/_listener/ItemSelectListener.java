/*
 * Item selection callback; the nested variant adds view-movement and selected-flag callbacks.
 */
package copydata.cloneit.ui._listener;

import android.view.View;

public interface ItemSelectListener<T> {

    interface ViewMoving<T> {
        void onViewMoving(View v);

        void onSelected(T item, boolean selected);
    }

    void onSelected(T item);
}
