package copydata.cloneit.ui.fileManager.search

import android.view.View

import java.io.File

/**
 * Holder the search adapter creates for every view type.
 */
class ImageSearchViewHolder(view: View) : SearchViewHolder(view) {
    override fun bind(f: File) {
    }

}
