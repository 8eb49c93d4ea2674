/*
 * Shows one collapsible group of contacts with checkboxes inside a sectioned RecyclerView. Tapping
 * the header flips `expanded`, and while collapsed the section reports zero rows. Binding a row
 * marks it checked the first time if the contact is in `listContactSelected`, then reads its state
 * from `sparseBooleanArray`, keyed by position. Each row also bolds and colours the part of the
 * name that matches the filter and lists the phones. A tap flips that state, adds or removes the
 * contact in the adapter's shared selection and reports the change through `ContactItemChoose`.
 */
package copydata.cloneit.activity.share.adaptes.contacts

import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R
import copydata.cloneit.custom.recyclerSection.SectionParameters
import copydata.cloneit.custom.recyclerSection.StatelessSection
import copydata.cloneit.fragments.contacts.models.Contact

class ContactSection(private val context: Context,
                     private val adapter: SectionedContactRecyclerViewAdapter,
                     private val title: String,
                     private val listContact: List<Contact>,
                     private val contactItemChoose: ContactItemChoose,
                     private val nameFilter: String,
                     private val listContactSelected: List<Contact>) :
        StatelessSection(SectionParameters.builder()
            .itemResourceId(R.layout.recycler_item_contacts_choose)
            .headerResourceId(R.layout.recycler_item_folder_app_choose)
            .build()
        )
{

    /**
     * Starts false, so the section begins collapsed and shows only its header until that header is
     * tapped.
     */
    private var expanded = false
    private val viewHolderArrayList = ArrayList<RecyclerView.ViewHolder>()
    /**
     * Holds the checked state for each position within this section, not for each contact; a
     * position never put here reads as false.
     */
    private val sparseBooleanArray = SparseBooleanArray()
    /**
     * `HashSet.add` returns false for a position already present, so a row is marked from
     * `listContactSelected` only once.
     */
    private val seededPositions = HashSet<Int>()
    private var colorNameFilter = 0

    /**
     * Looks up the theme attribute once, at construction, and keeps its resolved value as the
     * highlight colour for matched names.
     */
    init {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorBlueOrLightYellow, typedValue, true)
        colorNameFilter = typedValue.data
    }


    /**
     * With 12 contacts this gives 0 rows while collapsed and 12 once expanded; the adapter asks
     * again after each `notifyDataSetChanged`.
     */
    override fun getContentItemsTotal(): Int {
        return if (expanded) listContact.size else 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ContactViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return ContactsHeaderHolder(view)
    }

    /**
     * Clears only the check marks; `seededPositions` keeps its entries, so contacts marked from
     * `listContactSelected` stay unchecked on later binds. The adapter's selection list is left as
     * it is.
     */
    fun removeAllViewSelected() {
        sparseBooleanArray.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * The arrow turns 180 degrees while expanded. The click listener is set again on every bind,
     * and the refresh it triggers makes the adapter show or drop the rows.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as ContactsHeaderHolder
        headerHolder.tvFolderName.text = title
        // The count shows whether the section is open or not; for example, 5 contacts display
        // "(5)".
        headerHolder.tvSize.text = "(" + listContact.size + ")"
        headerHolder.imgNarrow.rotation = if (expanded) 180f else 0f
        headerHolder.itemView.setOnClickListener {
            expanded = !expanded
            headerHolder.imgNarrow.rotation = if (expanded) 180f else 0f
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        if (holder is ContactViewHolder) {
            val contact = listContact[position]
            // Contacts already in the selected list are marked checked at their first bind only,
            // so a later uncheck or clear is not undone.
            if (listContactSelected.contains(contact) && seededPositions.add(position)) {
                sparseBooleanArray.put(position, true)
            }
            val itemHolder = holder
            // Always set from the array, because a recycled holder may still show the check state
            // of the row it last held.
            itemHolder.checkBoxContact.isChecked = sparseBooleanArray.get(position, false)

            val name = contact.name ?: ""
            if (nameFilter.trim().isNotEmpty()) {
                // highlight the part of the name matching the filter
                val lowerName = name.toLowerCase()
                // Both strings are lower-cased, so the match ignores case. For example, the name
                // "Anna Bell" with the filter "bel" gives index 5, and both spans cover "Bel".
                val index = lowerName.indexOf(
                    nameFilter.toLowerCase(), 0, ignoreCase = false
                )
                val spanString = SpannableString(name)
                spanString.setSpan(
                    ForegroundColorSpan(colorNameFilter),
                    index,
                    index + nameFilter.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                    index,
                    index + nameFilter.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                itemHolder.textViewNameContact.text = spanString
            } else itemHolder.textViewNameContact.text = name
            // Cleared first because a recycled holder still has the previous contact's phones. The
            // loop then joins the numbers, so ["111", "222"] becomes "111; 222".
            itemHolder.textViewPhoneContact.text = ""

            val listPhone = contact.listPhone
            for (phone in listPhone) {
                val s = itemHolder.textViewPhoneContact.text
                if (s.isEmpty())
                    itemHolder.textViewPhoneContact.text = phone
                else
                    itemHolder.textViewPhoneContact.text = s.toString() + "; " + phone
            }


            // Taps on the row and on the checkbox area flip the box in code. Setting `isChecked`
            // directly does not run the checkbox's own click listener, so the callback fires once
            // per tap.
            itemHolder.relativeItemContact.setOnClickListener {
                val choose = !itemHolder.checkBoxContact.isChecked
                itemHolder.checkBoxContact.isChecked = choose
                sparseBooleanArray.put(position, choose)

                if (choose)
                    adapter.getAllContactSelected().add(contact)
                else
                    adapter.getAllContactSelected().remove(contact)

                contactItemChoose.contactItemChoose(contact, choose)
            }

            itemHolder.relativeLayoutCheckbox.setOnClickListener {
                val choose = !itemHolder.checkBoxContact.isChecked
                itemHolder.checkBoxContact.isChecked = choose
                sparseBooleanArray.put(position, choose)

                if (choose)
                    adapter.getAllContactSelected().add(contact)
                else
                    adapter.getAllContactSelected().remove(contact)

                contactItemChoose.contactItemChoose(contact, choose)
            }

            // When the checkbox itself is clicked it has already toggled, so its current state is
            // taken as the new choice rather than inverted.
            itemHolder.checkBoxContact.setOnClickListener {
                val choose = itemHolder.checkBoxContact.isChecked
                sparseBooleanArray.put(position, choose)

                if (choose)
                    adapter.getAllContactSelected().add(contact)
                else
                    adapter.getAllContactSelected().remove(contact)

                contactItemChoose.contactItemChoose(contact, choose)
            }

        }
    }

    /**
     * Finds the header's views once, so later binds can reuse them without searching the layout
     * again.
     */
    class ContactsHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgNarrow: AppCompatImageView = itemView.findViewById(R.id.imgNarrow)
        val tvFolderName: AppCompatTextView = itemView.findViewById(R.id.tvFolderName)
        val tvSize: AppCompatTextView = itemView.findViewById(R.id.tvSize)
        val container: View = itemView.findViewById(R.id.container)

    }

    /**
     * Keeps the row's views. `relativeItemContact` and `relativeLayoutCheckbox` are the two larger
     * tap areas wired up during binding.
     */
    class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBoxContact: CheckBox = itemView.findViewById(R.id.checkBoxContact)
        val textViewNameContact: TextView = itemView.findViewById(R.id.textViewNameContact)
        val textViewPhoneContact: TextView = itemView.findViewById(R.id.textViewPhoneContact)
        val relativeItemContact: RelativeLayout = itemView.findViewById(R.id.relativeItemContact)
        val relativeLayoutCheckbox: RelativeLayout = itemView.findViewById(R.id.relativeLayoutCheckbox)

    }

    /**
     * Called once for each user toggle, with the contact and whether it is now chosen.
     */
    interface ContactItemChoose {
        fun contactItemChoose(contact: Contact, isChoose: Boolean)
    }


}
