/*
 * Shows one folder of image files as a collapsible section of a sectioned RecyclerView, with a
 * header row and checkable image rows. Tapping the header flips expanded, which switches the
 * section's item count between all files and none, and then redraws the adapter. Check state is
 * kept in a SparseBooleanArray indexed by position in listFile. Each user toggle writes that map,
 * calls the ImageItemChoose callback and adds the file to or removes it from the adapter's
 * getAllFileSelected collection. Text in name is highlighted inside matching file names.
 */
package copydata.cloneit.activity.share.adaptes.images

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
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import copydata.cloneit.R
import copydata.cloneit.custom.Glide4Engine
import copydata.cloneit.custom.recyclerSection.SectionParameters
import copydata.cloneit.custom.recyclerSection.StatelessSection
import copydata.cloneit.utils.FileController

import java.io.File
import java.util.Locale

class ImageSection(
    private val context: Context,
    private val adapter: SectionedImageRecyclerViewAdapter,
    private val title: String,
    private val listFile: List<File>,
    private val imageItemChoose: ImageItemChoose,
    private val name: String,
    private val listFileSelected: List<File>
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.recycler_item_image_choose)
        .headerResourceId(R.layout.recycler_item_folder_app_choose)
        .build()
) {

    /**
     * Called after every user toggle with the file and its new checked state, before the adapter's
     * selected collection is updated.
     */
    interface ImageItemChoose {
        fun imageItemChoose(file: File, isChoose: Boolean)
    }

    class VideoViewHolder(itemView: View) : ViewHolder(itemView) {
        val imageViewFile = itemView.findViewById<ImageView>(R.id.imageViewFile)!!

        val textViewNameFile = itemView.findViewById<TextView>(R.id.textViewNameFile)!!
        val textViewSizeFile = itemView.findViewById<TextView>(R.id.textViewSizeFile)!!

        val linearLayoutCheckBox = itemView.findViewById<LinearLayout>(R.id.linearLayoutCheckBox)!!
        val checkBoxFile = itemView.findViewById<CheckBox>(R.id.checkBoxFile)!!
    }

    class VideoHeaderHolder(itemView: View) : ViewHolder(itemView) {
        val imgNarrow = itemView.findViewById<AppCompatImageView>(R.id.imgNarrow)!!
        val tvFolderName = itemView.findViewById<AppCompatTextView>(R.id.tvFolderName)!!
        val tvSize = itemView.findViewById<AppCompatTextView>(R.id.tvSize)!!
        val container = itemView.findViewById<View>(R.id.container)!!

    }

    /**
     * Starts false, so a new section shows only its header until that header is tapped.
     */
    private var expanded = false
    override fun getContentItemsTotal(): Int {
        return if (expanded) listFile.size else 0
    }

    private val viewHolderArrayList = mutableListOf<ViewHolder>()

    override fun getItemViewHolder(view: View): ViewHolder {
        return VideoViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): ViewHolder {
        return VideoHeaderHolder(view)
    }


    private val glide4Engine = Glide4Engine()

    /**
     * Keys are indexes into listFile, not files; a missing key reads as false, so unseen rows
     * start unchecked.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    /**
     * HashSet.add returns false for a position already present, which limits seeding from
     * listFileSelected to one time per position.
     */
    private val seededPositions = HashSet<Int>()

    private var colorNameFilter = 0

    /**
     * resolveAttribute with resolveRefs true leaves the final color int in value.data, and that
     * color is used for the filter highlight.
     */
    init {

        val value = TypedValue()

        context.theme.resolveAttribute(R.attr.colorBlueOrLightYellow, value, true)

        colorNameFilter = value.data
    }

    /**
     * Clears only the map, without calling the callback or changing the adapter's selected
     * collection; seededPositions is kept, so pre-selected files are not re-checked on later
     * binds.
     */
    fun removeAllViewSelected() {
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Has no effect for a file outside this section; otherwise it unchecks the first index that
     * equals the file.
     */
    fun removeChooseFileView(file: File) {
        if (listFile.contains(file)) {
            val indexOf = listFile.indexOf(file)
            sparseBooleanArray.put(indexOf, false)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindHeaderViewHolder(holder: ViewHolder) {
        holder as VideoHeaderHolder
        holder.tvFolderName.text = title
        holder.tvSize.text = "(${listFile.size})"
        // Set on every bind so a recycled header shows the current state: 180 degrees when
        // expanded, 0 when collapsed.
        holder.imgNarrow.rotation = if (expanded) 180f else 0f
        holder.itemView.setOnClickListener {
            // After the flip, notifyDataSetChanged makes the adapter read getContentItemsTotal
            // again, so a folder of 12 images goes from 0 rows to 12, or back.
            expanded = !expanded
            holder.imgNarrow.rotation = if (expanded) 180f else 0f
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {

        viewHolderArrayList.add(holder)

        if (holder is VideoViewHolder) {

            // position is relative to this section, so it indexes listFile directly.
            val file = listFile[position]

            holder.textViewSizeFile.text = FileController.convertBytes(file.length())


            glide4Engine.loadImageGallery(holder.imageViewFile, FileController.getUri(file))


            // Files passed in as already selected are marked on at their first bind only, so a
            // later unselect or clear in the map is not overridden on the next bind.
            if (listFileSelected.contains(file) && seededPositions.add(position))
                sparseBooleanArray.put(position, true)


            // Holders are recycled, so the checkbox is reset from the map on every bind rather
            // than keeping a previous row's state.
            holder.checkBoxFile.isChecked = sparseBooleanArray.get(position, false)

            val name = file.name

            // Highlight the part of the file name that matches the filter text
            if (this.name.trim().isNotEmpty()) {
                // The match ignores case: with name "IMG_Beach.jpg" and filter "beach", indexOf is
                // 4, and both spans cover characters 4 to 9.
                val indexOf = name.lowercase(Locale.getDefault()).indexOf(this.name.lowercase(Locale.getDefault()))
                val spannableString = SpannableString(name)
                spannableString.setSpan(
                    ForegroundColorSpan(colorNameFilter),
                    indexOf,
                    indexOf + this.name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOf,
                    indexOf + this.name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                holder.textViewNameFile.text = spannableString
            } else
                holder.textViewNameFile.text = name

            // The row and the checkbox container invert the checkbox themselves, while the
            // CheckBox listener below reads isChecked because the CheckBox has already toggled
            // itself. All three listeners use the position captured at this bind.
            holder.itemView.setOnClickListener {
                val check = !holder.checkBoxFile.isChecked
                holder.checkBoxFile.isChecked = check
                sparseBooleanArray.put(position, check)
                imageItemChoose.imageItemChoose(file, check)

                // Keeps the adapter's collection of chosen files in step with the map, across all
                // sections.
                if (check)
                    adapter.getAllFileSelected().add(file)
                else
                    adapter.getAllFileSelected().remove(file)

            }
            holder.linearLayoutCheckBox.setOnClickListener {
                val check = !holder.checkBoxFile.isChecked
                holder.checkBoxFile.isChecked = check
                sparseBooleanArray.put(position, check)

                imageItemChoose.imageItemChoose(file, check)

                if (check)
                    adapter.getAllFileSelected().add(file)
                else
                    adapter.getAllFileSelected().remove(file)
            }

            holder.checkBoxFile.setOnClickListener {
                val check = holder.checkBoxFile.isChecked
                sparseBooleanArray.put(position, check)

                imageItemChoose.imageItemChoose(file, check)

                if (check)
                    adapter.getAllFileSelected().add(file)
                else
                    adapter.getAllFileSelected().remove(file)
            }

        }

    }

}
