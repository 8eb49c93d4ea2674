/*
 * Shows package names as rows with the app's label, icon and a checkbox, and keeps track of which
 * packages are checked when rows are recycled. Each checkbox click goes to the callback built in
 * onCreateViewHolder. That callback updates checkedApps and then calls the owner's
 * checkedListener. onBindViewHolder sets each checkbox back from that set, and updateData replaces
 * the list and redraws every row.
 */
package copydata.cloneit.ignorelist.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.ignorelist.appinfo.ApkInfoExtractor

class IgnoreAdapter(
    private val context: Context,
    private val checkedListener: (String, Boolean) -> Unit
) : RecyclerView.Adapter<IgnoreAdapter.NotificationViewHolder>() {

    private var listApps = mutableListOf<String>()
    /**
     * updateData does not clear this set, so a package stays ticked if it shows up again in a
     * later list.
     */
    private val checkedApps = mutableSetOf<String>()

    class NotificationViewHolder(
        itemView: View,
        private val context: Context,
        var listener: (String, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        fun onBind(app: String) {
            // A new extractor is made on every bind, so the label and icon are looked up again
            // each time a row is shown.
            val extractor = ApkInfoExtractor(context)
            itemView.findViewById<AppCompatTextView>(R.id.tv_name_ignore_list).text =
                extractor.getAppName(app)
            itemView.findViewById<AppCompatImageView>(R.id.img_ignore_list).setImageDrawable(
                extractor.getAppIconByPackageName(app)
            )

            itemView.findViewById<AppCompatCheckBox>(R.id.checkbox_ignore_list)
                .setOnClickListener {
                    // The click listener runs after the box has toggled, so isChecked already
                    // holds the new state.
                    listener.invoke(app, itemView.findViewById<AppCompatCheckBox>(R.id.checkbox_ignore_list).isChecked)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.list_item_ignore, parent, false)

        return NotificationViewHolder(view, context) { app, checked ->
            if (checked) checkedApps.add(app) else checkedApps.remove(app)
            checkedListener(app, checked)
        }
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.onBind(listApps[position])
        // This runs after onBind. Setting isChecked in code does not fire the click listener, so
        // restoring the state sends nothing back to the callback.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkbox_ignore_list).isChecked =
            listApps[position] in checkedApps
    }

    override fun getItemCount(): Int = listApps.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(listApps: MutableList<String>) {
        this.listApps.clear()
        this.listApps.addAll(listApps)
        notifyDataSetChanged()
    }
}
