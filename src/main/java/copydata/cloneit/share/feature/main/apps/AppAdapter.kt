/*
 * Binds each installed app into a row with its cached icon, label, size and a selection checkbox.
 * Ticking the box publishes the app and its new state on configApp.toggleClicks, while a tap
 * elsewhere on the row opens the app by its package name through the navigator.
 */
package copydata.cloneit.share.feature.main.apps

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import copydata.cloneit.R
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.common.extension.toByteDisplay
import copydata.cloneit.share.domain.model.LsFile
import javax.inject.Inject

class AppAdapter @Inject constructor(
    private val context: Context,
    private val configApp: ConfigApp,
    private val navigator: Navigator
) : LsAdapter<LsFile>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder {
        return LsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
        val item = getItem(position)
        val checkbox = holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox)
        // The icon was cached by package name when the apps were synced.
        holder.containerView.findViewById<AppCompatImageView>(R.id.thumbnail)
            .setImageDrawable(configApp.appIcons[item.packageName])
        holder.containerView.findViewById<TextView>(R.id.label).text = item.label
        holder.containerView.findViewById<TextView>(R.id.size).text = item.size.toByteDisplay()
        // The box starts from the stored selection each time the row is bound, so a recycled view
        // never keeps another app's tick.
        checkbox.isActivated = item.isSelected
        // Flips the view first, then publishes the item with its new state.
        checkbox.setOnClickListener {
            checkbox.isActivated = !checkbox.isActivated
            // Publishing the flipped value means an unticked box sends true and a ticked one sends
            // false.
            configApp.toggleClicks.onNext(Pair(item, checkbox.isActivated))
        }
        holder.containerView.findViewById<ConstraintLayout>(R.id.viewClicks).setOnClickListener {
            // Rows with no package name do nothing on tap.
            item.packageName?.let { navigator.intentPackage(it) }
        }
    }
}
