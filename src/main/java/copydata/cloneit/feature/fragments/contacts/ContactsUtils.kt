/*
 * Reads the device's contacts through the contacts content provider and turns each row into a
 * Contact with its phone numbers attached. For each contact row, a second query on the phone data
 * table, filtered by that contact's id, gathers the numbers, and only non-null numbers are kept.
 * getAllContactDevice reads every row, while getAllContactDeviceMore repeats the same steps but
 * stops once a requested count is reached. Both close each cursor they open and return an empty
 * list when the provider returns no cursor.
 */
package copydata.cloneit.feature.fragments.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.provider.ContactsContract
import copydata.cloneit.feature.fragments.contacts.models.Contact

class ContactsUtils {
    companion object {
        /**
         * Range lint is suppressed because getColumnIndex can return -1 and the getters are called
         * on that result directly.
         */
        @SuppressLint("Range")
        fun getAllContactDevice(context: Context):ArrayList<Contact> {
            val listContacts = ArrayList<Contact>()
            // get all contact
            val contacts = context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
                ?: return listContacts
            while (contacts.moveToNext()){
                val idColumnIndex = contacts.getColumnIndex(ContactsContract.Contacts._ID)
                val nameColumnIndex = contacts.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                val lookup_key = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                val id = contacts.getString(idColumnIndex)
                val name = contacts.getString(nameColumnIndex)
                // The !! throws a NullPointerException if the id column holds null; name and
                // lookup key are passed on as read.
                val contact = Contact(id!!,name,lookup_key)
                val hasPhoneNumberIndex = contacts.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                val hasPhoneNumber = contacts.getInt(hasPhoneNumberIndex)
                // HAS_PHONE_NUMBER is 0 or 1, so only contacts flagged 1 trigger the extra phone
                // query; the others keep an empty listPhone.
                if (hasPhoneNumber > 0){
                    // get number phone
                    val phoneList = ArrayList<String?>()
                    val phone = context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id),null)
                    if (phone != null){
                        while (phone.moveToNext()){
                            val nameColumnIndexPhone = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            val number = phone.getString(nameColumnIndexPhone)
                            phoneList.add(number)
                        }
                        phone.close()
                    }
                    // Numbers are collected first and filtered after the phone cursor is closed;
                    // null NUMBER values are dropped here.
                    for (numberPhone in phoneList){
                        if (numberPhone != null){
                            contact.listPhone.add(numberPhone)
                        }
                    }
                }
                listContacts.add(contact)
            }
            contacts.close()
            return listContacts
        }
        @SuppressLint("Range")
        fun getAllContactDeviceMore(context: Context,number:Int):ArrayList<Contact> {
            val listContacts = ArrayList<Contact>()
            // get all contact
            val contacts = context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
                ?: return listContacts
            while (contacts.moveToNext()){
                val idColumnIndex = contacts.getColumnIndex(ContactsContract.Contacts._ID)
                val nameColumnIndex = contacts.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                val lookup_key = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                val id = contacts.getString(idColumnIndex)
                val name = contacts.getString(nameColumnIndex)
                val contact = Contact(id!!,name,lookup_key)
                val hasPhoneNumberIndex = contacts.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                val hasPhoneNumber = contacts.getInt(hasPhoneNumberIndex)
                if (hasPhoneNumber > 0){
                    // get number phone
                    val phoneList = ArrayList<String?>()
                    val phone = context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id),null)
                    if (phone != null){
                        while (phone.moveToNext()){
                            val nameColumnIndexPhone = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            val number = phone.getString(nameColumnIndexPhone)
                            phoneList.add(number)
                        }
                        phone.close()
                    }
                    for (numberPhone in phoneList){
                        if (numberPhone != null){
                            contact.listPhone.add(numberPhone)
                        }
                    }
                }
                listContacts.add(contact)
                // stop once the requested number of contacts is reached
                if (listContacts.size == number){
                    // The cursor is closed before the early return because the close at the end of
                    // the method is skipped on this path.
                    contacts.close()
                    return listContacts
                }
            }
            contacts.close()
            return listContacts
        }
    }
}
