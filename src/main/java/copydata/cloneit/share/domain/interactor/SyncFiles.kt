package copydata.cloneit.share.domain.interactor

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
            .subscribe({ syncFirstTime.execute(params) }, {})
    }
}
