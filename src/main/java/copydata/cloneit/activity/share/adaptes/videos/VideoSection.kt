/*
 * A collapsible section of a sectioned RecyclerView that lists video files under a folder header,
 * each row with a thumbnail, size and checkbox. Tapping the header flips the expanded flag, which
 * makes the section report either all its files or none as items, then refreshes the whole
 * adapter. Checks are kept per position in a sparse boolean array, seeded once from a preselected
 * list. Each user toggle is reported to the chooser callback and mirrored into the adapter's
 * shared allFileSelected collection. A non-blank filter string has its first case-insensitive
 * match in each file name drawn bold in a theme color.
 */
package copydata.cloneit.activity.share.adaptes.videos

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
import java.util.Locale

class VideoSection(private val context : Context,
                  private val adapter: SectionedVideoRecyclerViewAdapter,
                  private val title: String,
                  private val listFile: List<File>,
                  private val videoItemChoose: VideoItemChoose,
                  private val name : String, private val listFileSelected : List<File>) : StatelessSection(
    SectionParameters.builder().itemResourceId(R.layout.recycler_item_video_choose)
        .headerResourceId(R.layout.recycler_item_folder_app_choose).build()) {

    /**
     * Starts false, so the section shows only its header until the header is tapped.
     */
    private var expanded = false
    /**
     * Every holder passed to onBindItemViewHolder is appended here, including repeat binds of the
     * same holder.
     */
    private val viewHolderArrayList = arrayListOf<RecyclerView.ViewHolder>()
    private val glide4Engine = Glide4Engine()
    /**
     * Checked state keyed by position in listFile; a position with no entry reads as unchecked.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    /**
     * Positions already seeded from listFileSelected; HashSet.add returns false on a second
     * attempt, which blocks reseeding.
     */
    private val seededPositions = HashSet<Int>()
    private var colorNameFilter = 0

    /**
     * Resolves the theme attribute once; value.data then holds the color int used for the filter
     * highlight.
     */
    init {
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.colorBlueOrLightYellow, value, true)

        colorNameFilter = value.data
    }

    /**
     * A collapsed section contributes no items, e.g. 12 files give 12 rows when expanded and 0
     * when collapsed.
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
     * Clears every check but leaves adapter.allFileSelected and seededPositions as they are, so
     * preselected files are not checked again on rebind.
     */
    fun removeAllViewSelected(){
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Unchecks by the file's first index in listFile; a file that is not in this section is
     * ignored.
     */
    fun removeChooseFileView(file: File) {
        if(listFile.contains(file)){
            val index = listFile.indexOf(file)
            sparseBooleanArray.put(index, false)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerViewHolder = holder as VideoHeaderHolder
        headerViewHolder.tvFolderName.text = title
        headerViewHolder.tvSize.text = "(" + listFile.size + ")"
        // The arrow rotation is set from expanded on every bind, not only on click, so a rebound
        // header shows the current state.
        headerViewHolder.imgNarrow.rotation = if (expanded) 180F else 0F

        holder.itemView.setOnClickListener {
            expanded = !expanded
            headerViewHolder.imgNarrow.rotation = if (expanded) 180F else 0F
            // A full refresh is needed because the item count jumps between 0 and listFile.size.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        viewHolderArrayList.add(holder)

        if (holder is VideoViewHolder) {
            val file = listFile[position]
            val mHolder = holder

            mHolder.textViewSizeFile.text = (FileController.convertBytes(file.length()))
            glide4Engine.loadImageGallery(mHolder.imageViewFile, FileController.getUri(file))
            // A file in listFileSelected is marked checked on its first bind only, so clearing
            // its flag elsewhere is not undone on the next bind.
            if(listFileSelected.contains(file) && seededPositions.add(position)){
                sparseBooleanArray.put(position, true)
            }
            // Always set from the array, so a recycled holder does not keep the check of the row
            // it showed before.
            mHolder.checkBoxFile.isChecked = (sparseBooleanArray.get(position, false))
            val fileName = (file.name)

            // Highlight the part of the file name that matches the filter text
            if(name.trim().length > 0){
                // Example: filter "cat" and file "MyCat.mp4" give index 2 after lowercasing, so
                // characters 2 up to 5 get the color and bold spans.
                val index = fileName.lowercase(Locale.getDefault()).indexOf(name.lowercase(Locale.getDefault()))
                val spannable =  SpannableString(fileName)

                spannable.setSpan(ForegroundColorSpan(colorNameFilter), index, index + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mHolder.textViewNameFile.text = (spannable)
            }else{
                mHolder.textViewNameFile.text = (fileName)
            }

            // A row tap inverts the checkbox itself. Setting isChecked in code does not fire the
            // checkbox's click listener, so this handler updates the array, the callback and
            // allFileSelected on its own.
            holder.itemView.setOnClickListener {
                val viewHolder = holder
                val choose = !viewHolder.checkBoxFile.isChecked
                viewHolder.checkBoxFile.isChecked = choose
                sparseBooleanArray.put(position, choose)
                videoItemChoose.videoItemChoose(file, choose)
                if (choose) {
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }

            // Same toggle as a row tap, for the area around the checkbox.
            holder.linearLayoutCheckBox.setOnClickListener {
                val viewHolder = holder
                val choose = !viewHolder.checkBoxFile.isChecked
                viewHolder.checkBoxFile.isChecked = choose
                sparseBooleanArray.put(position, choose)
                videoItemChoose.videoItemChoose(file, choose)
                if (choose) {
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }

            // The CheckBox has already toggled itself when this runs, so its new state is read as
            // is rather than inverted.
            holder.checkBoxFile.setOnClickListener {
                val choose = holder.checkBoxFile.isChecked
                sparseBooleanArray.put(position, choose)
                videoItemChoose.videoItemChoose(file, choose)
                if (choose) {
                    adapter.allFileSelected.add(file)
                } else {
                    adapter.allFileSelected.remove(file)
                }
            }
        }
    }

    /**
     * Receives each file and its new checked state after a user toggle in any of the three click
     * handlers.
     */
    interface VideoItemChoose {
        fun videoItemChoose(file: File, isChoose: Boolean)
    }

    /**
     * Item views are looked up once per holder and reused on every bind.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewFile: ImageView = itemView.findViewById(R.id.imageViewFile)
        val textViewNameFile: TextView = itemView.findViewById(R.id.textViewNameFile)
        val textViewSizeFile: TextView = itemView.findViewById(R.id.textViewSizeFile)
        val linearLayoutCheckBox: LinearLayout = itemView.findViewById(R.id.linearLayoutCheckBox)
        val checkBoxFile: CheckBox = itemView.findViewById(R.id.checkBoxFile)
    }

    /**
     * Header views for the folder title, the file count and the expand arrow.
     */
    class VideoHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgNarrow: AppCompatImageView = itemView.findViewById(R.id.imgNarrow)
        val tvFolderName: AppCompatTextView = itemView.findViewById(R.id.tvFolderName)
        val tvSize: AppCompatTextView = itemView.findViewById(R.id.tvSize)
        val container: View = itemView.findViewById(R.id.container)
    }
}
