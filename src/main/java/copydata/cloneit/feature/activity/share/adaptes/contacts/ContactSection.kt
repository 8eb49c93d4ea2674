/*
 * Builds one collapsible section of a sectioned contact list. A header row shows the title and
 * contact count, and tapping it expands or collapses the rows beneath. Each contact row shows the
 * name, with the part matching nameFilter highlighted, all phone numbers and a checkbox. Checked
 * state is held per section position in sparseBooleanArray and seeded once from
 * listContactSelected. Every toggle also updates the adapter's shared selected collection and
 * reports to the ContactItemChoose listener, while header clicks and clears redraw through
 * adapter.notifyDataSetChanged.
 */
package copydata.cloneit.feature.activity.share.adaptes.contacts

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import copydata.cloneit.R
import copydata.cloneit.custom.recyclerSection.SectionParameters
import copydata.cloneit.custom.recyclerSection.StatelessSection
import copydata.cloneit.feature.fragments.contacts.models.Contact
import java.util.Locale

/**
 * Section whose header and item layouts are fixed in the builder, while its rows come from
 * listContact in the given order.
 */
class ContactSection(
    private val context: Context,
    private val adapter: SectionedContactRecyclerViewAdapter,
    private val title: String,
    private val listContact: List<Contact>,
    private val contactItemChoose: ContactItemChoose,
    private val nameFilter: String,
    private val listContactSelected: List<Contact>
) : StatelessSection(
    SectionParameters.builder().itemResourceId(R.layout.recycler_item_contacts_choose)
        .headerResourceId(R.layout.recycler_item_folder_app_choose)
        .build()
) {
    /**
     * Starts collapsed, so a new section contributes only its header until the header is tapped.
     */
    private var expanded = false
    private val viewHolderArrayList = ArrayList<ViewHolder>()
    /**
     * Checked flags keyed by the item's position inside this section, not by adapter position; a
     * position never put reads as unchecked.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    /**
     * Positions already seeded from listContactSelected; HashSet.add returns false on a repeat, so
     * seeding happens at most once per position.
     */
    private val seededPositions = HashSet<Int>()
    private var colorNameFilter = 0

    /**
     * Reporting zero items while collapsed hides every row but keeps the header.
     */
    override fun getContentItemsTotal(): Int {
        return if (expanded) listContact.size else 0
    }

    override fun getItemViewHolder(view: View): ViewHolder {
        return ContactViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): ViewHolder {
        return ContactsHeaderHolder(view)
    }

    /**
     * Clears only this section's check flags and redraws; seededPositions is kept, so preselected
     * contacts are not re-checked afterwards.
     */
    fun removeAllViewSelected() {
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }

    override fun onBindHeaderViewHolder(viewHolder: ViewHolder) {
        val headerHolder = viewHolder as ContactsHeaderHolder
        headerHolder.tvFolderName.text = title
        headerHolder.tvSize.text = "(" + listContact.size + ")"
        // Restores the arrow for the current state, since header holders are rebound after each
        // notify.
        headerHolder.imgNarrow.rotation = if (expanded) 180f else 0f
        // Toggles the expand state; notifying the whole adapter makes it ask getContentItemsTotal
        // again and add or drop the rows.
        headerHolder.itemView.setOnClickListener { view: View? ->
            expanded = !expanded

            if(expanded){
                headerHolder.imgNarrow.rotation = 180f
            }else{
               headerHolder.imgNarrow.rotation = 0f
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindItemViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolderArrayList.add(viewHolder)
        if (viewHolder is ContactViewHolder) {
            val contact = listContact[position]

            // Contacts already in listContactSelected are marked checked on their first bind
            // only, so a later uncheck or clear is not undone.
            if(listContactSelected.contains(contact) && seededPositions.add(position)){
                sparseBooleanArray.put(position, true)
            }

            // Set from stored state on every bind because a recycled holder still shows the
            // previous row's checkbox.
            viewHolder.checkBoxContact.isChecked = sparseBooleanArray[position, false]
            val nameContact = contact.name ?: ""
            if (nameFilter.trim().isNotEmpty()) {
                // Case-insensitive match in the default locale. For example, name "Anna Lee" with
                // filter "lee" gives index 5, so characters 5 up to 8 get the theme color and
                // bold.
                val indexOfNameFilter =
                    nameContact.lowercase(Locale.getDefault()).indexOf(
                        nameFilter.lowercase(
                            Locale.getDefault()
                        )
                    )
                val spannable = SpannableString(nameContact)
                spannable.setSpan(
                    ForegroundColorSpan(colorNameFilter),
                    indexOfNameFilter,
                    indexOfNameFilter + nameFilter.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOfNameFilter,
                    indexOfNameFilter + nameFilter.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewHolder.textViewNameContact.text = spannable
            } else {
                viewHolder.textViewNameContact.text = nameContact
            }
            // Cleared first so a recycled holder's old numbers are not appended to. Numbers "123"
            // and "456" show as "123; 456".
            viewHolder.textViewPhoneContact.text = ""
            for (number in contact.listPhone) {
                if (viewHolder.textViewPhoneContact.text.isEmpty()) {
                    viewHolder.textViewPhoneContact.text = number
                } else {
                    viewHolder.textViewPhoneContact.text =
                        viewHolder.textViewPhoneContact.text.toString() + "; " + number
                }
            }
            // Row tap flips the checkbox itself, then records the state, updates the adapter's
            // selected collection and notifies the listener.
            viewHolder.relativeItemContact.setOnClickListener { v: View? ->
                val isChecked = !viewHolder.checkBoxContact.isChecked
                viewHolder.checkBoxContact.isChecked = isChecked
                sparseBooleanArray.put(position, isChecked)

                if(isChecked){
                    adapter.getAllContactSelected().add(contact)
                }else{
                    adapter.getAllContactSelected().remove(contact)
                }
                contactItemChoose.contactItemChoose(contact, isChecked)
            }
            // The checkbox area behaves exactly like the row tap, so both touch targets give the
            // same result.
            viewHolder.relativeLayoutCheckbox.setOnClickListener { v: View? ->
                val isChecked = !viewHolder.checkBoxContact.isChecked
                viewHolder.checkBoxContact.isChecked = isChecked
                sparseBooleanArray.put(position, isChecked)
                if(isChecked){
                    adapter.getAllContactSelected().add(contact)
                }else{
                    adapter.getAllContactSelected().remove(contact)
                }
                contactItemChoose.contactItemChoose(contact, isChecked)
            }

            // A CheckBox has already toggled itself when its click listener runs, so this reads
            // the new state instead of inverting it.
            viewHolder.checkBoxContact.setOnClickListener { v: View? ->
                val isChecked = viewHolder.checkBoxContact.isChecked
                sparseBooleanArray.put(position, isChecked)
                if(isChecked){
                    adapter.getAllContactSelected().add(contact)
                }else{
                    adapter.getAllContactSelected().remove(contact)
                }
                contactItemChoose.contactItemChoose(contact, isChecked)
            }
        }
    }


    init {
        // Highlight color for the matched part of a contact name, taken from the theme
        val typedValue = TypedValue()
        val theme = context.theme
        // With resolveRefs set to true, references are followed, and typedValue.data is then used
        // directly as the color int for ForegroundColorSpan.
        theme.resolveAttribute(R.attr.colorBlueOrLightYellow, typedValue, true)
        colorNameFilter = typedValue.data
    }

    /**
     * Holds a contact row's views, found once when the holder is created and reused on every
     * rebind.
     */
    class ContactViewHolder(itemView: View) : ViewHolder(itemView) {
        val checkBoxContact: CheckBox = itemView.findViewById(R.id.checkBoxContact)
        val textViewNameContact: TextView = itemView.findViewById(R.id.textViewNameContact)
        val textViewPhoneContact: TextView = itemView.findViewById(R.id.textViewPhoneContact)
        val relativeItemContact: RelativeLayout = itemView.findViewById(R.id.relativeItemContact)
        val relativeLayoutCheckbox: RelativeLayout = itemView.findViewById(R.id.relativeLayoutCheckbox)
    }

    /**
     * Holds the header's arrow, title and count views; the arrow's rotation shows whether the
     * section is expanded.
     */
    class ContactsHeaderHolder(itemView: View) : ViewHolder(itemView) {
        val imgNarrow: AppCompatImageView = itemView.findViewById(R.id.imgNarrow)
        val tvFolderName: AppCompatTextView = itemView.findViewById(R.id.tvFolderName)
        val tvSize: AppCompatTextView = itemView.findViewById(R.id.tvSize)
        val container: View = itemView.findViewById(R.id.container)

    }
    /**
     * Callback told of every checkbox change made from a row, with the contact and its new checked
     * state.
     */
    interface ContactItemChoose {
        fun contactItemChoose(contact: Contact, isChecked: Boolean)
    }

}
