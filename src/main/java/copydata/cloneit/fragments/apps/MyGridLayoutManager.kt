/*
 * Lays items out in a grid with the given span count, while always reporting that vertical
 * scrolling is impossible.
 */
package copydata.cloneit.fragments.apps

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class MyGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean {
        return false // Return false to prevent vertical scrolling
    }
}
