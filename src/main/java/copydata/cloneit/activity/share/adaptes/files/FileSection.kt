/*
 * Shows one collapsible group of files as a section of a sectioned RecyclerView, with a header row
 * that shows the title and file count and toggles whether the file rows are listed. Each file row
 * gets an icon chosen from its name suffix, a readable size, its name with the filter text
 * highlighted, and a checkbox. Check state is kept per index of listFile and seeded once from
 * listFileSelected. Every toggle updates that state, calls the FileItemChoose callback and adds or
 * removes the file in adapter.allFileSelected. Calls that change what is shown end with
 * adapter.notifyDataSetChanged() so the rows are bound again.
 */
package copydata.cloneit.activity.share.adaptes.files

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

import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.custom.recyclerSection.SectionParameters
import copydata.cloneit.custom.recyclerSection.StatelessSection
import copydata.cloneit.utils.FileController

import java.io.File
import java.util.Locale

/**
 * title fills the header, name is the filter text to highlight, and listFileSelected lists files
 * to show as checked at first. SectionParameters pairs the item layout with the header layout that
 * the two holder classes read.
 */
class FileSection(
    private val context: Context,
    private val adapter: SectionedFileRecyclerViewAdapter,
    private val title: String,
    private val listFile: List<File>,
    private val fileItemChoose: FileItemChoose,
    private val name: String,
    private val listFileSelected: List<File>
) : StatelessSection(
    SectionParameters.builder().itemResourceId(R.layout.recycler_item_audio_choose)
        .headerResourceId(R.layout.recycler_item_folder_app_choose).build()
) {
    /**
     * Receives each checkbox change, with the row's file and its new checked state.
     */
    interface FileItemChoose {
        fun fileItemChoose(file: File, isChoose: Boolean)
    }

    /**
     * Starts false, so the section opens collapsed with only its header visible.
     */
    private var expanded: Boolean = false

    /**
     * Gets every holder passed to onBindItemViewHolder; a recycled holder is added again on each
     * bind.
     */
    private val viewHolderArrayList = ArrayList<RecyclerView.ViewHolder>()
    /**
     * Checked state keyed by index into listFile, not by File; an index with no entry counts as
     * unchecked.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    /**
     * Indices whose preselection from listFileSelected has already been applied; nothing in this
     * class removes from it.
     */
    private val seededPositions = HashSet<Int>()
    private var colorNameFilter: Int

    init {
        val value = TypedValue()
        // With resolveRefs true a reference is followed, so value.data holds the final colour int
        // used for the filter highlight.
        context.theme.resolveAttribute(R.attr.colorBlueOrLightYellow, value, true)
        colorNameFilter = value.data
    }


    override fun getContentItemsTotal(): Int {
        // A collapsed section reports no items so the adapter draws only the header; with 12 files
        // this returns 0 collapsed and 12 expanded.
        return if (expanded) listFile.size else 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return VideoViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return VideoHeaderHolder(view)
    }

    /**
     * Clears only the per-index state; adapter.allFileSelected and listFileSelected are left as
     * they are.
     */
    fun removeAllViewSelected() {
        // Every checkbox then binds as unchecked, and because seededPositions is kept, files in
        // listFileSelected are not checked again.
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }

    fun removeChooseFileView(file: File) {
        if (listFile.contains(file)) {
            val position = listFile.indexOf(file)
            // indexOf gives the first match, so if the same file appears twice only its first row
            // is unchecked.
            sparseBooleanArray.put(position, false)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as VideoHeaderHolder
        headerHolder.tvFolderName.text = title
        headerHolder.tvSize.text = "(" + listFile.size + ")"
        // Set on every bind because a recycled header may still carry the other section's
        // rotation.
        headerHolder.imgNarrow.rotation = if (expanded) 180F else 0F

        holder.itemView.setOnClickListener {
            expanded = !expanded
            headerHolder.imgNarrow.rotation = if (expanded) 180F else 0F
            // A full refresh is needed because getContentItemsTotal now returns a different count.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, itemPosition: Int) {
        viewHolderArrayList.add(holder)
        if (holder is VideoViewHolder) {
            val videoViewHolder = holder
            val file = listFile[itemPosition]
            videoViewHolder.textViewSizeFile.text = FileController.convertBytes(file.length())
            // Suffix checks are case-sensitive and run in order, so "song.mp3" gets ic_music while
            // "SONG.MP3" falls through to ic_large_.
            if (file.name.endsWith(".mp3")) {
                // Glide is bound to the application instance rather than the view; the !! throws
                // if that instance is null.
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_music)
                    .error(R.drawable.ic_music)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.name.endsWith(".wav")) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_music)
                    .error(R.drawable.ic_music)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.name.endsWith(".m4a")) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_music)
                    .error(R.drawable.ic_music)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.name.endsWith(".mpeg")) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_music)
                    .error(R.drawable.ic_music)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.name.endsWith(".apk")) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_apk)
                    .error(R.drawable.ic_apk)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.name.endsWith(".rar") || file.name.endsWith(".zip") || file.name.endsWith(
                    ".7z"
                )
            ) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_zip_file)
                    .error(R.drawable.ic_zip_file)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.isDirectory) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_folder)
                    .error(R.drawable.ic_folder)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.name.endsWith(".txt")) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_ebook)
                    .error(R.drawable.ic_ebook)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.name.endsWith(".chm")) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_ebook)
                    .error(R.drawable.ic_ebook)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.name.endsWith(".ebk")) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_ebook)
                    .error(R.drawable.ic_ebook)
                    .into(videoViewHolder.imageViewFile)
            } else if (file.name.endsWith(".pdf")) {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_ebook)
                    .error(R.drawable.ic_ebook)
                    .into(videoViewHolder.imageViewFile)
            } else {
                Glide.with(MyApplication.instance!!)
                    .load(R.drawable.ic_large_)
                    .error(R.drawable.ic_large_)
                    .into(videoViewHolder.imageViewFile)
            }
            // A file in listFileSelected is marked checked on its first bind only, so a later
            // uncheck or clear of its index is not undone.
            if (listFileSelected.contains(file) && seededPositions.add(itemPosition)) {
                sparseBooleanArray.put(itemPosition, true)
            }
            // Set on every bind so a recycled row never keeps the checkbox state of the file it
            // showed before.
            videoViewHolder.checkBoxFile.isChecked = sparseBooleanArray.get(itemPosition, false)

            // Highlight the filter text inside the file name
            if (name.trim().isNotEmpty()) {

                // Both sides are lowercased, so matching ignores case while the span is placed on
                // the original name. For "Holiday.mp3" with filter "DAY", indexOf gives 4 and the
                // span covers 4 to 7, the letters "day"; only the first match is highlighted.
                val lowerFileName = file.name.lowercase(Locale.getDefault())
                val lowerFilter = name.lowercase(Locale.getDefault())
                val indexName = lowerFileName.indexOf(lowerFilter)

                val wordToSpan: Spannable = SpannableString(file.name)
                wordToSpan.setSpan(
                    ForegroundColorSpan(colorNameFilter),
                    indexName,
                    indexName + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                wordToSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexName,
                    indexName + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                videoViewHolder.textViewNameFile.text = wordToSpan
            } else {
                videoViewHolder.textViewNameFile.text = file.name
            }
            // Listeners are set again on each bind, so they refer to this row's current file and
            // index. A tap on the row flips the checkbox by hand and records the new state.
            holder.itemView.setOnClickListener {
                videoViewHolder.checkBoxFile.isChecked = !videoViewHolder.checkBoxFile.isChecked
                sparseBooleanArray.put(itemPosition, videoViewHolder.checkBoxFile.isChecked)
                fileItemChoose.fileItemChoose(file, videoViewHolder.checkBoxFile.isChecked)
                if (videoViewHolder.checkBoxFile.isChecked) {
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }
            // Same handling as the row click, for taps on the area around the checkbox.
            videoViewHolder.linearLayoutCheckBox.setOnClickListener {
                videoViewHolder.checkBoxFile.isChecked = !videoViewHolder.checkBoxFile.isChecked
                sparseBooleanArray.put(itemPosition, videoViewHolder.checkBoxFile.isChecked)
                fileItemChoose.fileItemChoose(file, videoViewHolder.checkBoxFile.isChecked)
                if (videoViewHolder.checkBoxFile.isChecked) {
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }
            // A CheckBox flips its own checked state before its click listener runs, so here the
            // state is only read, not toggled.
            videoViewHolder.checkBoxFile.setOnClickListener {
                sparseBooleanArray.put(itemPosition, videoViewHolder.checkBoxFile.isChecked)
                fileItemChoose.fileItemChoose(file, videoViewHolder.checkBoxFile.isChecked)
                if (videoViewHolder.checkBoxFile.isChecked) {
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }
        }
    }

    /**
     * Holds the views of the item layout that getItemViewHolder wraps.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewFile: ImageView = itemView.findViewById(R.id.imageViewFile)
        val textViewNameFile: TextView = itemView.findViewById(R.id.textViewNameFile)
        val textViewSizeFile: TextView = itemView.findViewById(R.id.textViewSizeFile)
        val linearLayoutCheckBox: LinearLayout = itemView.findViewById(R.id.linearLayoutCheckBox)
        val checkBoxFile: CheckBox = itemView.findViewById(R.id.checkBoxFile)

    }

    /**
     * Holds the views of the header layout that getHeaderViewHolder wraps.
     */
    class VideoHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgNarrow: AppCompatImageView = itemView.findViewById(R.id.imgNarrow)
        val tvFolderName: AppCompatTextView = itemView.findViewById(R.id.tvFolderName)
        val tvSize: AppCompatTextView = itemView.findViewById(R.id.tvSize)
        val container: View = itemView.findViewById(R.id.container)

    }

}
