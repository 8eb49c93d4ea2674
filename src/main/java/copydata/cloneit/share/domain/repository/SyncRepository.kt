/*
 * Declares sync operations, both whole and per data kind, and exposes progress as RxJava Subjects.
 * A Subject can both emit SyncProgress values and be subscribed to. A separate progress stream
 * serves the contacts sync that reports progress.
 */
package copydata.cloneit.share.domain.repository

import copydata.cloneit.share.domain.model.SyncProgress

import io.reactivex.subjects.Subject

interface SyncRepository {
    fun sync()
    fun syncContacts()
    fun syncApps()
    fun syncFiles()
    fun syncImages()
    fun syncMusics()
    fun syncVideos()

    fun syncContactsWithProgress()

    fun syncProgress(): Subject<SyncProgress>
    fun syncContactsProgress(): Subject<SyncProgress>
}
