/*
 * Binds rows for a RecyclerView of files in a transfer, reading both the row count and each row's
 * P2PFileInfo straight from the shared Cache singleton's selectedList rather than from a copy held
 * by the adapter. Each bind picks an icon from the file name's extension, shows a Glide-loaded
 * preview for image and media files whose percent has reached 100, and fills in the name and
 * formatted size. The ViewHolder caches its view lookups so that binding only sets values.
 */
package copydata.cloneit.feature.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo

import copydata.cloneit.R
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.utils.DeviceUtils
import copydata.cloneit.common.utils.FileController

import java.io.File

class FileTransferAdapter2(private val context: Context) :
    RecyclerView.Adapter<FileTransferAdapter2.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against parent with attachToRoot false lets the layout params resolve while
        // RecyclerView adds the view itself.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_file_transfer_item, parent, false))
    }

    override fun getItemCount(): Int {
        // The size is read live on every call, so the count follows whatever the cache list holds
        // when RecyclerView asks.
        return Cache.getInstance().selectedList.size
    }

    // Picks an icon by file extension; images and media get a preview once fully transferred.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry skips the whole body, which leaves whatever the recycled holder last
        // displayed.
        val fileInfo: P2PFileInfo? = Cache.getInstance().selectedList[position]
        if (fileInfo != null) {
            val file = File(fileInfo.path)
            val uri: Uri = FileController.getUri(file)
            val fileName = fileInfo.name
            // Matching uses case-sensitive endsWith and the first matching branch wins, so a name
            // such as photo.JPG misses every listed extension and falls through to the final
            // branch with the generic icon.
            if (fileName.endsWith(".txt")
                || fileName.endsWith(".chm")
                || fileName.endsWith(".ebk")
                || fileName.endsWith(".pdf")
                || fileName.endsWith(".doc")
            ) {
                // Each branch hides the preview first because holders are reused, and a preview
                // left visible from an earlier row would otherwise show on this one.
                holder.file_photo.visibility = View.GONE
                holder.file_file.visibility = View.VISIBLE
                holder.file_file.setImageResource(R.drawable.ic_ebook)
            } else if (fileName.endsWith(".rar") || fileName.endsWith(".zip") || fileName.endsWith(
                    ".7z"
                )
            ) {
                holder.file_photo.visibility = View.GONE
                holder.file_file.visibility = View.VISIBLE
                holder.file_file.setImageResource(R.drawable.ic_zip_file)
            } else if (fileName.endsWith(".apk")) {
                holder.file_photo.visibility = View.GONE
                holder.file_file.visibility = View.VISIBLE
                holder.file_file.setImageResource(R.drawable.ic_apk)
            } else if (fileName.endsWith(".png") || fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(
                    ".jpe"
                ) || fileName.endsWith(".jfif") || fileName.endsWith(".bmp") || fileName.endsWith(
                    ".dib"
                )
            ) {
                holder.file_photo.visibility = View.GONE
                holder.file_file.visibility = View.VISIBLE
                holder.file_file.setImageResource(R.drawable.ic_large_)
                // At 99 percent the row keeps only the placeholder icon, and because this check
                // runs only during binding, the preview appears only when the row is bound again
                // at 100.
                if (fileInfo.percent >= 100) {
                    holder.file_photo.visibility = View.VISIBLE
                    Glide.with(context).load(uri).into(holder.file_photo)
                }
            } else if (fileName.endsWith(".mp3") || fileName.endsWith(".wav") || fileName.endsWith(
                    ".m4a"
                ) || fileName.endsWith(".mpeg") || fileName.endsWith(".mp4")
            ) {
                holder.file_photo.visibility = View.GONE
                holder.file_file.visibility = View.VISIBLE
                holder.file_file.setImageResource(R.drawable.ic_music)
                if (fileInfo.percent >= 100) {
                    holder.file_photo.visibility = View.VISIBLE
                    Glide.with(context).load(uri).into(holder.file_photo)
                }
            } else {
                holder.file_photo.visibility = View.GONE
                holder.file_file.visibility = View.VISIBLE
                holder.file_file.setImageResource(R.drawable.ic_large_)
            }
            holder.file_name.text = fileInfo.name
            holder.file_size.text = DeviceUtils.convertByte(fileInfo.size)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per inflated row, so binding never searches the view hierarchy
         * again.
         */
        val file_photo: ImageView = itemView.findViewById(R.id.file_photo)
        val file_file: ImageView = itemView.findViewById(R.id.file_file)
        val file_name: TextView = itemView.findViewById(R.id.file_name)
        val file_size: TextView = itemView.findViewById(R.id.file_size)

        // Renamed getter so it does not clash with RecyclerView.ViewHolder.getItemId().
        @get:JvmName("getItemId_2")
        val itemId: LinearLayout = itemView.findViewById(R.id.itemId)
    }
}
