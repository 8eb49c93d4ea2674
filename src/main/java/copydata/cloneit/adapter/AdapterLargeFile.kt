/*
 * Shows files in a RecyclerView, one row per file with its name and the same default icon for
 * every row. Rows follow the order of the given list, which the adapter reads but never changes.
 */
package copydata.cloneit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.databinding.RecyclerItemLargeFileBinding
import java.io.File

/**
 * The large files of the storage overview: an icon and the file's name per row.
 */
class AdapterLargeFile(
    private val context: Context?,
    private val listFile: List<File>
) : RecyclerView.Adapter<AdapterLargeFile.ViewHolder>() {

    class ViewHolder(val binding: RecyclerItemLargeFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The row is inflated against the parent but not attached, since the RecyclerView adds it
         * itself.
         */
        return ViewHolder(RecyclerItemLargeFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = listFile[position]
        holder.binding.textViewNameFile.text = file.name
        holder.binding.imageViewFile.setImageResource(R.drawable.ic_default_file)
    }

    override fun getItemCount(): Int = listFile.size
}
