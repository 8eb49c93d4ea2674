/*
 * Lists the lockable apps. setLockInfos swaps in a new list and redraws every row. Each row looks
 * up the app's icon and label by package name when it is bound, and shows the stored lock state. A
 * checkbox tap is only passed on to the listener; the row changes no lock state itself.
 */
package copydata.cloneit.applocker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.applocker.bean.CommLockInfo
import copydata.cloneit.applocker.module.handles.OnItemClickListener
import copydata.cloneit.databinding.ListItemAppLockerBinding

/** One row an app: its icon and name, and a checkbox that locks or unlocks it. */
class AppLockerAdapter(private val context: Context, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<AppLockerAdapter.ViewHolder>() {

    private var lockInfos: List<CommLockInfo> = emptyList()

    class ViewHolder(val binding: ListItemAppLockerBinding) : RecyclerView.ViewHolder(binding.root)

    fun setLockInfos(list: List<CommLockInfo>) {
        lockInfos = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemAppLockerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = lockInfos[position]
        val pm = context.packageManager
        val app = pm.getApplicationInfo(info.packageName, 0)
        holder.binding.imgAppLock.setImageDrawable(pm.getApplicationIcon(app))
        holder.binding.nameAppLock.text = pm.getApplicationLabel(app)
        holder.binding.checkboxAppLocker.isChecked = info.isLocked
        holder.binding.checkboxAppLocker.setOnClickListener {
            // adapterPosition is read at tap time rather than the position at bind time, so it
            // stays right if rows have moved since. It can be NO_POSITION (-1) while the row is
            // being removed.
            listener.onItemClick(holder.binding.checkboxAppLocker, info, holder.adapterPosition)
        }
    }

    override fun getItemCount() = lockInfos.size
}
