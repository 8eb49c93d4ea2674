/*
 * Shows the rows of a fixed list of P2PFileInfo for a ListView-style adapter. Each row shows the
 * file's name, its formatted size and its percent.
 */
package copydata.cloneit.feature.transfer

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo
import copydata.cloneit.databinding.ViewFileTransferItemBinding

/**
 * The files of the send screen with how far each one has gone.
 */
class TransferFileAdapter(private val context: Context, private val files: List<P2PFileInfo>) : BaseAdapter() {

    override fun getCount() = files.size

    override fun getItem(position: Int) = files[position]

    /**
     * The position doubles as the id, so ids are stable only while the list keeps its order.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row keeps its binding in its tag. A view whose tag is not such a binding
        // falls through to a fresh inflate, which stores its own binding in the tag.
        val binding = convertView?.tag as? ViewFileTransferItemBinding
            ?: ViewFileTransferItemBinding.inflate(LayoutInflater.from(context), parent, false).also {
                it.root.tag = it
            }
        val info = files[position]
        binding.fileName.text = info.name
        // Size and percent share one line, for example "1.5 MB · 40%".
        binding.fileSize.text = "${Formatter.formatFileSize(context, info.size)} · ${info.percent}%"
        return binding.root
    }
}
