/*
 * Shows one collapsible group of video files in a sectioned RecyclerView, with a header that opens
 * or closes the group and rows that show a thumbnail, size, highlighted name and a checkbox. Each
 * row's checked state is kept in sparseBooleanArray, keyed by the file's index in listFile, and is
 * seeded once from listFileSelected. Every toggle is copied into the adapter's allFileSelected and
 * reported through VideoItemChoose. Tapping the header flips expanded and refreshes the whole
 * adapter, so getContentItemsTotal reports either every file or none.
 */
package copydata.cloneit.feature.activity.share.adaptes.videos

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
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

@Suppress("DEPRECATION")
class VideoSection (
    private val context: Context,
    private val adapter: SectionedVideoRecyclerViewAdapter,
    private val title: String,
    private val listFile: List<File>,
    private val videoItemChoose: VideoItemChoose,
    private val name: String,
    private val listFileSelected : List<File>
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.recycler_item_video_choose)
        .headerResourceId(R.layout.recycler_item_folder_app_choose)
        .build()
) {
    /**
     * Starts false, so a new section shows only its header until it is tapped.
     */
    private var expanded = false
    private val viewHolderArrayList: ArrayList<RecyclerView.ViewHolder> = ArrayList()
    private val glide4Engine = Glide4Engine()
    /**
     * Maps an index in listFile to its checked state; an index with no entry reads as unchecked.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    /**
     * Holds the indexes already seeded from listFileSelected, so HashSet.add returns false for
     * them on later binds.
     */
    private val seededPositions = HashSet<Int>()
    private var colorNameFilter = 0
    /**
     * Resolves the theme attribute once; with resolveRefs true, typedValue.data holds the color
     * int used to highlight the filter text in names.
     */
    init {
        val typedValue = TypedValue()
        val theme: Resources.Theme = context.theme
        theme.resolveAttribute(R.attr.colorBlueOrLightYellow, typedValue, true)
        colorNameFilter = typedValue.data
    }
    /**
     * Returning 0 while collapsed hides every row; a folder of 12 files yields 12 rows only after
     * expanding.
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


    @SuppressLint("NotifyDataSetChanged")
    fun  removeAllViewSelected(){
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun removeChooseFileView(file : File){
        if (listFile.contains(file)){
            listFile.indexOf(file).apply {
                sparseBooleanArray.put(this, false)
                adapter.notifyDataSetChanged()
            }
        }
    }
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as VideoHeaderHolder
        headerHolder.tvFolderName.text = title
        headerHolder.tvSize.text = "("+listFile.size+")"
        // Set on every bind so a recycled header view shows the arrow turned 180 degrees while
        // expanded and at 0 while collapsed.
        headerHolder.imgNarrow.rotation = if (expanded) 180F else 0f
        // A full refresh is needed so the adapter reads getContentItemsTotal again and inserts or
        // removes all the rows together.
        headerHolder.itemView.setOnClickListener {
            expanded = !expanded
            headerHolder.imgNarrow.rotation = if (expanded) 180F else 0f
            adapter.notifyDataSetChanged()
        }

    }
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        viewHolderArrayList.add(holder)
        if (holder is VideoViewHolder) {
            val file: File = listFile[i]
            holder.textViewSizeFile.text = FileController.convertBytes(file.length())
            glide4Engine.loadImageGallery(holder.imageViewFile, FileController.getUri(file))

            // Files preselected elsewhere are marked on at their first bind only, so a later
            // uncheck or clear stays recorded in sparseBooleanArray.
            if (listFileSelected.contains(file) && seededPositions.add(i)){
                sparseBooleanArray.put(i,true)
            }
            // The checkbox is set from the array on every bind, because recycled views still hold
            // the state of the last file they showed.
            holder.checkBoxFile.isChecked = sparseBooleanArray.get(i, false)

            val nameFile = file.name
            // The match ignores case, and color and bold cover the same range; a filter of "cat"
            // in "My_Cat.mp4" gives indexOf 3 and spans 3 to 6.
            if (name.trim().isNotEmpty()){
                val indexOf = nameFile.toLowerCase().indexOf(name.toLowerCase())
                val span =
                    SpannableString(nameFile)
                span.setSpan(
                    ForegroundColorSpan(colorNameFilter), indexOf, indexOf + name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOf,
                    indexOf + name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.textViewNameFile.text = span
            }else {
                holder.textViewNameFile.text = nameFile
            }
            // Tapping the row flips the checkbox from what it shows now, then makes the same three
            // updates as a checkbox tap.
            holder.itemView.setOnClickListener {

                val setValueCheckBox = !holder.checkBoxFile.isChecked
                holder.checkBoxFile.isChecked = setValueCheckBox

                sparseBooleanArray.put(i, setValueCheckBox)

                videoItemChoose.videoItemChoose(file, setValueCheckBox)

                // The adapter set is kept in step with the mark, so it holds the files chosen
                // across all sections.
                if (setValueCheckBox){
                    adapter.allFileSelected.add(file)
                }else{
                    adapter.allFileSelected.remove(file)
                }
            }
            //set onclick checkbox
            holder.linearLayoutCheckBox.setOnClickListener {
                val setValueCheckBox = !holder.checkBoxFile.isChecked
                holder.checkBoxFile.isChecked = setValueCheckBox

                sparseBooleanArray.put(i, setValueCheckBox)

                videoItemChoose.videoItemChoose(file, setValueCheckBox)

                if (setValueCheckBox){
                    adapter.allFileSelected.add(file)
                }else{
                    adapter.allFileSelected.remove(file)
                }

            }
            holder.checkBoxFile.setOnClickListener {
                // CheckBox has already toggled itself before this listener runs, so its new state
                // is read as it is rather than negated.
                val setValueCheckBox = holder.checkBoxFile.isChecked

                sparseBooleanArray.put(i, setValueCheckBox)

                videoItemChoose.videoItemChoose(file, setValueCheckBox)

                if (setValueCheckBox){
                    adapter.allFileSelected.add(file)
                }else{
                    adapter.allFileSelected.remove(file)
                }
            }

        }
    }
    /**
     * Holds the views of one video row, looked up once when the holder is created.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewFile: ImageView = itemView.findViewById(R.id.imageViewFile)
        val textViewNameFile: TextView = itemView.findViewById(R.id.textViewNameFile)
        val textViewSizeFile : TextView = itemView.findViewById(R.id.textViewSizeFile)
        val linearLayoutCheckBox: LinearLayout = itemView.findViewById(R.id.linearLayoutCheckBox)
        val checkBoxFile :CheckBox =itemView.findViewById(R.id.checkBoxFile)
    }

    /**
     * Holds the header views: the arrow that rotates, the folder title and the file count.
     */
    class VideoHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgNarrow: AppCompatImageView = itemView.findViewById(R.id.imgNarrow)
        val tvFolderName: AppCompatTextView = itemView.findViewById(R.id.tvFolderName)
        val tvSize: AppCompatTextView = itemView.findViewById(R.id.tvSize)
        val container: View = itemView.findViewById(R.id.container)
    }

    /**
     * Called with the file and its new checked state on each toggle from the row, the checkbox
     * area or the checkbox itself.
     */
    interface VideoItemChoose {
        fun videoItemChoose(file: File, isChoose: Boolean)

    }

}
