/*
 * Feeds a RecyclerView with contact rows and keeps a separate list of the contacts the user has
 * ticked. Each Contact carries its own isChecked flag, which onBindViewHolder copies into the
 * row's checkbox. Clicks flip that flag and go through addToListSelected, which edits
 * contactSelected and republishes it through liveDataContactSelected. The bulk methods change
 * flags, checkboxes and the selected list in different combinations, so callers pair them, and
 * reloadAllContactSelected then pushes the list and rebinds every row.
 */
package copydata.cloneit.feature.fragments.contacts.adapters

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
import copydata.cloneit.feature.fragments.contacts.models.Contact
import java.util.Locale

class ContactsAdapters(private val context: Context,private val listContacts:ArrayList<Contact> ) :
    RecyclerView.Adapter<ContactsAdapters.ViewHolder>() {
     /**
      * Contacts the user has ticked. The same list object is what the LiveData publishes, so
      * observers also see later in-place changes.
      */
     var contactSelected = ArrayList<Contact>()
     var liveDataContactSelected = MutableLiveData<ArrayList<Contact>>()
     /**
      * One entry is appended per bind, so a recycled holder can appear several times; the bulk
      * view methods walk all entries.
      */
     var viewHolderArrayList = ArrayList<ViewHolder>()
     fun isSelectedAll():Boolean{
        // Only sizes are compared: 5 selected over 5 contacts gives true whatever the entries are.
        return contactSelected.size == listContacts.size
    }
     fun findContactWithName(name:String):ArrayList<Contact>{
        val resultList = ArrayList<Contact>()
        for (contact in listContacts){
            // Matching is a case-insensitive substring test in the default locale. Contacts with a
            // null name are skipped, and an empty query matches every other contact.
            if (contact.name != null && contact.name!!.lowercase(Locale.getDefault()).contains(name.lowercase(Locale.getDefault()))){
                resultList.add(contact)
            }
        }
        return resultList
    }
     fun unSelectedAll(){
        for (contact in listContacts){
            contact.isChecked = false
        }
        contactSelected.clear()
    }
     /**
      * position indexes contactSelected, not listContacts. The return value is the unticked
      * contact's index in listContacts, used to refresh that row, or -1 if nothing was selected or
      * the contact is not in the list.
      */
     fun removeContactSelectedAtPosition(position:Int):Int{
         var index = -1
         if (contactSelected.isNotEmpty()){
             // With one selected contact the position is ignored: selected [A] clears the list and
             // returns A's row index.
             if (contactSelected.size == 1){
                 if (listContacts.indexOf(contactSelected[0]) != -1){
                     index = listContacts.indexOf(contactSelected[0])
                     contactSelected[0].isChecked = false
                     contactSelected.clear()
                     return index
                 }
             }
             if (listContacts.indexOf(contactSelected[position]) != -1){
                 index = listContacts.indexOf(contactSelected[position])
                 contactSelected[position].isChecked = false
             }
             contactSelected.removeAt(position)
             return index
         }
         return index
     }
     /**
      * Clears flags and visible checkboxes but leaves contactSelected untouched, unlike
      * unSelectedAll.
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
     * Ticks flags and checkboxes only; selectedAll is the method that fills contactSelected.
     */
    fun selectedAllContactView(){
        for (viewHolder in viewHolderArrayList){
            viewHolder.checkBoxContact.isChecked = true
        }
        for (contact in listContacts){
            contact.isChecked = true
        }
    }
     fun selectedAll(){
        for (contact in listContacts){
            contact.isChecked = true
        }
        contactSelected.clear()
        contactSelected.addAll(listContacts)
    }
    /**
     * Looks the contact up by equality, sets its flag, and returns its row index, or -1 when it is
     * not in the adapter's list.
     */
    fun chooseContact(contact: Contact,isChecked:Boolean): Int {
        var index = -1
        if (listContacts.contains(contact)){
            index = listContacts.indexOf(contact)
            listContacts[index].isChecked = isChecked
            if (isChecked){
                contactSelected.add(contact)
            }else{
                if (contactSelected.contains(contact)){
                    contactSelected.remove(contact)
                }
            }
            return index
        }
        return index
    }
    fun reloadAllContactSelected(){
        // Assigning a LiveData value this way must run on the main thread.
        liveDataContactSelected.value = contactSelected
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_item_contacts,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listContacts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewHolderArrayList.add(holder)
        val contact = listContacts[position]
        holder.textViewNameContact.text = contact.name
        holder.textViewPhoneContact.text = ""
        // Numbers are joined with "; ", so ["123", "456"] shows "123; 456"; with no numbers the
        // field stays empty.
        for (sdt in contact.listPhone){
            if (holder.textViewPhoneContact.text.isEmpty()){
                holder.textViewPhoneContact.text = sdt
            }else{
                holder.textViewPhoneContact.text = "${holder.textViewPhoneContact.text}; $sdt"
            }
        }
        holder.checkBoxContact.isChecked = contact.isChecked
        // Each listener captures this bind's position and contact, so it acts on the row as it was
        // bound.
        holder.linearItemContact.setOnClickListener {
            holder.checkBoxContact.isChecked = !holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked
            addToListSelected(position,holder.checkBoxContact.isChecked)
        }
        holder.relativeLayoutCheckbox.setOnClickListener {
            holder.checkBoxContact.isChecked = !holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked
            addToListSelected(position,holder.checkBoxContact.isChecked)
        }
        holder.checkBoxContact.setOnClickListener {
            // The checkbox toggles itself before this listener runs, so its new state is only read
            // and copied here.
            holder.checkBoxContact.isChecked = holder.checkBoxContact.isChecked
            contact.isChecked = holder.checkBoxContact.isChecked
            addToListSelected(position,holder.checkBoxContact.isChecked)
        }
    }
    /**
     * Finds an existing selected entry by name, so on untick the first selected contact sharing
     * the row's name is removed. A ticked row with no such entry is appended, and the list is
     * published after every call.
     */
    private fun addToListSelected(position: Int, isChecked: Boolean){
        if (contactSelected.isEmpty() && isChecked){
            contactSelected.add(listContacts[position])
            liveDataContactSelected.value = contactSelected
            return
        }
        for (i in contactSelected.indices){
            if (listContacts[position].name == contactSelected[i].name){
                if (!isChecked){
                    contactSelected.removeAt(i)
                }
                liveDataContactSelected.value = contactSelected
                return
            }
        }
        if (isChecked){
            contactSelected.add(listContacts[position])
        }
        liveDataContactSelected.value = contactSelected
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Child views are looked up once per holder and reused on each bind.
         */
        val checkBoxContact:CheckBox = itemView.findViewById(R.id.checkbox)
        val textViewNameContact:TextView = itemView.findViewById(R.id.textViewNameContact)
        val textViewPhoneContact:TextView = itemView.findViewById(R.id.textViewPhoneContact)
        val linearItemContact : View = itemView.findViewById(R.id.linearItemContact)
        val relativeLayoutCheckbox : RelativeLayout = itemView.findViewById(R.id.relativeLayoutCheckbox)
    }
}
