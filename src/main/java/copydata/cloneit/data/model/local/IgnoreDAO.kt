/*
 * Declares Room access to the packageEntity table: suspend writes, a blocking full read, a
 * LiveData read that re-emits when the table changes, and a lookup by package name.
 */
package copydata.cloneit.data.model.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface IgnoreDAO {

    /**
     * With Room's default conflict strategy, inserting a package name already stored fails instead
     * of replacing the row.
     */
    @Insert
    suspend fun insert(packageEntity: PackageEntity)

    @Delete
    suspend fun delete(packageEntity: PackageEntity)

    @Query("SELECT * FROM packageEntity")
    fun getAll(): List<PackageEntity>

    @Query("SELECT * FROM packageEntity")
    fun getAllLive(): LiveData<List<PackageEntity>>

    @Insert
    suspend fun insertAll(list: List<PackageEntity>)

    @Query("SELECT * FROM packageEntity WHERE package =:packageName")
    fun isExists(packageName:String):PackageEntity?
}
