/*
 * Shows one collapsible group of audio files as a section of a sectioned RecyclerView, with a
 * checkbox on each row. Tapping the header flips `expanded`, which makes the item count either the
 * whole list or zero, and then refreshes the adapter. Checked state is kept per position in
 * `sparseBooleanArray`, and it is first taken from `listFileSelected` when a row is bound. Each
 * toggle stores the new state, reports it through `MusicItemChoose` and adds the file to, or
 * removes it from, the adapter's `getAllFileSelected()` collection. When `name` is not blank, the
 * matching part of each file name is drawn bold in a colour taken from the theme.
 */
package copydata.cloneit.feature.activity.share.adaptes.musics

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.common.widget.custom.Glide4Engine
import copydata.cloneit.custom.recyclerSection.SectionParameters
import copydata.cloneit.custom.recyclerSection.StatelessSection

import java.io.File

/**
 * `name` is the filter text used to highlight file names, and `listFileSelected` holds files
 * already chosen elsewhere, which start out checked.
 */
class MusicSection(
    private val context: Context,
    private val adapter: SectionedMusicRecyclerViewAdapter,
    private val title: String,
    private val listFile: List<File>,
    private val appItemChoose: MusicItemChoose,
    private val name: String,
    private val listFileSelected: List<File>
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.recycler_item_audio_choose)
        .headerResourceId(R.layout.recycler_item_folder_app_choose)
        .build()
) {

    private var expanded = false // whether the section's items are shown
    private val viewHolderArrayList = ArrayList<RecyclerView.ViewHolder>()
    private val glide4Engine = Glide4Engine()
    /**
     * Keyed by the row's index in `listFile`; a missing key means the row has no stored state yet,
     * which is different from a stored false.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    private var colorNameFilter: Int

    init {
        val colorPrimary = TypedValue()
        // The colour comes from the theme attribute, and references are followed, so `data` holds
        // the final resolved value.
        context.theme.resolveAttribute(R.attr.colorBlueOrLightYellow, colorPrimary, true)
        colorNameFilter = colorPrimary.data
    }

    /**
     * The header is still shown when collapsed, so tapping it again can expand the section.
     */
    override fun getContentItemsTotal(): Int {
        // number of items of this section
        return if (expanded) listFile.size else 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // return a custom instance of ViewHolder for the items of this section
        return VideoViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return VideoHeaderHolder(view)
    }

    // Clears the checked state of every item in this section
    fun removeAllViewSelected() {
        // With every key set to false, each row reads false the next time it is bound.
        for (i in listFile.indices) sparseBooleanArray.put(i, false)
        // Writing false instead of removing the key keeps the key present, so the
        // `listFileSelected` check in `onBindItemViewHolder` will not check the row again on the
        // rebind that this call triggers.
        adapter.notifyDataSetChanged()
    }

    // This is called to uncheck a removed file
    fun removeChooseFileView(file: File) {
        // Files outside this section are ignored; for a duplicated file only its first index is
        // cleared, and the adapter's selected-file collection is left unchanged.
        if (listFile.contains(file)) {
            val indexFile = listFile.indexOf(file)
            sparseBooleanArray.put(indexFile, false)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as VideoHeaderHolder
        headerHolder.tvFolderName.text = title

        // For example, a section holding 12 files shows "(12)" next to its title.
        headerHolder.tvSize.text = "(" + listFile.size + ")"
        // Set on every bind because holders are reused, so the arrow must match the current state
        // rather than a previous one.
        headerHolder.imgNarrow.rotation = if (expanded) 180.toFloat() else 0.toFloat()
        // `notifyDataSetChanged` makes the adapter read `getContentItemsTotal` again, so the rows
        // appear or disappear.
        headerHolder.itemView.setOnClickListener {
            expanded = !expanded
            headerHolder.imgNarrow.rotation = if (expanded) 180.toFloat() else 0.toFloat()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        if (holder is VideoViewHolder) {
            // `position` is the index inside this section's `listFile`, not the adapter-wide
            // position.
            val file = listFile[position]
            val videoViewHolder = holder as VideoViewHolder
            videoViewHolder.textViewSizeFile.text =
                FileController.convertBytes(file.length())
            glide4Engine.loadImageGallery(
                videoViewHolder.imageViewFile,
                FileController.getUri(file)
            )

            // A file found in listFileSelected is marked checked when it has no stored state yet,
            // so selections made elsewhere show here.
            if (sparseBooleanArray.indexOfKey(position) < 0 && listFileSelected.contains(file)) {
                sparseBooleanArray.put(position, true)
            }
            // Rows with no stored state and not in `listFileSelected` default to unchecked.
            videoViewHolder.checkBoxFile.isChecked = sparseBooleanArray.get(position, false)

            val fileName = file.name

            // Trimming is used only for the emptiness test; the untrimmed `name` is used for the
            // search and for the span length.
            if (name.trim().toString().isNotEmpty()) {
                // highlight the part of the file name that matches the filter
                val position = fileName.toLowerCase()
                    .indexOf(name.toLowerCase(), 0, false)
                val spannableStringBuilder = SpannableString(fileName)
                val colorSpan = ForegroundColorSpan(colorNameFilter)
                spannableStringBuilder.setSpan(
                    colorSpan,
                    position,
                    position + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Bold is applied over the same range as the colour span.
                val descBold = StyleSpan(Typeface.BOLD)
                spannableStringBuilder.setSpan(
                    descBold,
                    position,
                    position + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                videoViewHolder.textViewNameFile.text = spannableStringBuilder

            } else {
                videoViewHolder.textViewNameFile.text = fileName
            }

            // Tapping the row flips the checkbox in code, then follows the same three steps as the
            // other listeners: store the state, report it, and update the adapter's selected-file
            // collection.
            holder.itemView.setOnClickListener {
                val videoHolder = holder as VideoViewHolder
                videoHolder.checkBoxFile.isChecked= !videoHolder.checkBoxFile.isChecked
                val isSelectItem = videoHolder.checkBoxFile.isChecked
                sparseBooleanArray.put(position, isSelectItem)
                appItemChoose.musicItemChoose(file, isSelectItem)
                if (isSelectItem) {
                    adapter.getAllFileSelected().add(file)
                } else {
                    adapter.getAllFileSelected().remove(file)
                }
            }

            (holder as VideoViewHolder).linearLayoutCheckBox.setOnClickListener {
                with (holder as VideoViewHolder){
                    checkBoxFile.isChecked= !checkBoxFile.isChecked
                    val isSelectItem = checkBoxFile.isChecked
                    sparseBooleanArray.put(position, isSelectItem)
                    appItemChoose.musicItemChoose(file, isSelectItem)
                    if (isSelectItem) {
                        adapter.getAllFileSelected().add(file)
                    } else {
                        adapter.getAllFileSelected().remove(file)
                    }
                }
            }

            (holder as VideoViewHolder).checkBoxFile.setOnClickListener {
                val isSelectItem = (holder as VideoViewHolder).checkBoxFile.isChecked
                sparseBooleanArray.put(position, isSelectItem)
                appItemChoose.musicItemChoose(file, isSelectItem)
                if (isSelectItem) {
                    adapter.getAllFileSelected().add(file)
                } else {
                    adapter.getAllFileSelected().remove(file)
                }
            }
        }
    }

    /**
     * Called with the file and its new checked state every time a row is toggled.
     */
    interface MusicItemChoose {
        fun musicItemChoose(file: File, isSelectItem: Boolean)
    }

    class VideoHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgNarrow: AppCompatImageView =
            itemView.findViewById(R.id.imgNarrow) as AppCompatImageView
        val tvFolderName: AppCompatTextView =
            itemView.findViewById(R.id.tvFolderName) as AppCompatTextView
        val tvSize: AppCompatTextView = itemView.findViewById(R.id.tvSize) as AppCompatTextView
        val container: View = itemView.findViewById(R.id.container)
    }

    /**
     * Row holder for one audio file: thumbnail, name, size and selection checkbox.
     */
    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageViewFile: ImageView = itemView.findViewById(R.id.imageViewFile) as ImageView
        val textViewNameFile: TextView = itemView.findViewById(R.id.textViewNameFile) as TextView
        val textViewSizeFile: TextView = itemView.findViewById(R.id.textViewSizeFile) as TextView
        val linearLayoutCheckBox: LinearLayout = itemView.findViewById(R.id.linearLayoutCheckBox)
        val checkBoxFile: CheckBox = itemView.findViewById(R.id.checkBoxFile)
    }
}
