/*
 * Binds an audio file to a search-result row: shows its name, readable size, extension and the
 * singer read through FileController, colors the type badge by extension, and wires row taps to
 * openFile and the menu button to the listener.
 */
package copydata.cloneit.ui.fileManager.search

import android.graphics.Color
import copydata.cloneit.R
import copydata.cloneit.databinding.ListItemAudioSearchBinding
import copydata.cloneit.utils.FileController
import java.io.File
import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils

class AudioSearchViewHolder(private val binding: ListItemAudioSearchBinding,
                            private val menuItemListener: MenuItemListener) : SearchViewHolder(binding.root) {
    override fun bind(f: File) {
        val extension = FilenameUtils.getExtension(f.absolutePath)
        binding.tvName.text = f.name
        // The size is rounded down to whole units, so 1536 bytes shows as 1 KB.
        binding.tvSize.text = FileUtils.byteCountToDisplaySize(f.length())
        binding.tvType.text = extension
        binding.tvSinger.text = FileController.getAudioSinger(FileController.getUri(f))
        // Matching ignores case, so MP3 and mp3 get the same color, and both badge views always
        // receive the same background.
        if (extension.equals("mp3", ignoreCase = true)) {
            binding.tvType.setBackgroundColor(Color.parseColor("#152285"))
            binding.tvTypeCopy.setBackgroundColor(Color.parseColor("#152285"))
        } else if (extension.equals("wav", ignoreCase = true)) {
            binding.tvType.setBackgroundColor(Color.parseColor("#BE0A0A"))
            binding.tvTypeCopy.setBackgroundColor(Color.parseColor("#BE0A0A"))
        } else if (extension.equals("m4a", ignoreCase = true)) {
            binding.tvType.setBackgroundColor(Color.parseColor("#FFC300"))
            binding.tvTypeCopy.setBackgroundColor(Color.parseColor("#FFC300"))
        } else if (extension.equals("ogg", ignoreCase = true) || extension.equals("mpa", ignoreCase = true)) {
            binding.tvType.setBackgroundColor(Color.parseColor("#02AD46"))
            binding.tvTypeCopy.setBackgroundColor(Color.parseColor("#02AD46"))
        } else {
            binding.tvType.setBackgroundResource(R.color.colorPrimary)
            binding.tvTypeCopy.setBackgroundResource(R.color.colorPrimary)
        }
        itemView.setOnClickListener { openFile(f) }
        // The button view and the file are both passed to the listener.
        binding.btnMenu.setOnClickListener { menuItemListener.onClicked(binding.btnMenu, f) }
    }
}
