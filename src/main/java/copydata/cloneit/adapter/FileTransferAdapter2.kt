/*
 * Shows the files in the shared cache's selected list as RecyclerView rows, each with a type icon,
 * a name and a formatted size. The adapter keeps no list of its own: getItemCount and
 * onBindViewHolder both read Cache.getInstance().selectedList, so row count and contents follow
 * that list by position. onBindViewHolder picks the icon from the file name's ending. For images
 * and audio whose transfer percent has reached 100, it also loads the file's Uri into the photo
 * view with Glide.
 */
package copydata.cloneit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.R
import copydata.cloneit.utils.DeviceUtils
import copydata.cloneit.utils.FileController

import java.io.File

class FileTransferAdapter2(private val context: Context) : RecyclerView.Adapter<FileTransferAdapter2.ViewHolder>() {

    /**
     * Looks up the row's views once per holder; each !! makes construction throw if
     * view_file_transfer_item lacks that id.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val file_photo: ImageView = itemView.findViewById(R.id.file_photo)!!
        val file_file: ImageView = itemView.findViewById(R.id.file_file)!!
        val file_name: TextView = itemView.findViewById(R.id.file_name)!!
        val file_size: TextView = itemView.findViewById(R.id.file_size)!!
        val itemLayout: LinearLayout = itemView.findViewById(R.id.itemId)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToRoot false so that RecyclerView itself adds the row to parent.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_file_transfer_item, parent, false))
    }

    override fun getItemCount(): Int {
        return Cache.getInstance().selectedList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry skips all binding, so a recycled row keeps whatever it showed before.
        val info = Cache.getInstance().selectedList[position]
        if (info != null) {
            val file = File(info.path)
            val uri = FileController.getUri(file)

            // Extension tests are case-sensitive and run in this order, so "photo.JPG" falls
            // through to the generic icon, and ebook endings are matched before every later group.
            val isEbook = with(info.name) {
                endsWith(".txt") || endsWith(".chm") || endsWith(".ebk") ||
                        endsWith(".pdf") || endsWith(".doc")
            }

            if (isEbook) {
                // Every branch sets both visibilities because rows are recycled; hiding file_photo
                // first stops a photo shown by an earlier bind from staying visible.
                holder.file_photo.visibility = View.GONE
                holder.file_file.visibility = View.VISIBLE
                holder.file_file.setImageResource(R.drawable.ic_ebook)
            } else
                if (info.name.endsWith(".rar") || info.name.endsWith(".zip") || info.name.endsWith(".7z")) {
                    holder.file_photo.visibility = View.GONE
                    holder.file_file.visibility = View.VISIBLE
                    holder.file_file.setImageResource(R.drawable.ic_zip_file)
                } else if (info.name.endsWith(".apk")) {
                    holder.file_photo.visibility = View.GONE
                    holder.file_file.visibility = View.VISIBLE
                    holder.file_file.setImageResource(R.drawable.ic_apk)
                } else if (info.name.endsWith(".png") || info.name.endsWith(".jpg") ||
                    info.name.endsWith(".jpeg") ||
                    info.name.endsWith(".jpe") || info.name.endsWith(".jfif") ||
                    info.name.endsWith(".bmp") || info.name.endsWith(".dib")) {
                    holder.file_photo.visibility = View.GONE
                    holder.file_file.visibility = View.VISIBLE
                    holder.file_file.setImageResource(R.drawable.ic_large_)
                    // The photo appears only for a finished transfer: at percent 100 Glide loads
                    // it, at 99 the row shows just the placeholder icon, which stays visible in
                    // both cases.
                    if (info.percent >= 100) {
                        holder.file_photo.visibility = View.VISIBLE
                        Glide.with(context)
                            .load(uri)
                            .into(holder.file_photo)
                    }
                } else if (info.name.endsWith(".mp3") || info.name.endsWith(".wav") ||
                    info.name.endsWith(".m4a") ||
                    info.name.endsWith(".mpeg") || info.name.endsWith(".mp4")) {
                    holder.file_photo.visibility = View.GONE
                    holder.file_file.visibility = View.VISIBLE
                    holder.file_file.setImageResource(R.drawable.ic_music)
                    if (info.percent >= 100) {
                        holder.file_photo.visibility = View.VISIBLE
                        Glide.with(context)
                            .load(uri)
                            .into(holder.file_photo)
                    }
                } else {
                    holder.file_photo.visibility = View.GONE
                    holder.file_file.visibility = View.VISIBLE
                    holder.file_file.setImageResource(R.drawable.ic_large_)
                }
            holder.file_name.text = info.name
            // The size text comes from the cache entry's size, not from the file on disk.
            holder.file_size.text = DeviceUtils.convertByte(info.size)
        }
    }
}
