package copydata.cloneit.share.common.base

import android.os.Bundle
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.Preferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Base of the app's screens: holds the injected Preferences and shows the screen in the language
 * saved there.
 */
@AndroidEntryPoint
abstract class LsThemedActivity : Hilt_LsThemedActivity() {

    @Inject
    lateinit var prefs: Preferences

    private var recreated = false

    /**
     * True when the screen was made again from a saved state (after a configuration change).
     */
    fun isRecreate(): Boolean = recreated

    override fun onCreate(savedInstanceState: Bundle?) {
        recreated = savedInstanceState != null
        // Hilt injects prefs while super.onCreate runs.
        super.onCreate(savedInstanceState)
        applyLanguage()
    }

    /**
     * Runs before the subclass inflates its views, so the strings they load follow the saved
     * language. An empty saved language keeps the device language.
     */
    private fun applyLanguage() {
        tryOrNull {
            val language = prefs.language.get()
            if (language.isNotEmpty()) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                val config = resources.configuration
                config.setLocale(locale)
                config.setLayoutDirection(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
    }
}
