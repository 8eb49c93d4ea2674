package copydata.cloneit.share.domain.interactor

import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.domain.manager.PermissionManager
import java.io.File
import javax.inject.Inject

/**
 * Makes sure the folders that hold sent and received files exist, so the history lists them.
 */
class SyncDownloadedFile @Inject constructor(
    private val permissionManager: PermissionManager,
    private val prefs: Preferences
) {

    fun execute(params: Unit) {
        if (!permissionManager.hasStorage()) return
        listOf(prefs.dirFolder(), prefs.sendFolder(), prefs.receiverFolder()).forEach { path ->
            File(path).apply { if (!exists()) mkdirs() }
        }
    }
}
