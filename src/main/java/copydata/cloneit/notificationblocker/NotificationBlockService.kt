/*
 * Watches every posted notification and cancels it when its posting package is found in the ignore
 * table, which is read through a repository built lazily over the notification database.
 */
package copydata.cloneit.notificationblocker

import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import copydata.cloneit.data.model.local.IgnoreDAO
import copydata.cloneit.data.model.local.database.NotificationDatabase
import copydata.cloneit.data.repository.NotificationRepository

class NotificationBlockService : NotificationListenerService() {
    /**
     * The field is lazy because a service's application is only set after attach, which comes
     * after field initializers run.
     */
    private val notificationDao : IgnoreDAO by lazy {
        NotificationDatabase.getDatabase(application).notificationDao()
    }

    private val repo: NotificationRepository by lazy {
        NotificationRepository(notificationDao)
    }

    override fun onNotificationPosted(notification: StatusBarNotification) {
        val packageNameSbn = notification.packageName
        val isExist = repo.isExists(packageNameSbn)

        if (isExist) {
            // Cancelling by key exists only from API 21. Older releases identify the notification
            // by package, tag and id instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cancelNotification(notification.key)  // for sdk 21 and up
            } else {
                cancelNotification(packageNameSbn, notification.tag, notification.id) // below sdk 21
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {

    }

}
