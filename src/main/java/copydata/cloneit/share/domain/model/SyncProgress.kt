/*
 * Fixed snapshots of a staged sync. Loading means running with nothing synced. Each Idle* object
 * marks its own stage and every earlier one as synced, in the order apps, images, videos, musics,
 * contacts, files. Because the class is sealed, a when over it can be exhaustive, or callers can
 * read the flags directly.
 */
package copydata.cloneit.share.domain.model

/**
 * All defaults are false, but every subclass passes each flag explicitly.
 */
sealed class SyncProgress(
    val running: Boolean = false,
    val syncedApps: Boolean = false,
    val syncedImages: Boolean = false,
    val syncedVideos: Boolean = false,
    val syncedMusics: Boolean = false,
    val syncedContacts: Boolean = false,
    val syncedFiles: Boolean = false
) {

    object Loading: SyncProgress(
        running = true,
        syncedApps = false,
        syncedImages = false,
        syncedVideos = false,
        syncedMusics = false,
        syncedContacts = false,
        syncedFiles = false
    )
    /**
     * Idle carries the same flags as IdleContacts, so only the object's identity tells them apart.
     */
    object Idle: SyncProgress(
        running = false,
        syncedApps = true,
        syncedImages = true,
        syncedVideos = true,
        syncedMusics = true,
        syncedContacts = true,
        syncedFiles = false
    )
    /**
     * The flags are cumulative. For example, IdleVideos has apps, images and videos true and
     * musics, contacts and files false.
     */
    object IdleApps: SyncProgress(
        running = false,
        syncedApps = true,
        syncedImages = false,
        syncedVideos = false,
        syncedMusics = false,
        syncedContacts = false,
        syncedFiles = false
    )
    object IdleImages: SyncProgress(
        running = false,
        syncedApps = true,
        syncedImages = true,
        syncedVideos = false,
        syncedMusics = false,
        syncedContacts = false,
        syncedFiles = false
    )
    object IdleVideos: SyncProgress(
        running = false,
        syncedApps = true,
        syncedImages = true,
        syncedVideos = true,
        syncedMusics = false,
        syncedContacts = false,
        syncedFiles = false
    )
    object IdleMusics: SyncProgress(
        running = false,
        syncedApps = true,
        syncedImages = true,
        syncedVideos = true,
        syncedMusics = true,
        syncedContacts = false,
        syncedFiles = false
    )
    object IdleContacts: SyncProgress(
        running = false,
        syncedApps = true,
        syncedImages = true,
        syncedVideos = true,
        syncedMusics = true,
        syncedContacts = true,
        syncedFiles = false
    )
    /**
     * IdleFiles is the only state with every flag true.
     */
    object IdleFiles: SyncProgress(
        running = false,
        syncedApps = true,
        syncedImages = true,
        syncedVideos = true,
        syncedMusics = true,
        syncedContacts = true,
        syncedFiles = true
    )

}
