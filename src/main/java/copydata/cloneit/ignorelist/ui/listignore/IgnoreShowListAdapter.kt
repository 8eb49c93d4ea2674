/*
 * Shows the saved ignore list as RecyclerView rows, one per PackageEntity. For each row it looks
 * up the app icon and app name from the entity's package name through ApkInfoExtractor. Tapping a
 * row's remove icon passes that row's entity to the callback the owner supplied. Each addData call
 * replaces the whole list and redraws every row.
 */
package copydata.cloneit.ignorelist.ui.listignore

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.data.model.local.PackageEntity
import copydata.cloneit.ignorelist.appinfo.ApkInfoExtractor

class IgnoreShowListAdapter(
    private val onItemClick: (PackageEntity) -> Unit
) : RecyclerView.Adapter<IgnoreShowListAdapter.IgnoreShowListViewHolder>() {
    private var listIgnore: ArrayList<PackageEntity> = arrayListOf()

    class IgnoreShowListViewHolder(itemView: View, private val onItemClick: (PackageEntity) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        // Builds a new ApkInfoExtractor on every bind. The remove listener is set again on each
        // bind, so a recycled view reports the entity it shows now rather than one it showed
        // earlier.
        fun onBind(packageEntity: PackageEntity) {
            val apkInfoExtractor = ApkInfoExtractor(itemView.context)
            val appIconByPackageName = apkInfoExtractor.getAppIconByPackageName(packageEntity.packageName)
            val appName = apkInfoExtractor.getAppName(packageEntity.packageName)
            itemView.findViewById<AppCompatImageView>(R.id.img_show_ignore_list)
                .setImageDrawable(appIconByPackageName)
            itemView.findViewById<AppCompatTextView>(R.id.tv_name_show_ignore_list).text = appName
            itemView.findViewById<AppCompatImageView>(R.id.img_remove_ignore).setOnClickListener {
                onItemClick.invoke(packageEntity)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IgnoreShowListViewHolder {
        return IgnoreShowListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_show_ignore, parent, false), onItemClick
        )
    }

    override fun onBindViewHolder(holder: IgnoreShowListViewHolder, position: Int) {
        holder.onBind(listIgnore[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(listPackage: List<PackageEntity>) {
        // Clearing first makes each call a full replacement, and an empty input leaves zero rows.
        // Because the elements are copied into this adapter's own list, later changes to the
        // caller's list are not shown until addData runs again.
        this.listIgnore.clear()
        this.listIgnore.addAll(listPackage)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listIgnore.size
    }
}
