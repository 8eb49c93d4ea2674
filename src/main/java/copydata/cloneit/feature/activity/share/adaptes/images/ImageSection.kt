/*
 * Shows one collapsible folder of image files as a section of a sectioned RecyclerView, with a
 * header that toggles the section and one checkable row per file. Each row's checked state is
 * stored by its index in listFile. It is set once from listFileSelected, then changed by user
 * clicks or by the two clearing methods. Each user toggle is reported to the ImageItemChoose
 * callback and mirrored in the adapter's getAllFileSelected collection. Visible changes depend on
 * adapter.notifyDataSetChanged rebinding the rows.
 */
package copydata.cloneit.feature.activity.share.adaptes.images

import android.content.Context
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
import java.util.Locale

/**
 * The order of listFile defines item positions. The two layout ids passed to StatelessSection set
 * the item and header views that the holders below look up.
 */
class ImageSection(
    private val context: Context,
    private val adapter: SectionedImageRecyclerViewAdapter,
    private val title: String,
    private val listFile: List<File>,
    private val imageItemChoose: ImageItemChoose,
    private val name: String,
    private val listFileSelected: List<File>,
) : StatelessSection(SectionParameters.builder()
    .itemResourceId(R.layout.recycler_item_image_choose)
    .headerResourceId(R.layout.recycler_item_folder_app_choose)
    .build()) {

    /**
     * Starts false, so a new section shows only its header until it is clicked.
     */
    private var expanded = false
    private val viewHolderArrayList = ArrayList<RecyclerView.ViewHolder>()
    private val glide4Engine = Glide4Engine()
    /**
     * Maps an item position to its checked flag. A position that was never put reads as false.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    /**
     * HashSet.add returns false on a repeat, so each position is seeded only once. A later uncheck
     * is therefore not undone when the row is bound again.
     */
    private val seededPositions = HashSet<Int>()
    /**
     * Resolved in init before any bind, and used as the highlight colour for the filter match.
     */
    private var colorNameFilter : Int
    init {
        val typedValue = TypedValue()
        val theme = context.theme
        // With resolveRefs set to true, references are followed, so typedValue.data holds the
        // final colour value.
        theme.resolveAttribute(R.attr.colorBlueOrLightYellow, typedValue, true)
        colorNameFilter = typedValue.data
    }

    /**
     * Returns 0 while collapsed, so no item rows are bound. When expanded, there is one row per
     * file.
     */
    override fun getContentItemsTotal(): Int {
        return if (expanded)
            listFile.size
        else 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return VideoViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return VideoHeaderHolder(view)
    }
    /**
     * Unchecks every row, including seeded ones. seededPositions is kept, so rebinding does not
     * re-check them. Neither the callback nor getAllFileSelected is touched.
     */
    fun removeAllViewSelected(){
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }
    /**
     * Finds the row by equality in listFile, taking the first match. Files from other sections are
     * ignored, so the call can be made on every section.
     */
    fun removeChooseFileView(file: File){
        if (listFile.contains(file)){
            val position = listFile.indexOf(file)
            sparseBooleanArray.put(position, false)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as VideoHeaderHolder
        headerHolder.tvFolderName.setText(title)
        headerHolder.tvSize.setText("("+listFile.size+")")
        // Set on every bind so that a recycled header shows this section's state.
        headerHolder.imgNarrow.setRotation(if (expanded) 180f else 0f)

        headerHolder.itemView.setOnClickListener {
            expanded = !expanded
            headerHolder.imgNarrow.setRotation(if (expanded) 180f else 0f)
            // Does a full refresh so the change in item count (0 or listFile.size) is picked up.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Receives the file and its new checked state each time the user toggles a row.
     */
    interface ImageItemChoose{
        fun imageItemChoose(file: File, isChoose: Boolean)
    }

    /**
     * position is the index within this section's listFile, which is why it can index listFile and
     * the flag map directly.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        if (holder is VideoViewHolder) {
            val file = listFile[position]
            holder.apply {
                textViewSizeFile.setText(FileController.convertBytes(file.length()))
                glide4Engine.loadImageGallery(imageViewFile, FileController.getUri(file))

                // A file in listFileSelected is marked true on its first bind; it stays marked until
                // removeChooseFileView or removeAllViewSelected clears its position.
                if (listFileSelected.contains(file) && seededPositions.add(position)){
                    sparseBooleanArray.put(position,true)
                }
                // Applied on every bind because recycled holders may still show another row's
                // checkbox state.
                checkBoxFile.isChecked = sparseBooleanArray.get(position, false)

                /**
                 * set file name, highlight the filter text
                 * */
                val nameVideo = file.name
                if (name.trim().isNotEmpty()) {
                    // Matches case-insensitively in the default locale, and both spans start at
                    // the first match. For example, name "cat" in "MyCat.jpg" gives indexOf 2, and
                    // the spans cover 2 to 5, which is "Cat".
                    val indexOf = nameVideo.lowercase(Locale.getDefault()).indexOf(name.lowercase(Locale.getDefault()))
                    val spannableString = SpannableString(nameVideo)
                    spannableString.setSpan(
                        ForegroundColorSpan(colorNameFilter),
                        indexOf,
                        indexOf+name.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf, indexOf + name.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textViewNameFile.setText(spannableString)
                } else {
                    textViewNameFile.setText(nameVideo)
                }



                // A tap on the row body flips the checkbox by hand, then records the new state in
                // the flag map, the callback and the shared selection.
                holder.itemView.setOnClickListener {
                    val isChoose = !checkBoxFile.isChecked
                    checkBoxFile.isChecked = isChoose
                    sparseBooleanArray.put(position, isChoose)
                    imageItemChoose.imageItemChoose(file, isChoose)
                    if (isChoose) {
                        adapter.getAllFileSelected().add(file)
                    } else {
                        adapter.getAllFileSelected().remove(file)
                    }
                }
                // Does the same as a row tap, for the area around the checkbox.
                linearLayoutCheckBox.setOnClickListener {
                    val isChoose = !checkBoxFile.isChecked
                    checkBoxFile.isChecked = isChoose
                    sparseBooleanArray.put(position, isChoose)
                    imageItemChoose.imageItemChoose(file, isChoose)
                    if (isChoose) {
                        adapter.getAllFileSelected().add(file)
                    } else {
                        adapter.getAllFileSelected().remove(file)
                    }
                }
                // The CheckBox has already toggled itself before its click listener runs. So the
                // state is read here instead of flipped.
                checkBoxFile.setOnClickListener {
                    val isChoose = checkBoxFile.isChecked
                    sparseBooleanArray.put(position, isChoose)
                    imageItemChoose.imageItemChoose(file, isChoose)
                    if (isChoose) {
                        adapter.getAllFileSelected().add(file)
                    } else {
                        adapter.getAllFileSelected().remove(file)
                    }
                }
            }

        }
    }

    /**
     * Looks up the header views once, when the holder is created.
     */
    class VideoHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgNarrow: AppCompatImageView
        val tvFolderName: AppCompatTextView
        val tvSize: AppCompatTextView
        val container: View

        init {
            imgNarrow = itemView.findViewById(R.id.imgNarrow)
            tvFolderName = itemView.findViewById(R.id.tvFolderName)
            tvSize = itemView.findViewById(R.id.tvSize)
            container = itemView.findViewById(R.id.container)
        }
    }

    /**
     * Looks up the item views once, and they are reused on each bind.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewFile: ImageView
        val textViewNameFile: TextView
        val textViewSizeFile: TextView
        val linearLayoutCheckBox: LinearLayout
        val checkBoxFile: CheckBox

        init {
            imageViewFile = itemView.findViewById(R.id.imageViewFile)
            textViewNameFile = itemView.findViewById(R.id.textViewNameFile)
            textViewSizeFile = itemView.findViewById(R.id.textViewSizeFile)
            linearLayoutCheckBox = itemView.findViewById(R.id.linearLayoutCheckBox)
            checkBoxFile = itemView.findViewById(R.id.checkBoxFile)
        }
    }

}
