/*
 * Holds a contact's identifiers and name, plus mutable phones and selection state.
 */
package copydata.cloneit.fragments.contacts.models

data class Contact(
    val id: String,

    val name: String? = "",

    val lookupKey: String? = ""
) {
    /**
     * Body properties are left out of data-class equality, hashCode and copy.
     */
    var listPhone: ArrayList<String> = arrayListOf()
    var isChecked: Boolean = false
}
