/*
 * Room entity for one listed item of any kind, stored in table LsFiles. One class carries fields
 * for every category, tagged by which kind uses them.
 */
package copydata.cloneit.share.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import copydata.cloneit.share.domain.model.category.FileCategory

@Entity(tableName = "LsFiles")
data class LsFile(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val category: FileCategory,
    val label: String,
) {
    /**
     * These are declared in the body, so they are left out of equals, hashCode, copy and toString.
     */
    var size = 0L
    var date = 0L

    var isSelected = false
    var isHeader = false

    var packageName: String? = null // Apps
    var path: String? = null // Others
    var folder: String? = null // Images, Videos

    var duration: Long = 0 // Musics

    var addresses: List<String> = emptyList() // Contacts
    var photo: String? = null
    var contactId: Long = 0
    var lookupKey: String? = null // "lookupKey" is a unique key to a contact.
}
