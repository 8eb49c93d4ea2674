/*
 * Holds one contact; equality uses only id, name and lookupKey.
 */
package copydata.cloneit.feature.fragments.contacts.models

data class Contact(val id:String, val name: String? = "", val lookupKey: String? = "") {
    var listPhone = ArrayList<String>()
    var isChecked = false
}
