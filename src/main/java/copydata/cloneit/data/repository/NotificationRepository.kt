/*
 * Wraps the DAO for single-package inserts, deletes and membership checks.
 */
package copydata.cloneit.data.repository

import copydata.cloneit.data.model.local.IgnoreDAO
import copydata.cloneit.data.model.local.PackageEntity

class NotificationRepository(private val dao: IgnoreDAO){

    suspend fun insertData(packageEntity: PackageEntity) {
        dao.insert(packageEntity)
    }

    suspend fun deleteApp(packageEntity: PackageEntity) {
        dao.delete(packageEntity)
    }

    /**
     * Runs the query on the calling thread. It is true when a row with this name exists.
     */
    fun isExists(packageName:String) = dao.isExists(packageName) != null
}
