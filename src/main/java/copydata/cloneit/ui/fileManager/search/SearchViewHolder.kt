package copydata.cloneit.ui.fileManager.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * A row of the search results, bound to one file.
 */
abstract class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(f: File)
}
