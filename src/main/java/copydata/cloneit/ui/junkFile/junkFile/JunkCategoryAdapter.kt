/*
 * Feeds a RecyclerView with junk categories. Each row is inflated from list_item_junk_file through
 * data binding and filled by JunkCategoryViewHolder, and the list either grows one item at a time
 * or is replaced wholesale.
 */
package copydata.cloneit.ui.junkFile.junkFile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.databinding.ListItemJunkFileBinding
import copydata.cloneit.ui.junkFile.model.CacheModel

class JunkCategoryAdapter : RecyclerView.Adapter<JunkCategoryViewHolder>() {
    private var data :  ArrayList<CacheModel.Category> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JunkCategoryViewHolder {
        return JunkCategoryViewHolder(DataBindingUtil.inflate<ListItemJunkFileBinding>(LayoutInflater.from(parent.context), R.layout.list_item_junk_file, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: JunkCategoryViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Appends and notifies only the new last position, so existing rows are not rebound.
     */
    fun setData(item: CacheModel.Category){
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    /**
     * Replaces the whole list, so notifyDataSetChanged rebinds every row because old and new items
     * are not compared.
     */
    fun setData(items: List<CacheModel.Category>){
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }
}
