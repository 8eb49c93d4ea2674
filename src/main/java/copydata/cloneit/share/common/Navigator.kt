/*
 * Opens the program's own screens and hands work to external apps, using an injected Context and
 * Preferences. Most methods build an Intent and pass it to the internal startActivity, which adds
 * NEW_TASK. Methods that need a result take the caller's Activity and call startActivityForResult
 * on it instead. External targets go through startActivityExternal, which falls back to a chooser
 * when nothing resolves, or run inside tryOrNull or a try/catch. Preferences is read only to
 * decide whether the language screen is skipped and to fill the support email.
 */
package copydata.cloneit.share.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.ACTION_VIEW
import android.content.Intent.EXTRA_EMAIL
import android.content.Intent.EXTRA_SUBJECT
import android.content.Intent.EXTRA_TEXT
import android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_DOCUMENT
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import androidx.core.content.FileProvider
import copydata.cloneit.R
import copydata.cloneit.feature.activity.ChooseSendFileActivity
import copydata.cloneit.feature.activity.ReceiveActivity
import copydata.cloneit.feature.activity.SettingActivity
import copydata.cloneit.feature.activity.TutorialActivity
import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone
import copydata.cloneit.feature.activity.history.HistoryActivity
import copydata.cloneit.feature.activity.icon.IconActivity
import copydata.cloneit.feature.activity.inapp.InAppActivity
import copydata.cloneit.feature.activity.scannerQr.QrCodeActivity
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.feature.detail.DetailActivity
import copydata.cloneit.share.feature.home.HomeActivity
import copydata.cloneit.share.feature.language.LanguageActivity
import copydata.cloneit.share.feature.main.MainActivity
import copydata.cloneit.share.feature.profile.ProfileActivity
import copydata.cloneit.share.feature.search.SearchActivity
import java.io.File
import javax.inject.Inject

class Navigator @Inject constructor(private val context: Context, private val prefs: Preferences) {

    /**
     * Adds NEW_TASK to each intent routed here, because Android requires that flag when the
     * Context is not an Activity. This method does not wrap the launch in a try, so
     * ActivityNotFoundException reaches the caller unless the caller catches it.
     */
    internal fun startActivity(intent: Intent) {
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun showHome() {
        startActivity(Intent(context, HomeActivity::class.java))
    }

    /**
     * Home again on a task of its own, so every screen is made anew (in the language just chosen).
     */
    fun showNewHome() {
        val intent = Intent(context, HomeActivity::class.java)
        // CLEAR_TASK works only together with NEW_TASK, which startActivity adds. The two flags
        // together empty the existing task before HomeActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * From the splash (isKill false) the language screen shows until a language has been chosen
     * once, then home opens instead; from settings (isKill true) it always shows.
     */
    fun showLanguage(isKill: Boolean = false) {
        if (!isKill && prefs.isConfigLanguage().get()) {
            showHome()
            return
        }
        val intent = Intent(context, LanguageActivity::class.java)
        intent.putExtra("isKill", isKill)
        startActivity(intent)
    }

    fun showSettings() {
        startActivity(Intent(context, SettingActivity::class.java))
    }

    /**
     * Opened from settings: the profile screen goes back there (isKill) instead of opening home.
     */
    fun showProfile() {
        val intent = Intent(context, ProfileActivity::class.java)
        intent.putExtra("isKill", true)
        startActivity(intent)
    }

    fun showMain() {
        startActivity(Intent(context, MainActivity::class.java))
    }

    fun showSearch() {
        startActivity(Intent(context, SearchActivity::class.java))
    }

    /**
     * The result comes back to the given activity's onActivityResult under requestCode. That is
     * why this method does not use the Context-based startActivity.
     */
    fun showDetail(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(
            Intent(context, DetailActivity::class.java),
            requestCode
        )
    }

    fun showIcon() {
        startActivity(Intent(context, IconActivity::class.java))
    }

    fun showScan() {
        startActivity(Intent(context, QrCodeActivity::class.java))
    }

    fun showReceive() {
        startActivity(Intent(context, ReceiveActivity::class.java))
    }

    /**
     * The flag defaults to true in this overload. The no-argument overload below sends false and
     * expects no result.
     */
    fun showChooseFile(activity: Activity, requestCode: Int, isChooseSendFile: Boolean = true) {
        val intent = Intent(context, ChooseSendFileActivity::class.java)
        intent.putExtra("isChooseSendFile", isChooseSendFile)
        activity.startActivityForResult(
            intent,
            requestCode
        )
    }

    fun showChooseFile() {
        val intent = Intent(context, ChooseSendFileActivity::class.java)
        intent.putExtra("isChooseSendFile", false)
        startActivity(intent)
    }

    fun showHistory() {
        startActivity(Intent(context, HistoryActivity::class.java))
    }

    fun showIap(isKill: Boolean = true) {
        val intent = Intent(context, InAppActivity::class.java)
        intent.putExtra("isKill", isKill)
        startActivity(intent)
    }

    fun showWebShare() {
        startActivity(Intent(context, ActivityConnectJioPhone::class.java))
    }


    fun showTutorial() {
        startActivity(Intent(context, TutorialActivity::class.java))
    }

    fun intentPackage(packageName: String) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry. In that case a toast is shown and nothing is started.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)

        if (intent != null) {
            startActivity(intent)
        } else {
            context.makeToast("No found app, please check again!")
        }

    }

