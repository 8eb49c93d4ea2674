/*
 * Shows contacts in a RecyclerView with a checkbox per row. It keeps two kinds of selection state
 * in step: each Contact's isChecked flag and the contactSelected list. Row, checkbox-area and
 * checkbox taps flip the flag and go through addToListSelected, which then passes the current list
 * to the ContactListener. The bulk methods change flags and the list without calling the listener.
 * reloadAllContactSelected publishes the list to the LiveData and redraws every row.
 */
package copydata.cloneit.fragments.contacts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R
import copydata.cloneit.fragments.contacts.models.Contact

class ContactsAdaptersDefault(private val context: Context, val listContacts: ArrayList<Contact>, private val contactListener: ContactListener): RecyclerView.Adapter<ContactsAdaptersDefault.ViewHolder>() {
    /**
     * Kept alongside each Contact's isChecked flag; every method here that changes one also
     * changes the other, except the two view-only bulk methods.
     */
    var contactSelected = ArrayList<Contact>()
    /**
     * Written only by reloadAllContactSelected, which assigns this same list instance rather than
     * a copy.
     */
    var liveDataContactSelected = MutableLiveData<ArrayList<Contact>>()
    /**
     * A holder is appended on every bind, so a reused holder can appear several times; the list is
     * only used to set checkboxes in bulk.
     */
    var viewHolderArrayList = ArrayList<ViewHolder>()

    /**
     * Compares sizes only, so an empty adapter with nothing selected counts as all selected (0 ==
     * 0).
     */
    val isSelectedAll: Boolean
        get() = contactSelected.size == listContacts.size

    /**
     * Case-insensitive substring match that skips contacts with a null name; an empty query
     * matches every named contact.
     */
    fun findContactWithName(name: String): ArrayList<Contact> {
        val listContactResult = ArrayList<Contact>()

        listContacts.forEach {
            if (it.name != null && it.name!!.lowercase().contains(name.lowercase())) {
                listContactResult.add(it)
            }
        }

        return listContactResult
    }

    /**
     * Neither redraws nor calls the listener; call reloadAllContactSelected afterwards to refresh
     * the rows.
     */
    fun unSelectedAll() {
        listContacts.forEach {
            it.isChecked = false
        }

        contactSelected.clear()
    }

    // Returns the index in listContacts of the removed selection, or -1 if not found
    fun removeContactSelectedAtPosition(position: Int): Int {
        var index = -1

        if (contactSelected.isNotEmpty()) {
            // With a single selection, position is ignored and that one contact is cleared.
            if (contactSelected.size == 1) {
                for (i in listContacts.indices) {
                    if (listContacts[i] == contactSelected[0]) {
                        index = i
                        contactSelected[0].isChecked = false
                        contactSelected.clear()

                        return index
                    }
                }
            }

            // position indexes contactSelected and must be within its bounds; if no equal contact
            // is in listContacts, the entry is still removed and -1 is returned.
            for (i in listContacts.indices) {
                if (listContacts[i] == contactSelected[position]) {
                    index = i
                    contactSelected[position].isChecked = false
                    break
                }
            }

            contactSelected.removeAt(position)
        }

        return index
    }

    /**
     * Changes only the cached checkboxes and the flags; contactSelected keeps its entries, so
     * isSelectedAll is unchanged.
     */
    fun unSelectedAllContactView() {
        viewHolderArrayList.forEach {
            it.checkBoxContact.isChecked = false
        }

        listContacts.forEach {
            it.isChecked = false
        }
    }

    fun selectedAllContactView() {
        viewHolderArrayList.forEach {
            it.checkBoxContact.isChecked = true
        }

        listContacts.forEach {
            it.isChecked = true
        }
    }

    /**
     * Replaces the selection with every contact, in list order.
     */
    fun selectedAll() {
        listContacts.forEach {
            it.isChecked = true
        }

        contactSelected.clear()
        contactSelected.addAll(listContacts)
    }

