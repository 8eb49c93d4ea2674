/*
 * Shows a list of contacts as checkable rows in a RecyclerView and keeps a separate list of the
 * chosen ones. A tap on a row, on its checkbox area or on the checkbox flips the row and writes
 * the state to the Contact's isChecked flag. The tap then goes through addToListSelected, which
 * updates contactSelected and reports it through ContactListener. Bulk methods such as
 * selectedAll, unSelectedAll and chooseContact change flags and the selected list without
 * redrawing. reloadAllContactSelected publishes the list to liveDataContactSelected and rebinds
 * all rows, so the isChecked flags, contactSelected and the bound rows must be kept in step by the
 * caller.
 */
package copydata.cloneit.feature.fragments.contacts.adapters

import android.annotation.SuppressLint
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
import copydata.cloneit.feature.fragments.contacts.models.Contact

class ContactsAdaptersDefault(private val context: Context, val listContacts: ArrayList<Contact>,
    private val contactListener: ContactListener) : RecyclerView.Adapter<ContactsAdaptersDefault.ViewHolder>() {

    /**
     * Selected contacts in the order they were chosen; entries are the same objects held in
     * listContacts, and contains/remove match them by data class equality on id, name and
     * lookupKey.
     */
    var contactSelected = ArrayList<Contact>()
    /**
     * Every holder passed to onBindViewHolder is appended here, so the bulk view methods can reach
     * the rows that have been drawn.
     */
    var viewHolderArrayList = ArrayList<ViewHolder>()
    var liveDataContactSelected = MutableLiveData<ArrayList<Contact>>()

    /**
     * Compares only counts, so it is true whenever the selection has as many entries as the list,
     * e.g. 5 selected of 5.
     */
    fun isSelectedAll() = contactSelected.size == listContacts.size

    /**
     * Case-insensitive substring match over names; contacts with a null name are skipped, and an
     * empty query returns every contact that has a name. Always returns a new list.
     */
    fun findContactWithName(name:String): ArrayList<Contact> {
        val list = ArrayList<Contact>()
        listContacts.forEach { contact ->
            contact.name?.let {
                if (it.lowercase().contains(name.lowercase())) {
                    list.add(contact)
                }
            }
        }
        return list
    }

    fun unSelectedAll() {
        listContacts.forEach {
            it.isChecked = false
        }
        contactSelected.clear()
    }

    /**
     * Unchecks the entry at the given index in contactSelected and returns that contact's index in
     * listContacts, or -1 when nothing is selected.
     */
    fun removeContactSelectedAtPosition(position: Int): Int{
        var result = -1
         if (contactSelected.isNotEmpty()) {
            // With a single selection the lone entry is looked up, unchecked and the selection
            // emptied, returning early before the general path.
            if (contactSelected.size == 1) {
                listContacts.forEachIndexed { index, contact ->
                    if (contact == contactSelected[0]) {
                        result = index
                        contactSelected[0].isChecked = false
                        contactSelected.clear()
                        return result
                    }
                }
            }
             for ((i, contact) in listContacts.withIndex()) {
                 if (contact == contactSelected[position]) {
                     result = i
                     contactSelected[position].isChecked = false
                     break
                 }
             }
            contactSelected.removeAt(position)
        }
        return result
    }

    /**
     * Changes the checkboxes of recorded holders and all flags but leaves contactSelected as it
     * is, while unSelectedAll clears the list and flags without touching views.
     */
    fun unSelectedAllContactView(){
        viewHolderArrayList.forEach {
            it.checkBoxContact.isChecked = false
        }
        listContacts.forEach {
            it.isChecked = false
        }

    }

    fun selectedAllContactView(){
        viewHolderArrayList.forEach {
            it.checkBoxContact.isChecked = true
        }
        listContacts.forEach {
            it.isChecked = true
        }
    }

    /**
     * Clearing first replaces the selection with every contact in list order, so earlier picks are
     * not duplicated.
     */
    fun selectedAll() {
        listContacts.forEach {
            it.isChecked = true
        }
        contactSelected.clear()
        contactSelected.addAll(listContacts)
    }

    /**
     * Sets the contact's flag and adds it to or removes it from the selection; returns its index
     * in listContacts, or -1 when it is absent, in which case nothing changes.
     */
    fun chooseContact(contact: Contact, isAdd: Boolean): Int {
        var result = -1
        if (listContacts.contains(contact)) {
            result = listContacts.indexOf(contact)
            listContacts[result].isChecked = isAdd
            if (isAdd) {
                contactSelected.add(contact)
            } else {
                if (contactSelected.contains(contact)) {
                    contactSelected.remove(contact)
                }
            }
        }
        return result
    }

    fun reloadAllContactSelected(){
        // Publishes the same list instance, not a copy; setValue must be called on the main
        // thread.
        liveDataContactSelected.value = contactSelected
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBoxContact: CheckBox =  itemView.findViewById(R.id.checkBoxContact)
        val textViewNameContact: TextView = itemView.findViewById(R.id.textViewNameContact)
        val textViewPhoneContact: TextView = itemView.findViewById(R.id.textViewPhoneContact)
        val linearItemContact: LinearLayout = itemView.findViewById(R.id.linearItemContact)
        val relativeLayoutCheckbox: RelativeLayout = itemView.findViewById(R.id.relativeLayoutCheckbox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_item_contacts_default, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = listContacts.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        val pos = position
        val contact = listContacts[pos]
        holder.textViewNameContact.text = contact.name

        // Phones are joined with "; ", so ["111", "222"] shows as "111; 222". A contact with no
        // phones shows empty text, and the reset stops a recycled row from keeping old numbers.
        holder.textViewPhoneContact.text = ""
        for (phone in contact.listPhone) {
            if (holder.textViewPhoneContact.text.isEmpty()) {
                holder.textViewPhoneContact.text = phone
            } else {
                holder.textViewPhoneContact.text = "${holder.textViewPhoneContact.text}; $phone"
            }
        }

        holder.checkBoxContact.isChecked = contact.isChecked
        holder.linearItemContact.setOnClickListener {
            holder.checkBoxContact.isChecked = !holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked
            // pos is the position captured at bind time.
            addToListSelected(pos ,holder.checkBoxContact.isChecked)
        }
        holder.relativeLayoutCheckbox.setOnClickListener {
            holder.checkBoxContact.isChecked = !holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked
            addToListSelected(pos ,holder.checkBoxContact.isChecked)
        }
        holder.checkBoxContact.setOnClickListener {
            holder.checkBoxContact.isChecked = holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked
            addToListSelected(pos ,holder.checkBoxContact.isChecked)
        }
        // Every touch is forwarded to the listener; returning false leaves the event unconsumed so
        // the click listeners still fire.
        holder.itemView.setOnTouchListener { _, event ->
            contactListener.onTouchView(event)
            false
        }
    }

    /**
     * Matches by name, not equality. With an empty selection a check adds the contact. A name
     * match with an uncheck removes it, and a match with a check adds nothing. No match with a
     * check appends it. The listener gets the list in every case.
     */
    private fun addToListSelected(positon: Int, isCheck: Boolean) {
        if (contactSelected.isEmpty() && isCheck) {
            contactSelected.add(listContacts[positon])
            contactListener.chooseContact(contactSelected)
            return
        }

        contactSelected.forEachIndexed { index, contact ->
            if (listContacts[positon].name == contact.name) {
                if (!isCheck) contactSelected.removeAt(index)
                contactListener.chooseContact(contactSelected)
                return
            }
        }

        if (isCheck) contactSelected.add(listContacts[positon])
        contactListener.chooseContact(contactSelected)
    }

    interface ContactListener {
        fun onTouchView(event: MotionEvent)
        fun chooseContact(contactSelected: ArrayList<Contact>)
    }


}
