/*
 * A main-thread loop runs checkFront every INTERVAL ms, reading the usage events since the last
 * check and passing each other app's move to the front to onFront. onFront ignores repeats of the
 * same app and clears unlocked once something else comes forward. For a locked app it opens the
 * pattern screen, which sets unlocked on success.
 */
package copydata.cloneit.applocker.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import copydata.cloneit.R
import copydata.cloneit.applocker.db.CommLockInfoManager
import copydata.cloneit.applocker.module.lock.GestureSelfUnlockActivity

/**
 * Watches which app comes to the front (usage access) and, when it is a locked app, shows the
 * pattern screen over it. An app unlocked there stays open until another app comes to the front.
 * It runs in the foreground (started with startForegroundService), with a notification.
 */
class LockService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var manager: CommLockInfoManager
    private var lastCheck = 0L
    private var front: String? = null

    private val watch = object : Runnable {
        override fun run() {
            checkFront()
            handler.postDelayed(this, INTERVAL)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        manager = CommLockInfoManager(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_locker_running), NotificationManager.IMPORTANCE_LOW))
        }
        startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notifications_active_black_24dp)
            .setContentTitle(getString(R.string.app_locker_running))
            .build())
        // The first query looks back one interval, so an app opened just before the service
        // started is still seen.
        lastCheck = System.currentTimeMillis() - INTERVAL
        handler.post(watch)
    }

    override fun onDestroy() {
        handler.removeCallbacks(watch)
        super.onDestroy()
    }

    private fun checkFront() {
        val now = System.currentTimeMillis()
        val usage = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = usage.queryEvents(lastCheck, now)
        // Each window starts where the last one ended, for example 1000 to 1500 ms and then 1500
        // to 2000 ms.
        lastCheck = now
        // One Event object is reused, filled in place by getNextEvent.
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            // This app's own screens, the pattern screen included, are skipped, so showing the
            // pattern screen does not change front.
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND && event.packageName != packageName) {
                onFront(event.packageName)
            }
        }
    }

    private fun onFront(pkg: String) {
        // A repeat for the app already in front does nothing, so the pattern screen opens once per
        // arrival rather than on every event.
        if (pkg == front) return
        front = pkg
        // Leaving the unlocked app drops its pass. If A is unlocked and B comes to the front,
        // unlocked is cleared, and A is asked for again later.
        if (unlocked != pkg) unlocked = null
        if (unlocked == null && manager.isLocked(pkg)) {
            // NEW_TASK is needed to start an activity from a service. Any lock_from other than the
            // main-screen value makes the pattern screen grant unlocked for pkg.
            startActivity(Intent(this, GestureSelfUnlockActivity::class.java)
                .putExtra("lock_package_name", pkg)
                .putExtra("lock_from", "lock_from_finish")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private const val INTERVAL = 500L
        private const val CHANNEL_ID = "app_locker"
        private const val NOTIFICATION_ID = 1

        /** The locked app whose pattern was given; it stays open while it keeps the front. */
        @JvmStatic
        var unlocked: String? = null
    }
}
