package copydata.cloneit.feature.activity

import copydata.cloneit.share.data.Preferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Listed by the Dagger component with its own Preferences field; no screen of the tree starts it.
 */
@AndroidEntryPoint
class WelComs : Hilt_WelComs() {

    @Inject
    lateinit var prefs: Preferences
}
