/*
 * Shows app package names as rows with each app's name, icon and a checkbox, and reports checkbox
 * taps to the owner. The owner fills the list through updateData. Each bind reads the checked
 * state from the DAO, but saving a change is left to the callback. The row and the store stay in
 * step only if that callback saves the new state.
 */
package copydata.cloneit.notificationblocker.adapter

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
import copydata.cloneit.data.model.local.IgnoreDAO
import copydata.cloneit.ignorelist.appinfo.ApkInfoExtractor

class NotificationBlockerAdapter(
    private val context: Context,
    private val notificationDao: IgnoreDAO,
    private val checkedListener: (packageName: String, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<NotificationBlockerAdapter.NotificationViewHolder>() {

    /**
     * This is the adapter's own copy of the rows; updateData replaces its contents instead of
     * keeping the caller's list.
     */
    private var listApps: MutableList<String> = mutableListOf()

    class NotificationViewHolder(
        itemView: View,
        private val context: Context,
        private val notificationDao: IgnoreDAO,
        private val listener: (packageName: String, isChecked: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        fun onBind(packedName: String) {
            val apkInfoExtractor = ApkInfoExtractor(context)
            val appName = apkInfoExtractor.getAppName(packedName)
            itemView.findViewById<AppCompatTextView>(R.id.name_notification_lock).text = appName
            itemView.findViewById<AppCompatImageView>(R.id.img_notification_locker)
                .setImageDrawable(apkInfoExtractor.getAppIconByPackageName(packedName))
            // A row is checked when the DAO lookup returns non-null, so the checkbox is re-derived
            // from storage on every bind rather than kept in the holder.
            itemView.findViewById<AppCompatCheckBox>(R.id.checkbox_notification_locker).isChecked =
                notificationDao.isExists(packedName) != null
            // The allowed/not-allowed label follows the checkbox state set just above, so this
            // must run after that assignment.
            itemView.findViewById<AppCompatTextView>(R.id.tv_information_allow).text =
                itemView.context.resources.getString(
                    if (itemView.findViewById<AppCompatCheckBox>(R.id.checkbox_notification_locker).isChecked) R.string.allowed else R.string.not_allowed
                )

            // This is set again on each bind, so a recycled holder drops the listener of its
            // previous package.
            itemView.findViewById<AppCompatCheckBox>(R.id.checkbox_notification_locker)
                .setOnClickListener {
                    // The checkbox has already toggled when a click listener runs, so the callback
                    // receives the new state.
                    listener.invoke(
                        packedName,
                        itemView.findViewById<AppCompatCheckBox>(R.id.checkbox_notification_locker).isChecked
                    )
                    if (itemView.findViewById<AppCompatCheckBox>(R.id.checkbox_notification_locker).isChecked) {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_information_allow).text =
                            itemView.context.resources.getString(R.string.allowed)
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_information_allow).text =
                            itemView.context.resources.getString(R.string.not_allowed)

                    }
                }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        return NotificationViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.list_item_notification_blocker, parent, false),
            context,
            notificationDao,
            checkedListener
        )
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.onBind(listApps[position])
    }

    override fun getItemCount(): Int {
        return listApps.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(listApps: List<String>) {
        this.listApps.clear()
        this.listApps.addAll(listApps)
        // Rebinds every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

}
