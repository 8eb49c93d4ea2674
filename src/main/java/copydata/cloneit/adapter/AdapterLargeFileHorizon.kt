/*
 * Shows large files in a horizontal RecyclerView with a thumbnail, name, size, modification time
 * and a checkbox per row. Checked files are held in listSelected, and every checkbox change sends
 * that whole list to the OnClickLargeFile callback. Thumbnails go through Glide4Engine, which gets
 * a method chosen by file extension. Each bound holder is recorded in viewHolders so that
 * clearAllFileSelected can reach the checkboxes on screen.
 */
package copydata.cloneit.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.custom.Glide4Engine
import copydata.cloneit.interfacePack.OnClickLargeFile
import copydata.cloneit.utils.FileController
import java.io.File
import java.util.Date

class AdapterLargeFileHorizon(
    private val context: Context,
    private val list: List<File>,
    private val onClickLargeFile: OnClickLargeFile
) :
    RecyclerView.Adapter<AdapterLargeFileHorizon.ViewHolder>() {
    private val glide4Engine: Glide4Engine = Glide4Engine()
    /**
     * Selected files, matched by File.equals, which compares paths; this is the list the callback
     * receives.
     */
    private val listSelected: ArrayList<File> = ArrayList()
    /**
     * Receives each holder on every bind, so a recycled holder can appear more than once.
     */
    private var viewHolders = ArrayList<ViewHolder>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageViewFile)
        val textViewNameFile: TextView = itemView.findViewById(R.id.textViewNameFile)
        val textViewSizeFile: TextView = itemView.findViewById(R.id.textViewSizeFile)
        val textViewTimeFile: TextView = itemView.findViewById(R.id.textViewTimeFile)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkBoxFile)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.recycler_item_large_file_horizon, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewHolders.add(holder)
        val file = list[position]

        // Extension tests are case-sensitive: "a.mp3" takes this branch but "A.MP3" falls through
        // to loadImageFile. BitmapFactory.decodeFile returns null for data it can't decode as an
        // image, so that null is what reaches the engine.
        if (file.name.endsWith(".mp3")) {
            // Using method of Glide
            glide4Engine.loadVideoFile(holder.imageView,BitmapFactory.decodeFile(file.absolutePath))

        }
        else if (file.name.endsWith(".wav")) {
            glide4Engine.loadVideoFile(holder.imageView,BitmapFactory.decodeFile(file.absolutePath))
        }
        else if (file.name.endsWith(".m4a")) {
            glide4Engine.loadVideoFile(holder.imageView,BitmapFactory.decodeFile(file.absolutePath))

        }
        else if (file.name.endsWith(".mpeg")) {
            // Using method of Glide
            glide4Engine.loadVideoFile(holder.imageView,BitmapFactory.decodeFile(file.absolutePath))
        } else if (file.name.endsWith(".mp4")) {

            // Only ".mp4" goes to loadMp4File; ".mpeg" and the audio extensions above use
            // loadVideoFile.
            glide4Engine.loadMp4File(holder.imageView,BitmapFactory.decodeFile(file.absolutePath))

        } else {
            // Using method of Glide
            glide4Engine.loadImageFile(holder.imageView,BitmapFactory.decodeFile(file.absolutePath))
        }

        holder.textViewNameFile.text = file.name
        holder.textViewSizeFile.text = FileController.humanReadableByteCount(file.length(), false)
        // Date.toString gives the default English format in the device's time zone.
        holder.textViewTimeFile.text = Date(file.lastModified()).toString()
        // The old listener is removed first so that restoring the checked state on a recycled
        // holder doesn't run the previous file's listener and change listSelected.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = listSelected.contains(file)
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                listSelected.add(file)
            }
            else{
                listSelected.remove(file)
            }
            // Passes the live listSelected instance, not a copy, so the receiver sees later
            // selections too.
            onClickLargeFile.onClickItemLargeFile(listSelected)
        }

    }

    /**
     * Unchecking a checked box fires its listener, which removes that row's file and calls back
     * each time. With two selected files on screen, the callback runs with one file and then with
     * none. The clear then also drops selections whose rows are off screen.
     */
    fun clearAllFileSelected(){
        for (i in viewHolders){
            i.checkBox.isChecked = false
        }
        listSelected.clear()
    }


}
