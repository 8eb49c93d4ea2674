/*
 * Shows a short preview strip of image files, loading each one into an image view with Glide.
 * addData replaces the whole list and redraws it, and getItemCount caps the row count, so only the
 * first positions of the list are ever bound.
 */
package copydata.cloneit.imagemanager.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import copydata.cloneit.R
import java.io.File

class ImageManagerAdapter : RecyclerView.Adapter<ImageManagerAdapter.ImageManagerViewHolder>() {

    private val lisImage = ArrayList<File>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageManagerViewHolder {
        return ImageManagerViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_image_manager, parent, false))
    }

    override fun onBindViewHolder(holder: ImageManagerViewHolder, position: Int) {
        val image = lisImage[position]
        holder.onBind(image)
    }

    // Shows at most four previews
    override fun getItemCount(): Int {
        // Ten files give 4 rows, three give 3, and an empty list gives 0.
        return if (lisImage.size <= 4) {
            lisImage.size
        } else {
            4
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<File>) {
        // Clears first, so each call shows only the latest list.
        lisImage.clear()
        lisImage.addAll(list)
        notifyDataSetChanged()
    }

    class ImageManagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(image: File) {
            itemView.apply {
                Glide.with(context).load(image).into(findViewById<AppCompatImageView>(R.id.img_manager))
            }
        }
    }
}
