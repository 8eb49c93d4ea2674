/*
 * A SearchViewHolder subclass for image search rows, built from a plain View.
 */
package copydata.cloneit.ui.fileManager.search

import android.view.View

import java.io.File

class ImageSearchViewHolder(view: View) : SearchViewHolder(view) {
    override fun bind(f: File) {
    }

}
