package copydata.cloneit.share.domain.interactor

import copydata.cloneit.share.data.Preferences
import javax.inject.Inject

/**
 * Marks that the first full sync of the device's files has been done.
 */
class SyncFirstTime @Inject constructor(private val prefs: Preferences) {

    fun execute(params: Unit) {
        if (prefs.isFirstTime.get()) {
            prefs.isFirstTime.set(false)
        }
    }
}
