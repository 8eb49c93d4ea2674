/*
 * Binds each LsFile video to an item_video row: Glide loads the thumbnail from the file path, and
 * the text views show the label, byte size and formatted duration, while the checkbox mirrors
 * isSelected. Tapping the checkbox flips its activated state and publishes the item with the new
 * state on configApp.toggleClicks. Tapping the row passes a Uri for the file to
 * navigator.intentVideo. The adapter keeps no selection state of its own, so a selection change
 * made elsewhere appears only after the screen calls a notify method or supplies new data.
 */
package copydata.cloneit.share.feature.main.videos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import copydata.cloneit.R
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.common.extension.toByteDisplay
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.utils.DateTimeUtility
import copydata.cloneit.utils.FileController
import java.io.File
import javax.inject.Inject

class VideoAdapter @Inject constructor(
    private val context: Context,
    private val configApp: ConfigApp,
    private val navigator: Navigator
) : LsAdapter<LsFile>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LsViewHolder {
        return LsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
        val item = getItem(position)
        // A row with a null path still sets every view in the holder; its thumbnail shows the
        // placeholder and tapping the row opens nothing.
        val path = item.path
        // Loads the thumbnail at 0.75 of the target view size and shows the placeholder both while
        // loading and on failure. DiskCacheStrategy.ALL keeps both the source and the resized
        // result on disk.
        Glide.with(context)
            .load(path)
            .sizeMultiplier(0.75f)
            .placeholder(R.drawable.place_holder_image)
            .transition(DrawableTransitionOptions().crossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.place_holder_image)
            .into(holder.containerView.findViewById<AppCompatImageView>(R.id.thumbnail))

        holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated =
            item.isSelected
        holder.containerView.findViewById<TextView>(R.id.label).text = item.label
        holder.containerView.findViewById<TextView>(R.id.size).text = item.size.toByteDisplay()
        holder.containerView.findViewById<AppCompatTextView>(R.id.duration).text =
            DateTimeUtility.formatVideoTime(item.duration)

        // The new state is read back from the view after the flip, so the emitted Boolean matches
        // what the user now sees; for example, an inactive box emits true. item.isSelected itself
        // is not changed here.
        holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).setOnClickListener {
            holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated =
                !holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated
            configApp.toggleClicks.onNext(
                Pair(
                    item,
                    holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).isActivated
                )
            )
        }
        holder.containerView.findViewById<ConstraintLayout>(R.id.viewClicks).setOnClickListener {
            if (path != null) navigator.intentVideo(FileController.getUri(File(path)))
        }
    }
}
