/*
 * Room row keyed by package name, so each name is stored once.
 */
package copydata.cloneit.data.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PackageEntity(
    @PrimaryKey
    @ColumnInfo(name = "package") val packageName: String
)
