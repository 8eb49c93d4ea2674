/*
 * Callback delivering a loaded list; the nested variant also reports view movement.
 */
package copydata.cloneit.ui._listener;

import android.view.View;

import java.util.List;

public interface LoadLargeDataListener<T> {
    interface Moving<T> {
        void onViewMoving(View v);

        void onLoaded(List<T> list);
    }

    void onLoaded(List<T> list);
}
