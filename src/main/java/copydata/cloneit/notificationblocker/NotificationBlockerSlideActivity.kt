/*
 * Shows the intro screen for the notification blocker. The enable button records that the intro
 * was seen, in the same preferences file that LauncherNotification reads, and then opens the
 * permission check. The back button only closes the screen and writes no flag, so the intro
 * appears again on the next launch.
 */
package copydata.cloneit.notificationblocker

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import copydata.cloneit.R
import copydata.cloneit.extension.transparentStatusBar

class NotificationBlockerSlideActivity : AppCompatActivity() {
    private lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_blocker_slide)
        preferences = getSharedPreferences(LauncherNotification.NAME_SHARED_NOTIFICATION, Context.MODE_PRIVATE)
        initData()
        initHandles()
    }

    private fun initHandles() {
        findViewById<AppCompatImageView>(R.id.img_back_notification_locker).setOnClickListener {
            finish()
        }

        findViewById<AppCompatButton>(R.id.btn_enable_now).setOnClickListener {
            // apply writes asynchronously. The flag only needs to be in place before
            // LauncherNotification's next read.
            preferences.edit().putBoolean("isFirstNotification", false).apply()
            startActivity(Intent(this@NotificationBlockerSlideActivity, PermissionNotificationLockActivity::class.java))
            finish()
        }
    }

    private fun initData() {
        transparentStatusBar(this)
    }
}
