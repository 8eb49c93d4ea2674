/*
 * Shows a list of files as search results in a RecyclerView. The type string given at construction
 * picks one row layout for every position, so all rows of one adapter share a holder class.
 * setData replaces the whole list and redraws it. onBindViewHolder then passes each position's
 * file to its holder's bind, and every holder it creates gets the same menu listener.
 */
package copydata.cloneit.ui.fileManager.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.databinding.ListItemAudioSearchBinding
import copydata.cloneit.databinding.ListItemImageSearchBinding
import copydata.cloneit.databinding.ListItemOtherTypeSearchBinding

import java.io.File

class SearchAdapter(val type: String, val menuItemListener: MenuItemListener) :
    RecyclerView.Adapter<SearchViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setData runs.
     */
    private var data: List<File> = ArrayList()

    fun setData(data: List<File>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Position is ignored: "video" gives 1 for every row, and an unknown type such as "pdf" gives
     * ITEMS, -1, which falls through to the plain row.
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
     * Images and videos get the row with a thumbnail, audio the row with its singer, and every
     * other type the plain row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_IMAGE, ITEM_VIDEO -> VideoSearchViewHolder(ListItemImageSearchBinding.inflate(inflater, parent, false), menuItemListener)
            ITEM_AUDIO -> AudioSearchViewHolder(ListItemAudioSearchBinding.inflate(inflater, parent, false), menuItemListener)
            else -> OtherTypeSearchViewHolder(ListItemOtherTypeSearchBinding.inflate(inflater, parent, false), menuItemListener)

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
