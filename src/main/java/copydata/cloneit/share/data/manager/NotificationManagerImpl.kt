/*
 * Builds and posts the app's system notifications and owns their channels. The constructor
 * registers the default channel before any notify call, because on Android 8 and later a
 * notification posted to a channel that doesn't exist is not shown. Download success and download
 * failure each post a one-off alert with a random id and a tap target, history or splash, and then
 * briefly wake the screen if it is off. The progress builder for ongoing downloads uses its own
 * low-importance channel and is returned to the caller unposted.
 */
package copydata.cloneit.share.data.manager

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.os.StrictMode
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import copydata.cloneit.R
import copydata.cloneit.feature.activity.SplashActivity
import copydata.cloneit.feature.activity.history.HistoryActivity
import copydata.cloneit.share.common.extension.getColorCompat
import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.domain.manager.NotificationManager
import javax.inject.Inject

class NotificationManagerImpl @Inject constructor(
    private val context: Context,
    private val prefs: Preferences
) : NotificationManager {

    /**
     * This is null if the system service is unavailable; every use goes through a safe call, so
     * posting then does nothing.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager

    init {
        createNotificationChannel()
    }

    override fun notifyDownloadFailed() {
        // Ids are drawn from 0 to 1000 inclusive; if two posts draw the same id, the later one
        // replaces the notification already shown under it.
        val id = (0..1000).random()
        val intent = Intent(context, SplashActivity::class.java)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder
            .create(context)
            .addParentStack(SplashActivity::class.java)
            .addNextIntent(intent)
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated failure notifications reuse and
        // update one PendingIntent; FLAG_IMMUTABLE is added from Android 10 on.
        val resultPendingIntent: PendingIntent? =
            stackBuilder.getPendingIntent(
                0,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
        val builder = NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.error_icon_240dp)
            .setColor(context.getColorCompat(R.color.colorRedBadge))
            .setContentTitle("Connected failed!")
            .setContentText("Please check your internet connection!")
            .setAutoCancel(true)
            .setOngoing(false)
            .setContentIntent(resultPendingIntent)
            .setLights(Color.WHITE, 500, 2000)
            .setWhen(System.currentTimeMillis())
        notificationManager?.apply {
            notify(id, builder.build())
        }

        val powerManager: PowerManager? =
            ContextCompat.getSystemService(context, PowerManager::class.java)
        var isScreenOn = false
        if (powerManager != null) {
            isScreenOn = powerManager.isInteractive
        }

        // When the screen is off, a dim wake lock with ACQUIRE_CAUSES_WAKEUP turns it on so the
        // alert can be seen. The 5000 ms timeout given to acquire releases the lock by itself. If
        // PowerManager is null, isScreenOn stays false and the safe call skips this step.
        if (!isScreenOn) {
            powerManager?.run {
                val wakeLock: PowerManager.WakeLock = newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK or
                            PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    context.packageName
                )
                wakeLock.acquire(5000)
            }
        }
    }

    override fun notifyDownloadSuccess(nameFile: String) {
        // Replaces the process-wide StrictMode VM policy with an empty one, so no VM checks stay
        // active for the rest of the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val id = (0..1000).random()
        val intent = Intent(context, HistoryActivity::class.java)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder
            .create(context)
            .addNextIntent(intent)
        val resultPendingIntent: PendingIntent? =
            stackBuilder.getPendingIntent(
                0,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
        val builder = NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.download_icon_white_24dp)
            .setColor(context.getColorCompat(R.color.tools_theme))
            .setContentTitle("Download success!")
            .setContentText("Click to open history")
            .setAutoCancel(true)
            .setOngoing(false)
            .setContentIntent(resultPendingIntent)
            .setLights(Color.WHITE, 500, 2000)
            .setWhen(System.currentTimeMillis())
        notificationManager?.apply {
            notify(id, builder.build())
        }
        val powerManager: PowerManager? =
            ContextCompat.getSystemService(context, PowerManager::class.java)
        var isScreenOn = false
        if (powerManager != null) {
            isScreenOn = powerManager.isInteractive
        }
        // This is the same wake-up step as the failure path: the screen is lit for at most five
        // seconds.
        if (!isScreenOn) {
            powerManager?.run {
                val wakeLock: PowerManager.WakeLock = newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK or
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, context.packageName
                )
                wakeLock.acquire(5000)
            }
        }
    }

    override fun cancelNotify(id: Long) {
        // Notification ids are Ints, so the Long is narrowed with toInt(); a value outside the Int
        // range becomes a different id.
        notificationManager?.cancel(id.toInt())
    }

    /**
     * Whatever id is passed, the channel created is DEFAULT_CHANNEL_ID; the id only decides which
     * existing channel is looked up. For example, id 0 looks for notifications_default and creates
     * it if it is absent.
     */
    override fun createNotificationChannel(notificationId: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = getNotificationChannel(notificationId)
            if (notificationChannel == null) {
                val channel = NotificationChannel(DEFAULT_CHANNEL_ID, "Default", android.app.NotificationManager.IMPORTANCE_DEFAULT)
                channel.enableLights(true)
                channel.lightColor = Color.WHITE
                channel.enableVibration(true)
                channel.vibrationPattern = VIBRATE_PATTERN
                notificationManager?.run {
                    createNotificationChannel(channel)
                }
            }
        }
    }

    private fun getNotificationChannel(notificationId: Long): NotificationChannel? {
        val channelId = buildNotificationChannelId(notificationId)
        // Below Android 8 there are no channels, so the lookup returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannels = notificationManager?.notificationChannels ?: return null
            for (notificationChannel in notificationChannels) {
                val id = notificationChannel.id
                if (id == channelId) {
                    return notificationChannel
                }
            }
        }
        return null
    }

    override fun buildNotificationChannelId(notificationId: Long): String {
        // Id 0 maps to the default channel id and any other value maps to a numbered one; for
        // example, 7 becomes notifications_7.
        return if (notificationId == 0L) DEFAULT_CHANNEL_ID else "notifications_$notificationId"
    }

    /**
     * Falls back to DEFAULT_CHANNEL_ID below Android 8 or when no channel exists for the id; for
     * example, id 3 with no notifications_3 channel gives notifications_default.
     */
    private fun getChannelIdForNotification(notificationId: Long): String {
        var channelId = DEFAULT_CHANNEL_ID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = getNotificationChannel(notificationId)
            val notificationChannelId = notificationChannel?.id
            if (notificationChannelId != null)
                channelId = notificationChannelId
        }
        return channelId
    }

    /**
     * Uses DOWNLOAD_CHANNEL_ID, a separate download channel, so the default channel keeps its name
     * and importance.
     */
    override fun getNotificationDownload(): NotificationCompat.Builder {
        // The channel is registered on every call; Android treats registering an existing channel
        // id as an update, not as a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Download files"
            val importance: Int = android.app.NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(DOWNLOAD_CHANNEL_ID, name, importance)
            val notificationManager: android.app.NotificationManager =
                context.getSystemService(android.app.NotificationManager::class.java)
            notificationManager.createNotificationChannel(mChannel)
        }
        val contentTitle = "Downloading..."
        // setProgress(0, 0, true) shows an indeterminate bar, and setOngoing keeps the
        // notification from being swiped away; the builder is not posted here, so the caller must
        // pass it to notify itself.
        val builder = NotificationCompat.Builder(context, DOWNLOAD_CHANNEL_ID)
            .setContentTitle(contentTitle)
            .setShowWhen(false)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.download_icon_white_24dp)
            .setColor(context.getColorCompat(R.color.tools_theme))
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setProgress(0, 0, true)
            .setOngoing(true)
        return builder
    }

    companion object {
        /**
         * The pattern alternates off and on durations in milliseconds: no delay, 200 on, no gap,
         * 200 on.
         */
        val VIBRATE_PATTERN = longArrayOf(0, 200, 0, 200)
        const val DEFAULT_CHANNEL_ID = "notifications_default"
        private const val DOWNLOAD_CHANNEL_ID = "notifications_download"
    }
}
