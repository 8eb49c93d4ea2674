/*
 * Fills each row of the selected-files list from one LsFile: its label, its size as text, a
 * thumbnail chosen by category, and buttons that appear only when the file can be played or
 * viewed. The remove button does not change the list itself; it publishes the item as unselected
 * on configApp.toggleClicks, and the list changes when its data is set again. Opening a file goes
 * through the navigator with a uri built from the file's path.
 */
package copydata.cloneit.share.feature.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import copydata.cloneit.R
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.share.domain.model.category.FileCategory
import copydata.cloneit.utils.FileController
import java.io.File
import javax.inject.Inject

/**
 * The selected files, each with a remove button that unselects it and a button that opens it.
 */
class DetailAdapter @Inject constructor(
    private val context: Context,
    private val configApp: ConfigApp,
    private val navigator: Navigator
) : LsAdapter<LsFile>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder {
        return LsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_detail, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
        val item = getItem(position)
        val thumbnail = holder.containerView.findViewById<AppCompatImageView>(R.id.thumbnail)
        val thumbnailMusic = holder.containerView.findViewById<AppCompatImageView>(R.id.thumbnailMusic)
        holder.containerView.findViewById<TextView>(R.id.label).text = item.label
        holder.containerView.findViewById<TextView>(R.id.size).text = FileController.convertBytes(item.size)

        // Music and contacts have no picture: they show the fixed icon instead.
        when (item.category) {
            FileCategory.App -> {
                thumbnailMusic.visibility = GONE
                thumbnail.visibility = VISIBLE
                // Rows are recycled, so an image load still pending from an earlier bind of this
                // view is cancelled first; otherwise it could finish later and cover the app icon.
                Glide.with(context).clear(thumbnail)
                thumbnail.setImageDrawable(configApp.appIcons[item.packageName])
            }
            FileCategory.Image, FileCategory.Video -> {
                thumbnailMusic.visibility = GONE
                thumbnail.visibility = VISIBLE
                // The placeholder shows while loading and stays if the load fails; ALL keeps both
                // the original and the resized image in the disk cache.
                Glide.with(context)
                    .load(item.path)
                    .centerCrop()
                    .placeholder(R.drawable.place_holder_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.place_holder_image)
                    .into(thumbnail)
            }
            else -> {
                // Every category other than App, Image and Video lands here, plain files included,
                // and hides the picture view.
                thumbnail.visibility = GONE
                thumbnailMusic.visibility = VISIBLE
            }
        }

        // Videos and musics play, images open; other files have nothing to open here.
        val path = item.path
        // A null path hides both buttons, which is why the listeners below may use path!!: a view
        // set to GONE takes no clicks.
        val canPlay = path != null && (item.category == FileCategory.Video || item.category == FileCategory.Music)
        val canView = path != null && item.category == FileCategory.Image
        holder.containerView.findViewById<CardView>(R.id.relativePlayFile).apply {
            visibility = if (canPlay) VISIBLE else GONE
            setOnClickListener {
                val uri = FileController.getUri(File(path!!))
                // canPlay admits only Video and Music, so the else branch always opens a music
                // file as audio.
                if (item.category == FileCategory.Video) navigator.intentVideo(uri) else navigator.intentAudio(uri)
            }
        }
        holder.containerView.findViewById<CardView>(R.id.relativeViewFile).apply {
            visibility = if (canView) VISIBLE else GONE
            setOnClickListener { navigator.intentImage(FileController.getUri(File(path!!))) }
        }

        // Publishes the item as unselected; the selection in the database follows, and with it
        // this list.
        holder.containerView.findViewById<RelativeLayout>(R.id.relativeRemoveFile).setOnClickListener {
            configApp.toggleClicks.onNext(Pair(item, false))
        }
    }
}
