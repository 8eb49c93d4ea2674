/*
 * Reads the device's contacts from the Android contacts provider into Contact objects that carry
 * their phone numbers. Each method walks every row of the Contacts table and builds a Contact from
 * its id, display name and lookup key. For rows flagged as having a phone number, it runs a second
 * query on the Phone data table for that contact id and appends each non-null number.
 * getAllContactDeviceMore does the same work but stops once its result reaches the requested size.
 * Both return an empty list when the provider query yields no cursor, and both close every cursor
 * they open.
 */
package copydata.cloneit.fragments.contacts

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import copydata.cloneit.fragments.contacts.models.Contact

class ContactsUtils {
    companion object {
        /**
         * A null projection asks for all columns and a null sort order leaves row order to the
         * provider. The result holds one Contact per row of the Contacts table.
         */
        fun getAllContactDevice(context: Context): ArrayList<Contact> {
            val listContact = ArrayList<Contact>()
            val resolver = context.contentResolver
            val contentUri: Uri = ContactsContract.Contacts.CONTENT_URI
            val cursor = resolver.query(contentUri, null, null, null, null)
            // The query can return null instead of a cursor; in that case the caller gets an empty
            // list rather than an exception.
            if (cursor == null) {
                return listContact
            }
            while (cursor.moveToNext()) {
                val idColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                val nameColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                val lookupKey = cursor.getString(
                    cursor.getColumnIndex(
                        ContactsContract.Contacts.LOOKUP_KEY

                    )
                )
                val contactID: String = cursor.getString(idColumnIndex)
                val name: String? = cursor.getString(nameColumnIndex)
                val contact = Contact(contactID, name ,lookupKey )

                // HAS_PHONE_NUMBER is 1 when the contact has at least one number and 0 otherwise,
                // so contacts without numbers skip the second query entirely.
                val phoneCount =
                    cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                if (phoneCount > 0) {
                    // This is a separate query for each contact that has a number; the ?
                    // placeholder is bound to contactID, so only that contact's phone rows come
                    // back.
                    val phoneCursor = resolver.query(
                        CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf<String>(contactID),
                        null
                    )
                    if (phoneCursor != null) {
                        while (phoneCursor.moveToNext()) {
                            val phoneColumnIndex: Int =
                                phoneCursor.getColumnIndex(CommonDataKinds.Phone.NUMBER)
                            val phoneNumber: String? = phoneCursor.getString(phoneColumnIndex)
                            // Null numbers are dropped, so listPhone holds only real strings,
                            // possibly fewer than the number of phone rows.
                            if (phoneNumber != null) {
                                contact.listPhone.add(phoneNumber)
                            }
                        }
                        phoneCursor.close()
                    }
                }
                listContact.add(contact)
            }
            cursor.close()
            return listContact
        }

        /**
         * Same as getAllContactDevice but stops early. For example, with size 3 and ten contacts
         * on the device, only the first three rows are read and returned. Because the check runs
         * after each add, a size of 0 or below never matches and every contact is read.
         */
        fun getAllContactDeviceMore(context: Context, size: Int): ArrayList<Contact> {
            val listContact = ArrayList<Contact>()
            val resolver = context.contentResolver
            val contentUri: Uri = ContactsContract.Contacts.CONTENT_URI
            val cursor = resolver.query(contentUri, null, null, null, null)
            if (cursor == null) {
                return listContact
            }
            while (cursor.moveToNext()) {
                val idColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                val nameColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                val lookupKey = cursor.getString(
                    cursor.getColumnIndex(
                        ContactsContract.Contacts.LOOKUP_KEY

                    )
                )
                val contactID: String = cursor.getString(idColumnIndex)
                val name: String? = cursor.getString(nameColumnIndex)
                val contact = Contact(contactID, name ,lookupKey )

                val phoneCount =
                    cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                if (phoneCount > 0) {
                    val phoneCursor = resolver.query(
                        CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf<String>(contactID),
                        null
                    )
                    if (phoneCursor != null) {
                        while (phoneCursor.moveToNext()) {
                            val phoneColumnIndex: Int =
                                phoneCursor.getColumnIndex(CommonDataKinds.Phone.NUMBER)
                            val phoneNumber: String? = phoneCursor.getString(phoneColumnIndex)
                            if (phoneNumber != null) {
                                contact.listPhone.add(phoneNumber)
                            }
                        }
                        phoneCursor.close()
                    }
                }
                listContact.add(contact)
                // The check follows the add, so the contact that brings the count to size is still
                // included.
                if (listContact.size == size) {
                    break
                }

            }
            cursor.close()
            return listContact
        }
    }
}
