package copydata.cloneit.share.domain.interactor

import copydata.cloneit.share.domain.manager.PermissionManager
import copydata.cloneit.share.domain.model.SyncProgress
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
            // A failed read is logged and ends as IdleContacts, so the spinner stops and a later
            // read can run.
            .subscribe({}, { error ->
                error.printStackTrace()
                syncRepo.syncContactsProgress().onNext(SyncProgress.IdleContacts)
            })
    }
}
