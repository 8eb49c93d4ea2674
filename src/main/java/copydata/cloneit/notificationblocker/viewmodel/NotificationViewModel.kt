/*
 * Holds a repository built on the notification database's DAO. Inserts and deletes of
 * PackageEntity rows run on the IO dispatcher inside viewModelScope, so callers return at once and
 * pending work is cancelled when the ViewModel is cleared.
 */
package copydata.cloneit.notificationblocker.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import copydata.cloneit.data.model.local.PackageEntity
import copydata.cloneit.data.model.local.database.NotificationDatabase
import copydata.cloneit.data.repository.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: NotificationRepository

    init {
        val notificationDao = NotificationDatabase.getDatabase(application).notificationDao()
        repository = NotificationRepository(notificationDao)
    }

    fun insertNotification(notification: PackageEntity) {
        // Nothing reports completion or errors back to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(notification)
        }
    }

    fun deleteNotification(notification: PackageEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteApp(notification)
        }
    }
}
