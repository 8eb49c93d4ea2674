/*
 * Shows image files as Glide-loaded thumbnails, each with a checkbox, and tracks which rows are
 * checked in one position-keyed map. addData feeds the list; selectAll, unSelectAll and
 * removeImage change the shared map and redraw every row. Each view holder reads the map on bind,
 * writes to it on a checkbox click, and then passes the file and checkbox to the adapter's
 * callback.
 */
package copydata.cloneit.imagemanager.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import copydata.cloneit.R
import java.io.File

class ImageDetailAdapter(private val onItemClick: (imageDetail: File, checkBox: CheckBox) -> Unit) :
    RecyclerView.Adapter<ImageDetailAdapter.ImageManagerDetailViewHolder>() {

    /**
     * Positions in this list are the keys used in sparse.
     */
    private val lisImageDetail = ArrayList<File>()
    // Checked state per adapter position
    private val sparse = SparseBooleanArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageManagerDetailViewHolder {
        return ImageManagerDetailViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_image_manager_detail, parent, false), onItemClick)
    }

    override fun onBindViewHolder(holder: ImageManagerDetailViewHolder, position: Int) {
        val imageDetail = lisImageDetail[position]
        holder.onBind(sparse, imageDetail)
    }

    override fun getItemCount(): Int {
        return lisImageDetail.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<File>) {
        // Appends rather than replaces, so adding the same files twice shows them twice.
        lisImageDetail.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        (lisImageDetail.indices).forEach {
            // Marks keys 0 until size; for example, five files set keys 0 to 4.
            sparse.put(it, true)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun unSelectAll() {
        // Every row then binds as unchecked, because onBind reads missing keys as false.
        sparse.clear()
        notifyDataSetChanged()
    }

    // Deletes the files from storage and drops them from the list
    @SuppressLint("NotifyDataSetChanged")
    fun removeImage(list: List<File>) {
        list.forEach { image ->
            // Drops the entry by File equality (path) only if delete() returned true.
            if (image.delete()) {
                lisImageDetail.remove(image)
            }
        }
        // Removal shifts later files to lower positions, so old marks would point at other files;
        // the map is emptied instead.
        sparse.clear()
        notifyDataSetChanged()
    }

    class ImageManagerDetailViewHolder(
        itemView: View,
        private val onItemClick: (imageDetail: File, checkBox: CheckBox) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        fun onBind(sparse: SparseBooleanArray, image: File) {
            itemView.apply {
                Glide.with(context).load(image).into(findViewById<AppCompatImageView>(R.id.img_manager))
                findViewById<AppCompatCheckBox>(R.id.checkbox_image_manager_detail).isChecked =
                    sparse[adapterPosition, false]
                findViewById<AppCompatCheckBox>(R.id.checkbox_image_manager_detail).setOnClickListener {
                    // The checkbox has already toggled when this listener runs, so this is the
                    // state after the click.
                    val newState =
                        findViewById<AppCompatCheckBox>(R.id.checkbox_image_manager_detail).isChecked
                    Log.d("Main12345", "New checked: $newState")
                    if (newState) {
                        sparse.put(adapterPosition, true)
                    } else {
                        sparse.put(adapterPosition, false)
                    }
                    onItemClick(image, findViewById<AppCompatCheckBox>(R.id.checkbox_image_manager_detail))
                }
            }
        }
    }
}
