/*
 * Fills one list row from a category: its name, its icon resource and its byte total, formatted by
 * FileController.humanReadableByteCount.
 */
package copydata.cloneit.ui.junkFile.junkFile

import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.databinding.ListItemJunkFileBinding
import copydata.cloneit.ui.junkFile.model.CacheModel
import copydata.cloneit.utils.FileController

class JunkCategoryViewHolder(private val binding: ListItemJunkFileBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(category: CacheModel.Category) {
        binding.tvName.text = category.name
        binding.tvSize.text = FileController.humanReadableByteCount(category.size, false)
        binding.icon.setImageResource(category.icon)
    }
}
