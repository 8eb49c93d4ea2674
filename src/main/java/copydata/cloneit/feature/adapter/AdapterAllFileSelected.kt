/*
 * Shows the selected files in a RecyclerView. For each file it picks an icon, a padding and which
 * of the view and play controls appear, based on the file's type. Type tests run in a fixed order
 * and the first match wins. Taps on play, remove or view forward the file to OnClickFileSelected.
 * The adapter never changes listFile itself.
 */
package copydata.cloneit.feature.adapter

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
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.custom.Glide4Engine
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.interfacePack.OnClickFileSelected

import java.io.File

class AdapterAllFileSelected(
    private val context: Context,
    private val listFile: ArrayList<File>,
    private val onClickFileListener: OnClickFileSelected
) : RecyclerView.Adapter<AdapterAllFileSelected.ViewHolder>() {
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val textViewNameFile: TextView = v.findViewById(R.id.textViewNameFile)
        val textViewSizeFile: TextView = v.findViewById(R.id.textViewSizeFile)
        val relativeViewFile: View = v.findViewById(R.id.relativeViewFile)
        val relativePlayFile: View = v.findViewById(R.id.relativePlayFile)
        val relativeRemoveFile: View = v.findViewById(R.id.relativeRemoveFile)
        val imageViewFile: ImageView = v.findViewById(R.id.imageViewFile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.recycler_item_files_selected,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listFile.size
    }

    /**
     * One engine instance loads the image and video thumbnails for every bound row.
     */
    private val glide4Engine = Glide4Engine()

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val file = listFile[position]
        // Order decides the branch: a file that isApk accepts never reaches the image, audio, zip
        // or video tests. isZip is the only test given a Uri rather than the File.
        when {
            FileController.isApk(file) -> {
                // The _5sdp dimension is converted to pixels and truncated by toInt. It insets the
                // drawable icons, while thumbnail branches reset the padding to 0. Each branch
                // sets padding because rows are recycled. Without this, a thumbnail row could keep
                // the inset left by an earlier APK or audio row.
                val padding = context.resources.getDimension(R.dimen._5sdp).toInt()
                holder.imageViewFile.setPadding(padding, padding, padding, padding)
                Glide.with(context)
                    .load(R.drawable.ic_apk)
                    .error(R.drawable.ic_apk)
                    .into(holder.imageViewFile)

                // INVISIBLE keeps the controls' space, so these rows keep the same layout width.
                // The image, audio and video branches use GONE for their unused control instead.
                holder.relativeViewFile.visibility = View.INVISIBLE
                holder.relativePlayFile.visibility = View.INVISIBLE
            }
            FileController.isImageFile(file) -> {
                holder.imageViewFile.setPadding(0, 0, 0, 0)
                // Images get a real thumbnail from the file's Uri instead of a fixed drawable, and
                // only images show the view control.
                glide4Engine.loadImageGallery(holder.imageViewFile, FileController.getUri(file))

                holder.relativeViewFile.visibility = View.VISIBLE
                holder.relativePlayFile.visibility = View.GONE
            }
            FileController.isAudio(file) -> {
                val padding = context.resources.getDimension(R.dimen._5sdp).toInt()
                holder.imageViewFile.setPadding(padding, padding, padding, padding)
                Glide.with(context)
                    .load(R.drawable.ic_folder_music)
                    .error(R.drawable.ic_folder_music)
                    .into(holder.imageViewFile)

                // Audio and video rows show the play control and hide the view control with GONE.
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
                holder.imageViewFile.setPadding(0, 0, 0, 0)
                Glide.with(context)
                    .load(R.drawable.ic_large_)
                    .error(R.drawable.ic_large_)
                    .into(holder.imageViewFile)

                holder.relativeViewFile.visibility = View.INVISIBLE
                holder.relativePlayFile.visibility = View.INVISIBLE
            }
        }
        holder.textViewNameFile.text = file.name
        holder.textViewSizeFile.text = FileController.convertBytes(file.length())

        // Listeners are set again on every bind so that a recycled row acts on its current file,
        // not the one it was first bound to.
        holder.relativePlayFile.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // isVideoFile is evaluated again at tap time, letting the handler tell video
                // playback from audio playback with the same check the bind used.
                onClickFileListener.onPlayFile(file, FileController.isVideoFile(file))
            }
        })

        holder.relativeRemoveFile.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // position is the index captured when this row was bound.
                onClickFileListener.onRemoveFile(file, position)
            }
        })

        holder.relativeViewFile.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // The view callback receives only the file, with no position.
                onClickFileListener.onViewFile(file)
            }
        })
    }
}
