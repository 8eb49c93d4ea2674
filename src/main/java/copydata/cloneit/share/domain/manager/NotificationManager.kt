/*
 * Contract for download notifications: it hands out a builder, posts failure or success notices,
 * cancels by id, and creates and names channels per Long id.
 */
package copydata.cloneit.share.domain.manager

import androidx.core.app.NotificationCompat

interface NotificationManager {
    fun getNotificationDownload(): NotificationCompat.Builder
    fun notifyDownloadFailed()
    fun notifyDownloadSuccess(nameFile: String)
    fun cancelNotify(id: Long)
    fun createNotificationChannel(id: Long = 0)
    fun buildNotificationChannelId(id: Long): String
}
