/*
 * Shows one folder's audio files as a collapsible section of a sectioned RecyclerView. The header
 * toggles the section open or closed, and each row can be checked to select its file. A header
 * click flips expanded and asks the shared adapter to redraw, so getContentItemsTotal reports
 * either every file or none. Each row's checked state is kept in a SparseBooleanArray keyed by its
 * position in listFile. That state is seeded from listFileSelected on first bind and then changed
 * by clicks, removeChooseFileView and removeAllViewSelected. Every user toggle goes to the
 * MusicItemChoose callback and is mirrored in the adapter's allFileSelected.
 */
package copydata.cloneit.activity.share.adaptes.musics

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
import copydata.cloneit.custom.Glide4Engine
import copydata.cloneit.custom.recyclerSection.SectionParameters
import copydata.cloneit.custom.recyclerSection.StatelessSection
import copydata.cloneit.utils.FileController
import java.io.File

/**
 * title and listFile feed the header, and name is the filter text highlighted inside file names.
 * listFileSelected lists the files shown checked the first time their row is bound. The base class
 * receives fixed row and header layouts through SectionParameters.
 */
class MusicSection(private val context: Context,
                   private val adapter: SectionedMusicRecyclerViewAdapter,
                   private val title: String,
                   private val listFile: List<File>,
                   private val musicItemChoose: MusicItemChoose,
                   private val name: String,
                   private val listFileSelected: List<File>) : StatelessSection(SectionParameters.builder()
        .itemResourceId(R.layout.recycler_item_audio_choose)
        .headerResourceId(R.layout.recycler_item_folder_app_choose)
        .build()) {

    /**
     * Sections start collapsed, so no rows are bound until the header is clicked.
     */
    private var expanded = false
    private val viewHolderArrayList = ArrayList<RecyclerView.ViewHolder>()
    private val glide4Engine = Glide4Engine()
    /**
     * A missing key means the row has not been decided yet, which differs from a stored false.
     * Bind code relies on this difference.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    private var colorNameFilter = 0

    /**
     * The theme attribute is resolved once, at construction, and typedValue.data keeps the
     * resulting color int for the filter highlight.
     */
    init {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorBlueOrLightYellow, typedValue, true)
        colorNameFilter = typedValue.data
    }

    /**
     * With 12 files this returns 12 when expanded and 0 when collapsed.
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

    fun removeAllViewSelected() {
        // Every key is set to false rather than removed, so no row is marked again from
        // listFileSelected on its next bind.
        for (i in listFile.indices) sparseBooleanArray.put(i, false)
        adapter.notifyDataSetChanged()
    }

    /**
     * Unchecks the row of a file that was deselected elsewhere. Only the first matching index is
     * cleared. Files not in this section cause no redraw, and adapter.allFileSelected is left
     * unchanged.
     */
    fun removeChooseFileView(file: File) {
        if (listFile.contains(file)) {
            val indexOf = listFile.indexOf(file)
            sparseBooleanArray.put(indexOf, false)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as VideoHeaderHolder
        headerHolder.tvFolderName.text = title
        // The count covers all files even while collapsed, for example "(12)".
        headerHolder.tvSize.text = "(" + listFile.size.toString() + ")"
        // The rotation is set on every bind because holders are reused and may carry an earlier
        // rotation.
        headerHolder.imgNarrow.rotation = if (expanded) 180f else 0f

        headerHolder.itemView.setOnClickListener ( View.OnClickListener {
            expanded = !expanded
            headerHolder.imgNarrow.rotation = if (expanded) 180f else 0f
            // Redrawing lets the adapter ask getContentItemsTotal again, so the rows appear or
            // disappear.
            adapter.notifyDataSetChanged()
        })
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        if (holder is VideoViewHolder) {
            val file = listFile[position]
            val itemHolder = holder
            itemHolder.textViewSizeFile.text = FileController.convertBytes(file.length())
            glide4Engine.loadImageGallery(itemHolder.imageViewFile, FileController.getUri(file))
            // Files in listFileSelected are marked checked while their position has no stored
            // state yet. Other positions keep whatever the array already holds.
            if (sparseBooleanArray.indexOfKey(position) < 0 && listFileSelected.contains(file)) {
                sparseBooleanArray.put(position, true)
            }
            // Unknown positions default to unchecked. Setting the value explicitly clears any
            // state left on a reused holder's checkbox.
            itemHolder.checkBoxFile.isChecked = sparseBooleanArray.get(position, false)

            val nameFile = file.name
            if (name.trim().isNotEmpty()) {
                // Highlight the part of the file name matching the filter text
                val indexOf = nameFile.toLowerCase().indexOf(name.toLowerCase())
                val spannable = SpannableString(nameFile)
                spannable.setSpan(ForegroundColorSpan(colorNameFilter), indexOf, indexOf + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), indexOf, indexOf + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemHolder.textViewNameFile.text = spannable
            } else {
                itemHolder.textViewNameFile.text = nameFile
            }
            // A row tap inverts the checkbox's current state, stores it by position and tells the
            // callback. It then adds the file to, or removes it from, the adapter's shared
            // selection.
            holder.itemView.setOnClickListener {
                val viewHolder = holder
                val choose = !viewHolder.checkBoxFile.isChecked
                viewHolder.checkBoxFile.isChecked = choose
                sparseBooleanArray.put(position, choose)
                musicItemChoose.musicItemChoose(file, choose)
                if (choose){
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }

            // This is the same toggle as the row tap, for taps on the area around the checkbox.
            holder.linearLayoutCheckBox.setOnClickListener {
                val viewHolder = holder
                val choose = !viewHolder.checkBoxFile.isChecked
                viewHolder.checkBoxFile.isChecked = choose
                sparseBooleanArray.put(position, choose)
                musicItemChoose.musicItemChoose(file, choose)
                if (choose){
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }

            // The checkbox has already toggled itself when this runs
            holder.checkBoxFile.setOnClickListener {
                val viewHolder = holder
                // The new state is read here instead of being inverted, since the checkbox flips
                // itself before this listener runs.
                val choose = viewHolder.checkBoxFile.isChecked
                sparseBooleanArray.put(position, choose)
                musicItemChoose.musicItemChoose(file, choose)
                if (choose){
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }
        }
    }


    /**
     * Holds the row views for one audio file, looked up once when the holder is created.
     */
    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageViewFile: ImageView = view.findViewById(R.id.imageViewFile)
        val textViewNameFile: TextView = view.findViewById(R.id.textViewNameFile)
        val textViewSizeFile: TextView =  view.findViewById(R.id.textViewSizeFile)
        val linearLayoutCheckBox: LinearLayout = view.findViewById(R.id.linearLayoutCheckBox)
        val checkBoxFile: CheckBox = view.findViewById(R.id.checkBoxFile)

    }

    /**
     * Holds the header views: the expand arrow, the folder title and the file count.
     */
    class VideoHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgNarrow: AppCompatImageView = view.findViewById(R.id.imgNarrow)
        val tvFolderName: AppCompatTextView = view.findViewById(R.id.tvFolderName)
        val tvSize: AppCompatTextView = view.findViewById(R.id.tvSize)
        val container: View = view.findViewById(R.id.container)
    }


    /**
     * Receives each user change to a row's checkbox, with the file and its new state. Binding,
     * removeChooseFileView and removeAllViewSelected never call it.
     */
    interface MusicItemChoose {
        fun musicItemChoose(file: File, isChoose: Boolean)
    }
}
