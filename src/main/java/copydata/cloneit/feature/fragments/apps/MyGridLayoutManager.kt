/*
 * Grid layout manager whose vertical scrolling is always turned off, so the list cannot scroll up
 * or down by itself.
 */
package copydata.cloneit.feature.fragments.apps

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class MyGridLayoutManager(cont: Context?, spanCount: Int): GridLayoutManager(cont, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
