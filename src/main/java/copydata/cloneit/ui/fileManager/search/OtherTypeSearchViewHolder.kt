/*
 * Binds a file of any other type to a search-result row with its extension, name, readable size
 * and formatted modification time, and routes taps: image files open in the image detail view, and
 * everything else goes through openFile.
 */
package copydata.cloneit.ui.fileManager.search

import android.view.View
import copydata.cloneit.databinding.ListItemOtherTypeSearchBinding
import copydata.cloneit.utils.DateTimeUtility
import copydata.cloneit.utils.FileController
import java.io.File
import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils

class OtherTypeSearchViewHolder(private val binding: ListItemOtherTypeSearchBinding,
                                private val menuItemListener: MenuItemListener ) : SearchViewHolder(binding.root) {
    override fun bind(f: File) {
        val extension = FilenameUtils.getExtension(f.absolutePath)
        binding.tvType.text = extension
        binding.filename.text = f.name
        binding.fileSize.text = FileUtils.byteCountToDisplaySize(f.length())
        binding.filemodifiedinfo.text = DateTimeUtility.format(f.lastModified())
        // The image check runs at tap time on the file's URI from FileController, not during bind.
        itemView.setOnClickListener { view: View? ->
            if (FileController.isImageFile(FileController.getUri(f))) {
                openImageDetail(view!!, f)
            } else {
                openFile(f)
            }
        }
        binding.btnMenu.setOnClickListener { view -> menuItemListener.onClicked(binding.btnMenu, f) }
    }
}