    /**
     * Matches by equality and uses the first equal contact; when it is absent, nothing changes and
     * -1 is returned. A true isChoose appends without checking whether the contact is already
     * selected.
     */
    fun chooseContact(contact: Contact, isChoose: Boolean): Int {
        if (listContacts.contains(contact)) {
            val index = listContacts.indexOf(contact)
            listContacts[index].isChecked = isChoose

            if (isChoose) {
                contactSelected.add(contact)
            } else if (contactSelected.contains(contact)) {
                contactSelected.remove(contact)
            }

            return index
        }

        return -1
    }

    /**
     * Publishes first, then redraws, so rows re-read the isChecked flags.
     */
    fun reloadAllContactSelected() {
        liveDataContactSelected.value = contactSelected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_contacts_default, parent, false))
    }

    override fun getItemCount(): Int {
        return listContacts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        val contact = listContacts[position]
        holder.textViewNameContact.text = contact.name
        // Cleared first because holders are reused. Phones are then joined, e.g. ["111", "222"]
        // gives "111; 222".
        holder.textViewPhoneContact.text = ""

        contact.listPhone.forEach {
            if (holder.textViewPhoneContact.text.isEmpty()) {
                holder.textViewPhoneContact.text = it
            } else {
                holder.textViewPhoneContact.text = "${holder.textViewPhoneContact.text}; $it"
            }
        }

        holder.checkBoxContact.isChecked = contact.isChecked

        // The row and checkbox-area listeners flip the box by hand. position is captured at bind
        // time.
        holder.linearItemContact.setOnClickListener {
            holder.checkBoxContact.isChecked = !holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked

            addToListSelected(position, holder.checkBoxContact.isChecked)
        }

        holder.relativeLayoutCheckbox.setOnClickListener {
            holder.checkBoxContact.isChecked = !holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked

            addToListSelected(position, holder.checkBoxContact.isChecked)
        }

        // A click has already toggled the CheckBox itself, so its state is only read here.
        holder.checkBoxContact.setOnClickListener {
            holder.checkBoxContact.isChecked = holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked

            addToListSelected(position, holder.checkBoxContact.isChecked)
        }

        holder.itemView.setOnTouchListener { _, event ->
            contactListener.onTouchView(event)
            // Returning false leaves the event for the click listeners.
            return@setOnTouchListener false
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val checkBoxContact = itemView.findViewById<CheckBox>(R.id.checkBoxContact)
        val textViewNameContact = itemView.findViewById<TextView>(R.id.textViewNameContact)
        val textViewPhoneContact = itemView.findViewById<TextView>(R.id.textViewPhoneContact)
        val linearItemContact = itemView.findViewById<LinearLayout>(R.id.linearItemContact)
        val relativeLayoutCheckbox = itemView.findViewById<RelativeLayout>(R.id.relativeLayoutCheckbox)
    }

    // Selected contacts are matched by name
    private fun addToListSelected(position: Int, isChecked: Boolean) {

        // The first selection is added at once, without a name check.
        if (contactSelected.isEmpty() && isChecked) {
            contactSelected.add(listContacts[position])

            contactListener.chooseContact(contactSelected)
            return
        }

        for (i in contactSelected.indices) {
            // Matching is by name, so a second contact with an already-selected name is never
            // added, and unchecking it removes the first entry with that name.
            if (listContacts[position].name == contactSelected[i].name) {
                if (!isChecked) {
                    contactSelected.removeAt(i)
                }

                contactListener.chooseContact(contactSelected)

                return
            }
        }

        if (isChecked) {
            contactSelected.add(listContacts[position])
        }

        // The listener receives the adapter's own list instance on every call.
        contactListener.chooseContact(contactSelected)
    }

    /**
     * chooseContact fires after each tap-driven change, and onTouchView fires for every touch on a
     * row.
     */
    interface ContactListener {
        fun chooseContact(listContactSelected: ArrayList<Contact>)
        fun onTouchView(event: MotionEvent)
    }
}
