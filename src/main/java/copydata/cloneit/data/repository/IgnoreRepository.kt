package copydata.cloneit.data.repository

import androidx.lifecycle.LiveData
import copydata.cloneit.data.model.local.IgnoreDAO
import copydata.cloneit.data.model.local.PackageEntity

/**
 * Wraps the DAO for the package table: a live list to observe, a bulk insert and a single delete.
 */
class IgnoreRepository(private val dao: IgnoreDAO) {
    /**
     * Fetched once at construction. Observers then receive a new list after each change to the
     * table.
     */
    val readAllLiveData: LiveData<List<PackageEntity>> = dao.getAllLive()

    suspend fun insertListData(packageEntity: List<PackageEntity>) {
        dao.insertAll(packageEntity)
    }

    suspend fun deleteIgnore(packageEntity: PackageEntity) {
        dao.delete(packageEntity)
    }
}
