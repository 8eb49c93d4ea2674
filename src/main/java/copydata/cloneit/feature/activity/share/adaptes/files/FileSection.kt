/*
 * Supplies one collapsible section of a sectioned file list: a header with a title and file count,
 * and, when expanded, one row per file with a type icon, its size, an optionally highlighted name
 * and a checkbox. A click on the header flips the expanded flag and refreshes the whole adapter,
 * which then reads getContentItemsTotal again to show or hide the rows. Check state is kept in an
 * array keyed by position within the section. Each toggle updates that array, reports to
 * FileItemChoose and edits the adapter's allFileSelected. The two remove methods clear that state
 * from outside and rebind.
 */
package copydata.cloneit.feature.activity.share.adaptes.files

import android.annotation.SuppressLint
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

import com.bumptech.glide.Glide

import copydata.cloneit.R
import copydata.cloneit.common.MyApplication
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.custom.recyclerSection.SectionParameters
import copydata.cloneit.custom.recyclerSection.StatelessSection

import java.io.File
import java.util.Locale

/**
 * Rows use the audio-choose item layout and the header uses the folder layout, both passed through
 * SectionParameters.
 */
@SuppressLint("NotifyDataSetChanged")
class FileSection(private val context: Context,
                  private val adapter: SectionedFileRecyclerViewAdapter, private val title: String, private val listFile: List<File>,
                  private val fileItemChoose: FileItemChoose, private val name:String, private val listFileSelected: List<File>
) : StatelessSection(SectionParameters.builder()
    .itemResourceId(R.layout.recycler_item_audio_choose)
    .headerResourceId(R.layout.recycler_item_folder_app_choose)
    .build()) {

    /**
     * Starts false, so a new section shows only its header until it is clicked.
     */
    private var expanded = false
    /**
     * Resolved once in init from the theme attribute and used as the foreground colour of the
     * matched part of a file name.
     */
    private var colorNameFilter = 0
    private val viewHolderArrayList = ArrayList<RecyclerView.ViewHolder>()
    /**
     * Checked flags keyed by position within the section, not by adapter position; a missing key
     * reads as unchecked.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    /**
     * Positions that have already had their listFileSelected preselection applied, so that step
     * runs once per position.
     */
    private val seededPositions = HashSet<Int>()

    init {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(R.attr.colorBlueOrLightYellow, typedValue, true)
        colorNameFilter = typedValue.data
    }

    /**
     * Reporting 0 when collapsed is what hides the rows after the header click notifies the
     * adapter.
     */
    override fun getContentItemsTotal(): Int {
        return if (expanded) listFile.size else 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return VideoViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return VideoHeaderHolder(view)
    }
    /**
     * Unchecks every row in this section; seededPositions is kept, so preselected files are not
     * checked again on the rebind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeAllViewSelected() {
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }
    /**
     * Uses the first index of the file in listFile. Only the check state here changes;
     * allFileSelected and the listener are not touched.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeChooseFileView(file: File) {
        if (listFile.contains(file)) {
            val pos = listFile.indexOf(file)
            sparseBooleanArray.put(pos, false)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Rotation 180 marks the arrow as expanded. The click handler sets it at once, and the full
     * refresh that follows binds again with the new count.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as VideoHeaderHolder
        headerHolder.tvFolderName.text = title
        headerHolder.tvSize.text = "(" + listFile.size + ")"
        headerHolder.imgNarrow.rotation = if (expanded) 180f else 0f

        headerHolder.itemView.setOnClickListener {
            expanded = !expanded
            headerHolder.imgNarrow.rotation = if (expanded) 180f else 0f
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        if (holder is VideoViewHolder) {
            // The position is the index inside this section, so it indexes listFile directly.
            val file = listFile[position]
            holder.textViewSizeFile.text = FileController.convertBytes(file.length())
            val fileName = file.name.toString()
            // check type file
            val idFile: Int = if (file.name.endsWith(".mp3") || file.name.endsWith(".wav") || file.name.endsWith(
                    ".m4a") || file.name.endsWith(".mpeg")) R.drawable.ic_music
            else if (file.name.endsWith(".apk")) R.drawable.ic_apk
            else if (file.name.endsWith(".rar") || file.name.endsWith(".zip") || file.name.endsWith(".7z")) R.drawable.ic_zip_file
            else if (file.isDirectory) R.drawable.ic_folder
            else if (file.name.endsWith(".txt") || file.name.endsWith(".chm") || file.name.endsWith(
                    ".ebk") || file.name.endsWith(".pdf")) R.drawable.ic_ebook
            else R.drawable.ic_large_
            // bind image logo
            Glide.with(MyApplication.getInstance()).load(idFile).error(idFile).into(holder.imageViewFile)
            // A file listed in listFileSelected is marked checked on its first bind only, so a
            // later uncheck or clear of that position is not undone.
            if (listFileSelected.contains(file) && seededPositions.add(position)) {
                sparseBooleanArray.put(position, true)
            }
            holder.checkBoxFile.isChecked = sparseBooleanArray[position, false]
            // For the name "so" and the file "Song.mp3", the lowercased index is 0, so characters
            // 0 to 2 become coloured and bold.
            if (name.trim().isNotEmpty()) {
                val index = fileName.lowercase(Locale.getDefault()).indexOf(name.lowercase(Locale.getDefault()), 0, false)
                val ssb = SpannableString(fileName)
                val fcsRed = ForegroundColorSpan(colorNameFilter)
                ssb.setSpan(fcsRed, index, index + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(StyleSpan(Typeface.BOLD), index, index + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // change view
                holder.textViewNameFile.text = ssb
            } else {
                holder.textViewNameFile.text = fileName
            }

            // A click on the row toggles the box by hand, stores the state and then syncs the
            // listener and allFileSelected, in that order.
            holder.itemView.setOnClickListener {
                holder.checkBoxFile.isChecked = !holder.checkBoxFile.isChecked
                sparseBooleanArray.put(position, holder.checkBoxFile.isChecked)
                fileItemChoose.fileItemChoose(file, holder.checkBoxFile.isChecked)
                if (holder.checkBoxFile.isChecked) {
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }

            // Same steps as the row click, for taps on the area around the checkbox.
            holder.linearLayoutCheckBox.setOnClickListener {
                holder.checkBoxFile.isChecked = !holder.checkBoxFile.isChecked
                sparseBooleanArray.put(position, holder.checkBoxFile.isChecked)
                fileItemChoose.fileItemChoose(file, holder.checkBoxFile.isChecked)
                if (holder.checkBoxFile.isChecked) {
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }

            // The CheckBox has already toggled itself when this runs, so it only records and
            // reports the new state.
            holder.checkBoxFile.setOnClickListener {
                sparseBooleanArray.put(position, holder.checkBoxFile.isChecked)
                fileItemChoose.fileItemChoose(file, holder.checkBoxFile.isChecked)
                if (holder.checkBoxFile.isChecked) {
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }
        }
    }

    /**
     * Finds the row views once per inflated item layout.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewFile: ImageView = itemView.findViewById(R.id.imageViewFile)
        val textViewNameFile: TextView = itemView.findViewById(R.id.textViewNameFile)
        val textViewSizeFile: TextView = itemView.findViewById(R.id.textViewSizeFile)
        val linearLayoutCheckBox: LinearLayout = itemView.findViewById(R.id.linearLayoutCheckBox)
        val checkBoxFile: CheckBox = itemView.findViewById(R.id.checkBoxFile)
    }

    /**
     * Finds the header views once per inflated header layout.
     */
    class VideoHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgNarrow: AppCompatImageView = itemView.findViewById(R.id.imgNarrow)
        val tvFolderName: AppCompatTextView = itemView.findViewById(R.id.tvFolderName)
        val tvSize: AppCompatTextView = itemView.findViewById(R.id.tvSize)
        val container: View = itemView.findViewById(R.id.container)
    }

    /**
     * Called on each toggle with the file and its new checked state.
     */
    interface FileItemChoose {
        fun fileItemChoose(file: File, isCheck: Boolean)
    }
}
