/*
 * Wraps an IgnoreRepository built on the ignore database's DAO. It exposes the stored rows as
 * LiveData for observers, and runs inserts and deletes as coroutines on Dispatchers.IO inside
 * viewModelScope.
 */
package copydata.cloneit.ignorelist.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import copydata.cloneit.data.model.local.PackageEntity
import copydata.cloneit.data.model.local.database.IgnoreDatabase
import copydata.cloneit.data.repository.IgnoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IgnoreViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: IgnoreRepository = IgnoreRepository(
        IgnoreDatabase.getDatabase(application).ignoreDao()
    )
    val readAllDataLive: LiveData<List<PackageEntity>> = repository.readAllLiveData
    /**
     * Returns at once and the insert happens later on a background thread, so the caller can't
     * assume the rows exist when this returns.
     */
    fun insertIgnore(listPackage: List<PackageEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertListData(listPackage)
        }
    }

    fun deleteIgnore(aPackage: PackageEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteIgnore(aPackage)
        }

    }
}
