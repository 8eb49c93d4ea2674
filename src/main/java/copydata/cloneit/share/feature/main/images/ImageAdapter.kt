/*
 * Binds a flat list of file rows to a RecyclerView, using a text-only row for headers and an image
 * tile for everything else. getItemViewType picks the layout from each item's isHeader flag,
 * onCreateViewHolder inflates that layout, and onBindViewHolder fills it with either the header
 * label or a Glide thumbnail plus a checkbox. Tapping a checkbox flips the tile's activated state
 * and pushes the item with its new state into configApp.toggleClicks. Tapping a thumbnail hands a
 * file Uri to the navigator.
 */
package copydata.cloneit.share.feature.main.images

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import copydata.cloneit.R
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.utils.FileController
import java.io.File
import javax.inject.Inject

class ImageAdapter @Inject constructor(
    private val context: Context,
    private val configApp: ConfigApp,
    private val navigator: Navigator,
) : LsAdapter<LsFile>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder {
        // return view holder
        return LsViewHolder(
            when (viewType) {
                HEADER_ITEM -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_text_only, parent, false)
                }
                else -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
                }
            }
        )
    }

    override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
        // bind list item data to view holder

        if (getItem(position).isHeader) {
            val header = getItem(position).label
            holder.containerView.findViewById<AppCompatTextView>(R.id.display).text = header
        } else {
            // img
            // A null path still binds the row; its thumbnail shows the placeholder and opens nothing.
            val path = getItem(position).path
            Glide
                .with(context)
                .load(path) // image path
                .centerCrop()
                .sizeMultiplier(0.75F)
                .placeholder(R.drawable.place_holder_image) // any placeholder to load at start
                .transition(
                    DrawableTransitionOptions()
                        .crossFade()
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.place_holder_image)  // any image in case of error
                .into(
                    holder.containerView.findViewById<AppCompatImageView>(R.id.thumbnail)
                )

            val item = getItem(position)
            // Recycled holders reuse their checkbox view, so the activated state must be reset
            // from the item on every bind.
            holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated = item.isSelected
            holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).setOnClickListener {
                val checkbox = holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox)
                // The item object is not updated here; listeners get the new state only through
                // the emitted pair, which is read after the flip.
                checkbox.isActivated = !checkbox.isActivated
                configApp.toggleClicks.onNext(item to checkbox.isActivated)
            }

            holder.containerView.findViewById<AppCompatImageView>(R.id.thumbnail).setOnClickListener {
                if (path != null) navigator.intentImage(
                    FileController.getUri(File(path)),
                )
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position].isHeader) HEADER_ITEM else ITEM
    }

    /**
     * The fragment also uses these values as grid span sizes, so changing one changes how wide
     * that row type is drawn.
     */
    companion object {
        const val ITEM = 0x01
        const val HEADER_ITEM = 0x04
    }
}
