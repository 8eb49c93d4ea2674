package copydata.cloneit.share.domain.interactor

import copydata.cloneit.share.domain.manager.PermissionManager
import copydata.cloneit.share.domain.repository.SyncRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Reads the contacts again, off the main thread, once the contacts permission is granted.
 */
class SyncContacts @Inject constructor(
    private val syncRepo: SyncRepository,
    private val permissionManager: PermissionManager
) {

    fun execute(params: Unit) {
        if (!permissionManager.hasContact()) return
        Completable.fromAction { syncRepo.syncContactsWithProgress() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
