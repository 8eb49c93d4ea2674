package copydata.cloneit.ui.fileManager.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R

import java.io.File

class SearchAdapter(val type: String, val menuItemListener: MenuItemListener) :
    RecyclerView.Adapter<SearchViewHolder>() {

    private var data: List<File> = ArrayList()

    /**
     * Replaces the whole list and rebinds all rows.
     */
    fun setData(data: List<File>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * The type depends only on the adapter's type string, so all rows share one; unrecognised
     * strings give ITEMS.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            type == "image" -> ITEM_IMAGE
            type == "video" -> ITEM_VIDEO
            type == "audio" -> ITEM_AUDIO
            else -> ITEMS
        }
    }

    /**
     * Every view type inflates the same layout and gets an ImageSearchViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.aaa, parent, false)
        return when (viewType) {
            ITEM_IMAGE -> ImageSearchViewHolder(view)
            ITEM_VIDEO -> ImageSearchViewHolder(view)
            else -> ImageSearchViewHolder(view)

        }
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    companion object {
        var ITEM_IMAGE = 0
        var ITEM_VIDEO = 1
        var ITEM_AUDIO = 2
        var ITEMS = -1
    }
}
