/*
 * Shows device contacts in a RecyclerView with a checkbox on each row and tracks which ones are
 * chosen. Selection lives in two places: the isChecked flag on each Contact and the
 * contactSelected list, which is published through liveDataContactSelected. Row clicks update both
 * through addToListSelected. The public select and unselect methods change the flags and the list
 * without touching the views; reloadAllContactSelected then publishes the list and redraws.
 * viewHolderArrayList keeps every bound holder so the *ContactView methods can tick or untick
 * checkboxes directly.
 */
package copydata.cloneit.fragments.contacts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.fragments.contacts.models.Contact
import java.util.Locale

class ContactsAdapters(
    private val context: Context,
    private val listContacts: ArrayList<Contact>,
) : RecyclerView.Adapter<ContactsAdapters.ViewHolder>() {


    /**
     * Contacts appear here in the order they were chosen, not in the order of listContacts.
     */
    var contactSelected: ArrayList<Contact> = ArrayList()

    /**
     * It is assigned the contactSelected instance itself, so observers receive the same list
     * object that later calls keep changing.
     */
    var liveDataContactSelected: MutableLiveData<ArrayList<Contact>> = MutableLiveData()

    /**
     * A holder is added on every bind, including rebinds of the same holder, so an entry can
     * appear more than once.
     */
    var viewHolderArrayList = ArrayList<ViewHolder>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val checkBoxContact: CheckBox = itemView.findViewById(R.id.checkbox)
        val textViewNameContact: TextView = itemView.findViewById(R.id.textViewNameContact)
        val textViewPhoneContact: TextView = itemView.findViewById(R.id.textViewPhoneContact)
        val linearItemContact: View = itemView.findViewById(R.id.linearItemContact)
        val relativeLayoutCheckbox: RelativeLayout = itemView.findViewById(R.id.relativeLayoutCheckbox)
    }
    /**
     * This compares counts only: three contacts and three selected entries returns true.
     */
    fun isSelectedAll(): Boolean{
        return (contactSelected.size == listContacts.size)
    }
    /**
     * The match is a case-insensitive substring test in the default locale. For example, "an"
     * matches both "Anna" and "Dan".
     */
    fun findContactWithName(name:String): ArrayList<Contact>{
        val listNew = ArrayList<Contact>()
        for(contact in listContacts){
            // contacts without a name never match
            if (contact.name?.lowercase(Locale.getDefault())?.contains(name.lowercase(Locale.getDefault())) == true)
                listNew.add(contact)
        }
        return listNew
    }

    /**
     * This clears flags and the list but leaves visible checkboxes and the LiveData alone; calling
     * reloadAllContactSelected afterwards refreshes both.
     */
    fun unSelectedAll(){
        for (contact in listContacts){
            contact.isChecked = false
        }
        contactSelected.clear()
    }

    /**
     * position indexes contactSelected, and the return value is the matching index in
     * listContacts, or -1. With a single selection, position is ignored and that entry is cleared.
     * Example: listContacts [A,B,C,D], contactSelected [B,D], position 1 finds D, returns 3 and
     * leaves [B].
     */
    fun removeContactSelectedAtPosition(position: Int): Int {
        var positionInList = -1
        if (contactSelected.isEmpty())
            return positionInList
        if(contactSelected.size == 1) {
            for (index in 0 until listContacts.size){
                if(listContacts[index] == contactSelected[0]){
                    contactSelected[0].isChecked = false
                    contactSelected.clear()
                    return index
                }
            }
        }

        for (index in 0 until listContacts.size){
            if(listContacts[index] == contactSelected[position]){
                listContacts[index].isChecked = false
                positionInList = index
                break
            }
        }
        contactSelected.removeAt(position)
        return positionInList
    }

    /**
     * Checkboxes and flags change, but contactSelected does not; unSelectedAll handles the list.
     */
    fun unSelectedAllContactView(){
        for (viewHolder in viewHolderArrayList){
            viewHolder.checkBoxContact.isChecked = false
        }
        for (contact in listContacts){
            contact.isChecked = false
        }
    }

    /**
     * The counterpart of unSelectedAllContactView: views and flags are ticked, while
     * contactSelected is filled by selectedAll.
     */
    fun selectedAllContactView(){
        for (viewHolder in viewHolderArrayList){
            viewHolder.checkBoxContact.isChecked = true
        }
        for (contact in listContacts){
            contact.isChecked = true
        }
    }

    /**
     * The selection becomes the whole list, in list order.
     */
    fun selectedAll(){
        for (contact in listContacts){
            contact.isChecked = true
        }
        contactSelected.clear()
        contactSelected.addAll(listContacts)
    }

    /**
     * Returns the contact's index in listContacts, or -1 when it is absent and nothing changes.
     * Unselecting removes the first equal entry from contactSelected.
     */
    fun chooseContact(contact: Contact, isChoose: Boolean): Int {
        var position = -1

        if (listContacts.contains(contact)){
            position = listContacts.indexOf(contact)
            listContacts[position].isChecked = isChoose
            if (isChoose) {
                contactSelected.add(contact)
            }
            else{
                if (contactSelected.contains(contact))
                    contactSelected.remove(contact)
            }
        }

        return position
    }

    fun reloadAllContactSelected(){
        liveDataContactSelected.value = contactSelected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.recycler_item_contacts, parent, false)
        )
    }

    override fun getItemCount(): Int = listContacts.size


    /**
     * Each bind records the holder and joins the phone numbers with "; ". For example,
     * ["111","222"] shows as "111; 222". The click listeners capture position as it was at bind
     * time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        val contact = listContacts[position]

        //setData TextViews
        holder.textViewNameContact.text = contact.name
        holder.textViewPhoneContact.text = ""
        for (phone in contact.listPhone){
            holder.textViewPhoneContact.text = if (holder.textViewPhoneContact.text.isEmpty())
                phone
            else holder.textViewPhoneContact.text.toString() + "; "+phone
        }

        holder.checkBoxContact.isChecked = contact.isChecked
        // The row and the checkbox area toggle the checkbox themselves. A click on the checkbox
        // has already toggled it, so that listener only copies its state.
        holder.linearItemContact.setOnClickListener {
            holder.checkBoxContact.isChecked = !holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked
            addToListSelected(position, holder.checkBoxContact.isChecked,)
        }
        holder.relativeLayoutCheckbox.setOnClickListener {
            holder.checkBoxContact.isChecked = !holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked
            addToListSelected(position, holder.checkBoxContact.isChecked,)
        }
        holder.checkBoxContact.setOnClickListener {
            holder.checkBoxContact.isChecked = holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked
            addToListSelected(position, holder.checkBoxContact.isChecked,)
        }

    }

    /**
     * Entries are matched by name, not by identity. If the list is empty and the row is checked,
     * it is added. Otherwise the first selected entry with the same name decides the result:
     * unchecking removes it, and checking leaves the list as it is. If no name matches and the row
     * is checked, the contact is appended. Every path republishes the list.
     */
    private fun addToListSelected(position: Int, isChecked: Boolean) {
        if (contactSelected.isEmpty() && isChecked){
            contactSelected.add(listContacts[position])
            liveDataContactSelected.value = this.contactSelected
            return
        }

        for (index in contactSelected.indices){
            if ((listContacts[position].name) == (contactSelected[index].name)){
                if (!isChecked)
                    contactSelected.removeAt(index)

                liveDataContactSelected.value = this.contactSelected
                return
            }
        }
        if (isChecked)
            contactSelected.add(listContacts[position])

        liveDataContactSelected.value = this.contactSelected

    }


}
