package copydata.cloneit.share.domain.interactor

import copydata.cloneit.share.domain.model.SyncProgress
import copydata.cloneit.share.domain.repository.SyncRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Reads every category the device holds (images, videos, apps, musics, contacts, files) into the
 * database, off the main thread. The repository reports the progress.
 */
class SyncFiles @Inject constructor(
    private val syncRepo: SyncRepository,
    private val syncFirstTime: SyncFirstTime
) {

    fun execute(params: Unit) {
        Completable.fromAction { syncRepo.sync() }
            .subscribeOn(Schedulers.io())
            // A failed sync is logged and ends as Idle, so the spinners stop and a later sync can run.
            .subscribe({ syncFirstTime.execute(params) }, { error ->
                error.printStackTrace()
                syncRepo.syncProgress().onNext(SyncProgress.Idle)
            })
    }
}
