/*
 * Shows files picked for sending as rows with a thumbnail or type icon, name and size, and
 * forwards play, view and remove taps to an OnClickFileSelected listener. Binding picks a file
 * type by checking in a fixed order, then sets the icon, padding and which of the play and view
 * controls show. Each branch sets all of these, because a recycled row keeps whatever the previous
 * bind left. Taps arrive through ScaleTouchListener touch handlers rather than click listeners.
 */
package copydata.cloneit.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import copydata.cloneit.R
import copydata.cloneit.custom.Glide4Engine
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.interfacePack.OnClickFileSelected
import copydata.cloneit.utils.FileController
import java.io.File

class AdapterAllFileSelected(
    private val context: Context,
    private val listFile: ArrayList<File>,
    private val onClickFileListener: OnClickFileSelected
) : RecyclerView.Adapter<AdapterAllFileSelected.ViewHolder>() {

    /**
     * One engine per adapter, used for image and video thumbnails; the fixed type icons are loaded
     * with Glide directly.
     */
    private var glide4Engine: Glide4Engine = Glide4Engine()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewFile: ImageView = itemView.findViewById(R.id.imageViewFile)
        var textViewNameFile: TextView = itemView.findViewById(R.id.textViewNameFile)
        var textViewSizeFile: TextView = itemView.findViewById(R.id.textViewSizeFile)
        var relativePlayFile: View = itemView.findViewById(R.id.relativePlayFile)
        var relativeViewFile: View = itemView.findViewById(R.id.relativeViewFile)
        var relativeRemoveFile: View = itemView.findViewById(R.id.relativeRemoveFile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.recycler_item_files_selected, parent, false))
    }

    override fun getItemCount(): Int {
        return listFile.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val file = listFile[position]
        // The first matching check wins, so a file counts as an APK before any image, audio, zip
        // or video test runs; the zip test takes a Uri built from the file, while the others take
        // the File itself.
        when {
            FileController.isApk(file) -> {
                // Type icons get a 5sdp inset on every side; the thumbnail branches reset padding
                // to 0 so a recycled row does not keep that inset.
                val padding = context.resources.getDimension(R.dimen._5sdp).toInt()
                holder.imageViewFile.setPadding(padding, padding, padding, padding)
                Glide.with(context).load(R.drawable.ic_apk).error(R.drawable.ic_apk)
                    .into(holder.imageViewFile)
                // INVISIBLE keeps the hidden controls' space, unlike the GONE used in the image,
                // audio and video branches, so row layout differs by file type.
                holder.relativeViewFile.visibility = View.INVISIBLE
                holder.relativePlayFile.visibility = View.INVISIBLE
            }
            FileController.isImageFile(file) -> {
                holder.imageViewFile.setPadding(0, 0, 0, 0)
                glide4Engine.loadImageGallery(holder.imageViewFile, FileController.getUri(file))
                holder.relativeViewFile.visibility = View.VISIBLE
                holder.relativePlayFile.visibility = View.GONE
            }
            FileController.isAudio(file) -> {
                val padding = context.resources.getDimension(R.dimen._5sdp).toInt()
                holder.imageViewFile.setPadding(padding, padding, padding, padding)
                Glide.with(context).load(R.drawable.ic_folder_music).error(R.drawable.ic_folder_music)
                    .into(holder.imageViewFile)
                holder.relativePlayFile.visibility = View.VISIBLE
                holder.relativeViewFile.visibility = View.GONE
            }
            FileController.isZip(FileController.getUri(file)) -> {
                holder.imageViewFile.setPadding(0, 0, 0, 0)
                Glide.with(context)
                    .load(R.drawable.ic_zip)
                    .error(R.drawable.ic_zip)
                    .into(holder.imageViewFile)
                holder.relativeViewFile.visibility = View.INVISIBLE
                holder.relativePlayFile.visibility = View.INVISIBLE
            }
            FileController.isVideoFile(file) -> {
                holder.imageViewFile.setPadding(0, 0, 0, 0)
                glide4Engine.loadImageGallery(holder.imageViewFile, FileController.getUri(file))
                holder.relativePlayFile.visibility = View.VISIBLE
                holder.relativeViewFile.visibility = View.GONE
            }
            else -> {
                // Any file that matches none of the checks gets the generic icon and neither play
                // nor view control.
                holder.imageViewFile.setPadding(0, 0, 0, 0)
                Glide.with(context).load(R.drawable.ic_large_).error(R.drawable.ic_large_)
                    .into(holder.imageViewFile)
                holder.relativeViewFile.visibility = View.INVISIBLE
                holder.relativePlayFile.visibility = View.INVISIBLE
            }
        }

        holder.textViewNameFile.text = file.name
        holder.textViewSizeFile.text = FileController.convertBytes(file.length())

        holder.relativePlayFile.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // Passes whether the file is a video, so an audio file arrives with false; the
                // check runs again at tap time.
                onClickFileListener.onPlayFile(file, FileController.isVideoFile(file))
            }
        })

        holder.relativeRemoveFile.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // Reports the position the row was bound at; it is captured here and not read
                // again when tapped.
                onClickFileListener.onRemoveFile(file, position)
            }
        })

        holder.relativeViewFile.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // The view control is VISIBLE only in the image branch, so only image rows show
                // it.
                onClickFileListener.onViewFile(file)
            }
        })
    }

}
