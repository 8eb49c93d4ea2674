/*
 * Shows a list of File entries as rows whose look depends on the entry: folders get a folder icon
 * and a count of their children, while other files get size, date, a send control and either a
 * type icon or a Glide thumbnail for images and video. Tapping send replaces the shared Cache
 * selection with a single P2PFileInfo built from that file and then asks the Navigator to show the
 * choose-file screen. Tapping the row itself emits the File through clicks, leaving folder opening
 * or file handling to the subscriber.
 */
package copydata.cloneit.share.feature.main.files

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.R
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.common.extension.formatToDDMMYYYY
import copydata.cloneit.share.common.extension.isApk
import copydata.cloneit.share.common.extension.isZip
import copydata.cloneit.utils.FileController

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.recycler_item_files.view.*

class StorageAdapter @Inject constructor(private val context: Context, val navigator: Navigator) : LsAdapter<File>() {

    // Emits the File of a tapped row, whether it is a folder or a regular file.
    val clicks: Subject<File> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder {
        return LsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_item_files,
                parent,
                false
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
        val file = getItem(position)

        // Size, date and send controls appear only for non-directories.
        holder.containerView.linearDetailsFiles.visibility =
            if (file.isDirectory) View.GONE else View.VISIBLE

        holder.containerView.linearLayoutSend.visibility =
            if (file.isDirectory) View.GONE else View.VISIBLE

        // Branches are tried in order (directory, apk by name, image or video, audio, zip by name,
        // then a generic icon) and the first match wins; each branch sets both image and thumbnail
        // visibility because a recycled holder keeps the previous row's state.
        if (file.isDirectory) {
            holder.containerView.image.visibility = View.VISIBLE
            holder.containerView.thumbnail.visibility = View.GONE
            holder.containerView.image.setImageResource(R.drawable.ic_folder)
        } else if (isApk(file.name)) {
            holder.containerView.image.visibility = View.VISIBLE
            holder.containerView.thumbnail.visibility = View.GONE
            holder.containerView.image.setImageResource(R.drawable.ic_apk_)
        } else if (FileController.isImageFile(file) || FileController.isVideoFile(file)) {
            holder.containerView.image.visibility = View.GONE
            holder.containerView.thumbnail.visibility = View.VISIBLE

            // Only this branch fills the thumbnail; sizeMultiplier 0.75 loads at three quarters of
            // the view size, and a failed load shows the same placeholder as loading.
            Glide.with(context)
                .load(file.path)
                .centerCrop()
                .sizeMultiplier(0.75F)
                .placeholder(R.drawable.place_holder_image)
                .transition(DrawableTransitionOptions().crossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.place_holder_image)
                .into(holder.containerView.thumbnail)

        } else if (FileController.isAudio(file)) {
            holder.containerView.image.visibility = View.VISIBLE
            holder.containerView.thumbnail.visibility = View.GONE
            holder.containerView.image.setImageResource(R.drawable.place_holder_music)
        } else if (isZip(file.name)) {
            holder.containerView.image.visibility = View.VISIBLE
            holder.containerView.thumbnail.visibility = View.GONE
            holder.containerView.image.setImageResource(R.drawable.ic_zip_)
        } else {
            holder.containerView.image.visibility = View.VISIBLE
            holder.containerView.thumbnail.visibility = View.GONE
            holder.containerView.image.setImageResource(R.drawable.icon_file_large)
        }

        // listFiles returns null for unreadable directories, so null and an empty listing both
        // leave the count hidden.
        val hasFiles = if (file.isDirectory) {
            (file.listFiles()?.isNotEmpty() == true)
        } else false
        holder.containerView.textViewFileCount.visibility =
            if (hasFiles) View.VISIBLE else View.GONE
        // Set even when the count is hidden; listFiles is called again here, and a null result, as
        // for any non-directory, gives "(0)".
        holder.containerView.textViewFileCount.text ="(${file.listFiles()?.size ?: 0})"
        // A directory's File.length is unspecified, but those rows hide the details block.
        holder.containerView.textViewSizeFile.text = FileController.convertBytes(file.length())
        holder.containerView.textViewTimeFile.text = formatToDDMMYYYY(file.lastModified())
        holder.containerView.textViewNameFile.text = file.name

        holder.containerView.linearLayoutSend.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // Clearing first makes the selection hold exactly this one file, discarding
                // anything chosen before.
                Cache.getInstance().selectedList.clear()
                val item = P2PFileInfo()
                item.name = file.name
                item.type = 1
                item.size = file.length()
                item.path = file.path
                Cache.getInstance().selectedList.add(item)
                navigator.showChooseFile()
            }
        })
        holder.containerView.viewClicks.setOnClickListener {
            // Emits the File bound to this row when it is tapped.
            clicks.onNext(file)
        }
    }
}
