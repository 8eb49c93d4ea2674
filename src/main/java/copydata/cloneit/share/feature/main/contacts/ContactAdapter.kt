/*
 * Binds contact items to list rows, showing a label, the joined addresses and either a round photo
 * or a fallback icon. Checkbox taps are pushed to configApp.toggleClicks with the new checked
 * state, and taps on the row go to navigator.intentContact. Each row's views are looked up again
 * on every bind, and every changing property is reset each time because rows are reused.
 */
package copydata.cloneit.share.feature.main.contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import copydata.cloneit.R
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.domain.model.LsFile
import javax.inject.Inject

/**
 * The contacts of the device: name, numbers and photo, each with its checkbox.
 */
class ContactAdapter @Inject constructor(
    private val context: Context,
    private val configApp: ConfigApp,
    private val navigator: Navigator
) : LsAdapter<LsFile>() {

    /**
     * Inflated with attachToRoot false; the list attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder {
        return LsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
        val item = getItem(position)
        val checkbox = holder.containerView.findViewById<AppCompatImageView>(R.id.checkbox)
        val thumbnail = holder.containerView.findViewById<AppCompatImageView>(R.id.thumbnail)
        val person = holder.containerView.findViewById<AppCompatImageView>(R.id.person)
        holder.containerView.findViewById<TextView>(R.id.label).text = item.label
        // Example: addresses [a, b] show as "a, b"; an empty list shows no text.
        holder.containerView.findViewById<TextView>(R.id.addresses).text = item.addresses.joinToString(", ")

        // A contact without a photo shows the person icon.
        if (item.photo.isNullOrEmpty()) {
            // Both views are set on every bind, since a reused row may still show the last
            // contact's photo or icon.
            thumbnail.visibility = GONE
            person.visibility = VISIBLE
        } else {
            person.visibility = GONE
            thumbnail.visibility = VISIBLE
            Glide.with(context).load(item.photo).circleCrop().into(thumbnail)
        }

        // Restored from the item on each bind; otherwise a reused row would keep the previous
        // contact's checkbox state.
        checkbox.isActivated = item.isSelected
        // Flips the view first, then publishes the item with its new state.
        checkbox.setOnClickListener {
            checkbox.isActivated = !checkbox.isActivated
            configApp.toggleClicks.onNext(Pair(item, checkbox.isActivated))
        }
        holder.containerView.findViewById<ConstraintLayout>(R.id.viewClicks).setOnClickListener {
            // Opens the contact by its contactId; the item is captured per bind, so a reused row
            // opens its current contact.
            navigator.intentContact(item.contactId)
        }
    }
}
