package copydata.cloneit.ui._listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A drawer listener for screens that only follow the drawer opening and closing: sliding and
 * state changes do nothing.
 */
public interface DrawerListener extends DrawerLayout.DrawerListener {

    @Override
    default void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