    fun intentInstall(file: File) {
        val intent = Intent(ACTION_VIEW)
        // The authority is built as packageName plus ".provider". For example, copydata.cloneit
        // gives copydata.cloneit.provider. It must match a declared FileProvider, otherwise
        // getUriForFile throws.
        val uriFile = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        intent.setDataAndType(uriFile, "application/vnd.android.package-archive")
        // Assigning flags replaces any existing ones. The read grant lets the installer open the
        // content URI, because a raw file path would not be readable by it.
        intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    fun intentImage(uri: Uri) {
        // The intent carries only a URI and a wildcard type, so the system picks any viewer
        // registered for images. The value tryOrNull returns is ignored.
        tryOrNull {
            val intent = Intent()
            intent.action = ACTION_VIEW
            intent.setDataAndType(uri, "image/*")
            startActivity(intent)
        }
    }

    fun intentVideo(uri: Uri) {
        tryOrNull {
            val intent = Intent()
            intent.action = ACTION_VIEW
            intent.setDataAndType(uri, "video/*")
            startActivity(intent)
        }
    }

    /**
     * The package URI opens this app's own details page in system settings. When the user comes
     * back, the calling activity receives requestCode.
     */
    fun intentSetting(activity: Activity, requestCode: Int) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.parse("package:${context.packageName}")
        intent.data = uri
        activity.startActivityForResult(intent, requestCode)
    }

    fun intentAudio(uri: Uri) {
        tryOrNull {
            val intent = Intent()
            intent.action = ACTION_VIEW
            intent.setDataAndType(uri, "audio/*")
            startActivity(intent)
        }
    }

    fun intentContact(contactId: Long) {
        val uri = ContactsContract.Contacts.CONTENT_URI
        val intent = Intent(ACTION_VIEW)
        // The id is appended as a path segment. For example, contactId 42 gives the contacts
        // content URI followed by /42, which opens that single contact.
        val contactUri = Uri.withAppendedPath(uri, contactId.toString())
        intent.data = contactUri
        startActivity(intent)
    }

    /**
     * If some activity resolves the intent, it is launched directly. If nothing resolves, a
     * chooser wraps it so the system shows its own picker instead of the launch failing outright.
     */
    private fun startActivityExternal(intent: Intent) {
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        } else {
            val chooser = Intent.createChooser(intent, null)
            startActivity(chooser)
        }
    }

    fun openPrivacy() {
        try {
            // The selector limits resolution to browser apps, while the data URI on the outer
            // intent is the page to show. Any exception, such as no browser being installed, is
            // printed and otherwise ignored.
            val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            intent.data = Uri.parse("https://app.example/privacy-policy")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun intentMessages(address: String) {
        tryOrNull {
            val sendIntent = Intent(ACTION_SENDTO)
            // The smsto scheme with ACTION_SENDTO lets only messaging apps respond, with the
            // address prefilled as recipient.
            sendIntent.data = Uri.parse("smsto:$address")
            startActivity(sendIntent)
        }
    }

    fun openTermsOfService() {
        try {
            val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            intent.data = Uri.parse("https://app.example/terms-of-service")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSupport() {

        // ACTION_SENDTO with a bare mailto URI limits the choice to email apps. The recipient,
        // subject and body come from extras.
        val intent = Intent(ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(EXTRA_EMAIL, arrayOf("support@app.example"))
        intent.putExtra(EXTRA_SUBJECT, "${context.getString(R.string.app_name)} Support")
        val packageInfo = "Package: ${context.packageName}\n"
        val deviceInfo = "Device: ${Build.BRAND} ${Build.MODEL}\n"
        val sdkInfo = "SDK: ${Build.VERSION.SDK_INT}\n"
        val upgradedInfo = "Upgraded: ${prefs.isUpgraded().get()}"
        // The body starts with blank lines and a marker so the user types above it. Package,
        // version, device, SDK level and the upgraded flag (true or false) follow below the
        // marker.
        intent.putExtra(
            EXTRA_TEXT,
            "\n\n\n\n--- Please write your message above this line ---\n\n" +
                    "$packageInfo" +
                    "Version: 206307.0\n" +
                    "$deviceInfo" +
                    "$sdkInfo" +
                    "$upgradedInfo"
        )
        startActivityExternal(intent)
    }

    fun showInvite() {
        // The share text is wrapped in a chooser, so the user always picks the target app. Because
        // a chooser always resolves, startActivityExternal takes its direct branch.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(
                EXTRA_TEXT,
                "http://play.google.com/store/apps/details?id=copydata.cloneit"
            )

        startActivityExternal(Intent.createChooser(intent, null))
    }

    fun openBrowser(url: String) {
        // NO_HISTORY keeps the page out of the back stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK gives each call its own entry in recents, even for the same URL.
        val intent = Intent(
            ACTION_VIEW,
            Uri.parse(url)
        ).addFlags(
            FLAG_ACTIVITY_NO_HISTORY
                    or FLAG_ACTIVITY_NEW_DOCUMENT
                    or FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivityExternal(intent)
        } catch (e: ActivityNotFoundException) {
            // Retry with a plain view intent without the extra flags
            startActivityExternal(Intent(ACTION_VIEW, Uri.parse(url)))
        }

    }

    fun showNotificationManager() {
        tryOrNull {
            // EXTRA_APP_PACKAGE selects this app's notification page. This settings action exists
            // only from API 26, and any failure stays inside tryOrNull.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            startActivity(intent)
        }
    }

    fun showRating() {

    }
}
