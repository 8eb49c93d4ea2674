/*
 * Binds a video file to a row that uses the image search layout, showing its name, readable size,
 * modification time and a thumbnail loaded through glide4Engine; taps open the file, and the menu
 * button reports to the listener.
 */
package copydata.cloneit.ui.fileManager.search

import copydata.cloneit.databinding.ListItemImageSearchBinding
import copydata.cloneit.utils.DateTimeUtility
import java.io.File
import org.apache.commons.io.FileUtils

class VideoSearchViewHolder(private val binding: ListItemImageSearchBinding,
                            private val menuItemListener: MenuItemListener) : SearchViewHolder(binding.root) {
     override fun bind(f: File) {
        binding.filename.text = f.name
        binding.fileSize.text = FileUtils.byteCountToDisplaySize(f.length())
        binding.filemodifiedinfo.text = DateTimeUtility.format(f.lastModified())
        glide4Engine!!.loadImageApp(binding.imgThumb, f)
        itemView.setOnClickListener { openFile(f) }
        binding.btnMenu.setOnClickListener { view -> menuItemListener.onClicked(binding.btnMenu, f) }
    }

}
