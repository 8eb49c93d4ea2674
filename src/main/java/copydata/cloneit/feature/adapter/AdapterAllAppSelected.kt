/*
 * Shows the selected installed apps in a RecyclerView, one row per ApplicationInfo, using the same
 * row layout as the selected-files list. Each bind shows the app's label, the size of its package
 * file at publicSourceDir and its icon, and hides the play and view controls of the shared layout.
 * Tapping the remove control passes the app and its row position to OnRemoveAppSelected. The
 * adapter never edits listAppSelected itself, so whoever changes that list must also notify the
 * adapter.
 */
package copydata.cloneit.feature.adapter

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
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.custom.Glide4Engine
import copydata.cloneit.interfacePack.OnRemoveAppSelected

import java.io.File

class AdapterAllAppSelected(
    private val context: Context,
    private val listAppSelected: ArrayList<ApplicationInfo>,
    private val onRemoveAppSelected: OnRemoveAppSelected
) : RecyclerView.Adapter<AdapterAllAppSelected.ViewHolder>() {
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val textViewNameFile: TextView = v.findViewById(R.id.textViewNameFile)
        val textViewSizeFile: TextView = v.findViewById(R.id.textViewSizeFile)
        val relativeRemoveFile: RelativeLayout = v.findViewById(R.id.relativeRemoveFile)
        val imageViewFile: ImageView = v.findViewById(R.id.imageViewFile)
        val relativePlayFile: View = v.findViewById(R.id.relativePlayFile)
        val relativeViewFile: View = v.findViewById(R.id.relativeViewFile)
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
        return listAppSelected.size
    }

    /**
     * One engine instance loads the icon for every bound row.
     */
    private val glide4Engine = Glide4Engine()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val applicationInfo = listAppSelected[position]
        // File.length() returns 0 when the package file is missing or unreadable, so such an app
        // shows a size of zero.
        val file = File(applicationInfo.publicSourceDir)
        holder.textViewNameFile.text = applicationInfo.loadLabel(context.packageManager).toString()
        holder.textViewSizeFile.text = FileController.convertBytes(file.length())
        // Set to GONE on every bind, so no app row ever shows the play or view controls.
        holder.relativePlayFile.visibility = View.GONE
        holder.relativeViewFile.visibility = View.GONE

        glide4Engine.loadImageApp(holder.imageViewFile, applicationInfo.loadIcon(context.packageManager))

        holder.relativeRemoveFile.setOnClickListener {
            onRemoveAppSelected.onRemoveAppSelected(applicationInfo, position)
        }
    }
}
