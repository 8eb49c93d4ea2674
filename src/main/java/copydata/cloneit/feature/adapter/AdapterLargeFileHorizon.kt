/*
 * Shows a horizontal list of large files with a thumbnail, name, size and modification time, and
 * lets the user tick files to select them. onBindViewHolder fills each recycled row from list and
 * keeps the selection in listSelected rather than in the checkboxes, so a row rebound to another
 * file shows that file's own state. Every tick or untick updates listSelected and hands the whole
 * list to OnClickLargeFile. clearAllFileSelected resets both the bound checkboxes and the
 * selection.
 */
package copydata.cloneit.feature.adapter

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
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.custom.Glide4Engine
import copydata.cloneit.interfacePack.OnClickLargeFile
import java.io.File
import java.util.Date

class AdapterLargeFileHorizon (private val context: Context,
                               private val list : List<File>,
                               private val onClickLargeFile: OnClickLargeFile
)
    : RecyclerView.Adapter<AdapterLargeFileHorizon.ViewHolder>(){

    /**
     * Appended to on every bind, including rebinds of a recycled holder, so the same holder can
     * appear more than once; it only serves clearAllFileSelected.
     */
    private var viewHolders = ArrayList<ViewHolder>()
    private val glide4Engine = Glide4Engine()
    /**
     * Selection source of truth; contains and remove match files through File.equals, which
     * compares paths.
     */
    private val listSelected = ArrayList<File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_large_file_horizon, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewHolders.add(holder)
        val file = list[position]
        // Picks the loader by case-sensitive suffix: ".mp3", ".wav", ".m4a" and ".mpeg" go to
        // loadVideoFile, ".mp4" to loadMp4File, anything else, including ".MP4", to loadImageFile.
        // BitmapFactory.decodeFile returns null when the file cannot be decoded as an image.
        when{
            file.name.endsWith(".mp3") -> glide4Engine.loadVideoFile(holder.imageView, BitmapFactory.decodeFile(file.absolutePath))
            file.name.endsWith(".wav") -> glide4Engine.loadVideoFile(holder.imageView, BitmapFactory.decodeFile(file.absolutePath))
            file.name.endsWith(".m4a") -> glide4Engine.loadVideoFile(holder.imageView, BitmapFactory.decodeFile(file.absolutePath))
            file.name.endsWith(".mpeg") -> glide4Engine.loadVideoFile(holder.imageView, BitmapFactory.decodeFile(file.absolutePath))
            file.name.endsWith(".mp4") -> glide4Engine.loadMp4File(holder.imageView, BitmapFactory.decodeFile(file.absolutePath))
            else -> glide4Engine.loadImageFile(holder.imageView, BitmapFactory.decodeFile(file.absolutePath))
        }
        holder.textViewNameFile.text = file.name
        holder.textViewSizeFile.text = FileController.humanReadableByteCount(file.length(), false)
        val date = Date(file.lastModified())
        // Date.toString gives the default form "EEE MMM dd HH:mm:ss zzz yyyy" in the device time
        // zone.
        holder.textViewTimeFile.text = date.toString()
        // The old listener is removed first, because setting isChecked below would otherwise fire
        // it with the file this holder showed before.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = listSelected.contains(file)
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                listSelected.add(file)
            }else{
                listSelected.remove(file)
            }
            // The same listSelected instance is passed every time, so the receiver sees later
            // changes to it.
            onClickLargeFile.onClickItemLargeFile(listSelected)
        }
    }

    fun clearAllFileSelected(){
        for(holder in viewHolders){
            // Unticking a checked box fires its listener, which removes that file and calls
            // onClickItemLargeFile once per such box; boxes already unticked fire nothing.
            holder.checkBox.isChecked = false
        }
        // Also drops selected files whose rows were not bound, without another callback.
        listSelected.clear()
    }

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        val imageView = itemView.findViewById<ImageView>(R.id.imageViewFile)
        val textViewNameFile = itemView.findViewById<TextView>(R.id.textViewNameFile)
        val textViewSizeFile = itemView.findViewById<TextView>(R.id.textViewSizeFile)
        val textViewTimeFile = itemView.findViewById<TextView>(R.id.textViewTimeFile)
        val checkBox = itemView.findViewById<CheckBox>(R.id.checkBoxFile)
    }
}
