/*
 * Exposes the app's settings as typed RxSharedPreferences `Preference` objects that callers can
 * read, set or observe, all stored in the one preferences store that `rxPrefs` wraps. It also
 * gives each display string a color from a resource palette, picked at random the first time and
 * then saved so it stays the same. The folder helpers build path strings under the public
 * Documents directory. Because the class is a singleton, every injected user shares these same
 * preference objects and palette.
 */
package copydata.cloneit.share.data

import android.content.Context
import android.os.Environment
import androidx.core.content.res.getColorOrThrow
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import copydata.cloneit.R
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

@Singleton
class Preferences @Inject constructor(private val context: Context, private val rxPrefs: RxSharedPreferences) {

    /**
     * The palette is read once, when the object is built. `recycle()` sits in `finally` so the
     * TypedArray is released even if `getColorOrThrow` throws on an entry that is not a color. An
     * empty array gives an empty list, and then `first()` in `color` throws.
     */
    val randomColors = context.resources.obtainTypedArray(R.array.random_colors).let { typedArray ->
        try {
            (0 until typedArray.length()).map { index ->
                typedArray.getColorOrThrow(index)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Each display string gets its own key, so "abc" is stored under "color_abc". On the first
     * call the key is unset, so a random palette color is picked and saved. Later calls take the
     * `isSet` branch and return that same color. The default passed to `getInteger` matters only
     * if `get()` runs while the key is unset, which this branch never does.
     */
    fun color(display: String): Int {
        val key = "color_$display"
        val preferenceColor = rxPrefs.getInteger(key, randomColors.first())
        return if (preferenceColor.isSet) {
            preferenceColor.get()
        } else {
            randomColors.random(Random).also { preferenceColor.set(it) }
        }
    }

    /**
     * Seven drawable resource ids, in a fixed order.
     */
    val avatars = listOf(
        R.drawable.ic_avatar_1, R.drawable.ic_avatar_2, R.drawable.ic_avatar_3,
        R.drawable.ic_avatar_4, R.drawable.ic_avatar_5, R.drawable.ic_avatar_6, R.drawable.ic_avatar_7
    )

    /**
     * Holds one of NIGHT_MODE, LIGHT_MODE or AUTO_MODE (0 to 2), and starts at AUTO_MODE.
     */
    val mode: Preference<Int> = rxPrefs.getInteger("mode", AUTO_MODE)

    val systemFont: Preference<Boolean> = rxPrefs.getBoolean("systemFont", false)

    /**
     * Holds one of TEXT_SIZE_SMALL to TEXT_SIZE_LARGER (0 to 3), and starts at TEXT_SIZE_NORMAL.
     */
    val textSize: Preference<Int> = rxPrefs.getInteger("textSize", TEXT_SIZE_NORMAL)

    val isUpgraded: Preference<Boolean> = rxPrefs.getBoolean("isUpgraded", false)

    /**
     * The same preference as [isUpgraded], for the callers that ask for it as a call.
     */
    @JvmName("isUpgradedPreference")
    fun isUpgraded(): Preference<Boolean> = isUpgraded

    /**
     * Key of the chosen app language (LanguageActivity.Language.key).
     */
    val language: Preference<String> = rxPrefs.getString("language", "en")

    /**
     * Private backing field; callers reach it only through `isConfigLanguage()`.
     */
    private val isConfigLanguage: Preference<Boolean> = rxPrefs.getBoolean("isConfigLanguage", false)

    /**
     * Set once the user has chosen a language on the language screen.
     */
    fun isConfigLanguage(): Preference<Boolean> = isConfigLanguage

    /**
     * Set once the user has saved a device name on the profile screen.
     */
    val isConfigDisplay: Preference<Boolean> = rxPrefs.getBoolean("isConfigDisplay", false)

    /**
     * Private backing field; callers reach it only through `getSkuPurchased()`.
     */
    private val skuPurchased: Preference<String> = rxPrefs.getString("skuPurchased", "")

    /**
     * The product id of the plan bought ("month" or "year"), empty when none.
     */
    fun getSkuPurchased(): Preference<String> = skuPurchased

    val theme: Preference<Int> = rxPrefs.getInteger("theme", 0xFF007FF9.toInt())

    val isFirstTime: Preference<Boolean> = rxPrefs.getBoolean("isFirstTime", true)

    val display: Preference<String> = rxPrefs.getString("display", FOLDER)

    val avatar: Preference<Int> = rxPrefs.getInteger("avatar", 0)

    /**
     * Holds one of the TAB_* values and starts at TAB_FAVOURITE (0).
     */
    val lastedTabIndex: Preference<Int> = rxPrefs.getInteger("lastedTabIndex", TAB_FAVOURITE)

    /**
     * These helpers only build strings and do not create the folders. For example, `sendFolder()`
     * gives "<Documents>/Share Files/Send", with the Documents path as the system reports it.
     */
    fun dirFolder() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path +
            File.separator + FOLDER

    fun sendFolder() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path +
            File.separator + FOLDER + File.separator + SEND_FOLDER

    fun receiverFolder() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path +
            File.separator + FOLDER + File.separator + RECEIVE_FOLDER

    companion object {
        const val TEXT_SIZE_SMALL = 0
        const val TEXT_SIZE_NORMAL = 1
        const val TEXT_SIZE_LARGE = 2
        const val TEXT_SIZE_LARGER = 3

        const val NIGHT_MODE = 0
        const val LIGHT_MODE = 1
        const val AUTO_MODE = 2

        const val TAB_FAVOURITE = 0
        const val TAB_HISTORY = 1
        const val TAB_CONTACT = 2

        const val SEND_FOLDER = "Send"
        const val RECEIVE_FOLDER = "Receive"

        const val FOLDER = "Share Files"

        const val SEND_REGEX = "Share_files"

        const val SORT_NAME_A_Z = 0
        const val SORT_NAME_Z_A = 1

    }
}
