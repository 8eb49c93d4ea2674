/*
 * Holds the incoming-file rows, each with a name, a size and a percent that starts at 0. setFiles
 * replaces every row at once, and setPercent updates one row and redraws only it.
 */
package copydata.cloneit.feature.transfer

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.databinding.RecyclerItemFileReceiveBinding

/**
 * The files coming in on the receive screen: name, size and how much has arrived.
 */
class ReceivedFileAdapter : RecyclerView.Adapter<ReceivedFileAdapter.Holder>() {

    class Item(val name: String, val size: Long) {
        var percent = 0
    }

    val items = ArrayList<Item>()

    fun setFiles(names: List<String>, sizes: List<Long>) {
        items.clear()
        // sizes is read by the same index as names, so it must be at least as long. For example,
        // three names with two sizes throw at i = 2.
        names.forEachIndexed { i, name -> items.add(Item(name, sizes[i])) }
        notifyDataSetChanged()
    }

    fun setPercent(index: Int, percent: Int) {
        // An index outside the list is ignored, so late progress for a cleared list does nothing.
        items.getOrNull(index)?.let {
            it.percent = percent
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RecyclerItemFileReceiveBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.textViewNameFile.text = item.name
        binding.textViewTotalLengthFile.text = Formatter.formatFileSize(binding.root.context, item.size)
        binding.textViewPercentFile.text = "${item.percent}%"
        binding.progressBarLoading.progress = item.percent
        // At 100 or more the bar hides, while the text still shows the percent, for example
        // "100%".
        binding.progressBarLoading.visibility = if (item.percent >= 100) View.GONE else View.VISIBLE
    }

    class Holder(val binding: RecyclerItemFileReceiveBinding) : RecyclerView.ViewHolder(binding.root)
}
