/*
 * Binds a list of installed apps, given as ApplicationInfo, into selected-item rows that show each
 * app's label, icon and the size of its package file, plus a remove control. The adapter reads the
 * list by reference and never changes it. Removal is handed to the OnRemoveAppSelected callback,
 * which receives the app and its row position.
 */
package copydata.cloneit.adapter

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.custom.Glide4Engine
import copydata.cloneit.interfacePack.OnRemoveAppSelected
import copydata.cloneit.utils.FileController
import java.io.File

class AdapterAllAppSelected(
    private val context: Context,
    private val listAppSelected: ArrayList<ApplicationInfo>,
    private val onRemoveAppSelected: OnRemoveAppSelected
) :
    RecyclerView.Adapter<AdapterAllAppSelected.ViewHolder>() {

    private var glide4Engine: Glide4Engine = Glide4Engine()

    /**
     * Finds the row views once per inflated row, so binding does not search the layout again; the
     * play and view controls exist in the shared layout but app rows never use them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewFile: ImageView = itemView.findViewById(R.id.imageViewFile)
        var textViewNameFile: TextView = itemView.findViewById(R.id.textViewNameFile)
        var textViewSizeFile: TextView = itemView.findViewById(R.id.textViewSizeFile)
        var relativePlayFile: View = itemView.findViewById(R.id.relativePlayFile)
        var relativeViewFile: View = itemView.findViewById(R.id.relativeViewFile)
        var relativeRemoveFile: RelativeLayout = itemView.findViewById(R.id.relativeRemoveFile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.recycler_item_files_selected, parent, false))
    }

    override fun getItemCount(): Int {
        return listAppSelected.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pInfo = listAppSelected[position]
        // The size shown is the length of the package file at publicSourceDir; File.length()
        // returns 0 when that path cannot be read, so such a row shows a zero size.
        val file = File(pInfo.publicSourceDir)

        holder.textViewNameFile.text = pInfo.loadLabel(context.packageManager).toString()
        holder.textViewSizeFile.text = FileController.convertBytes(file.length())
        // GONE rather than INVISIBLE, so the unused play and view controls take no room in the
        // row.
        holder.relativePlayFile.visibility = View.GONE
        holder.relativeViewFile.visibility = View.GONE
        glide4Engine.loadImageApp(holder.imageViewFile, pInfo.loadIcon(context.packageManager))


        holder.relativeRemoveFile.setOnClickListener {
            // Reports the position the row was bound at, captured in the lambda rather than read
            // at tap time.
            onRemoveAppSelected.onRemoveAppSelected(pInfo, position)
        }
    }


}
