/*
 * Routes entry to the notification blocker: on a first launch it opens the intro slides, otherwise
 * it goes straight to the permission check, and it finishes itself either way.
 */
package copydata.cloneit.notificationblocker

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class LauncherNotification : AppCompatActivity() {

    private lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preferences = getSharedPreferences(NAME_SHARED_NOTIFICATION, Context.MODE_PRIVATE)


        // The flag defaults to true, so this counts as a first launch until the slide screen's
        // enable button stores false.
        if (preferences.getBoolean("isFirstNotification", true)) {
            startActivity(Intent(this@LauncherNotification, NotificationBlockerSlideActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this@LauncherNotification, PermissionNotificationLockActivity::class.java))
            finish()
        }
    }

    companion object {
        const val NAME_SHARED_NOTIFICATION = "notification"
    }
}
