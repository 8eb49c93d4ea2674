/*
 * Callback for receiving a loaded list; the nested variant also receives a view.
 */
package copydata.cloneit.ui.listeners;

import android.view.View;

import java.util.List;

public interface LoadLargeDataListener<T>{
    interface Moving<T>{
        void onLoaded(List<T> data);
        void onViewMoving(View targetView);
    }
    void onLoaded(List<T> data);
}
