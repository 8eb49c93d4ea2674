/*
 * Runs a foreground service that downloads files from URLs into the receiver folder taken from
 * Preferences, one download per start intent. The companion start method sends an ACTION_START
 * intent, and onStartCommand routes it to the private start. That method launches an
 * AndroidNetworking download on the injected OkHttpClient and updates one shared progress
 * notification. A counter of running downloads rises per launch and falls on completion or error.
 * When it returns to zero, the service leaves the foreground and stops itself.
 */
package copydata.cloneit.share.service

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener

import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.domain.manager.NotificationManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import okhttp3.OkHttpClient

@AndroidEntryPoint
class DownloadService : Hilt_DownloadService() {

    @Inject
    lateinit var manager: NotificationManager
    @Inject
    lateinit var okHttpClient: OkHttpClient
    @Inject
    lateinit var prefs: Preferences

    /**
     * Built lazily on the first download and reused by all later ones, so concurrent downloads
     * write their progress into the same notification.
     */
    private val notification by lazy { manager.getNotificationDownload() }

    /**
     * The service stops only when this falls back to zero, so one download finishing does not end
     * others still running.
     */
    private var activeDownloads = 0

    companion object {
        private const val ACTION_START = "copydata.cloneit.share.service.ACTION_START"
        private const val ACTION_STOP = "copydata.cloneit.share.service.ACTION_STOP"
        private const val NOTIFICATION_ID = -1

        fun start(context: Context, url: String) {
            val intent = Intent(context, DownloadService::class.java)
                .setAction("copydata.cloneit.share.service.ACTION_START")
                .putExtra("url", url)
            // Starting as a foreground service obliges the service to call startForeground soon,
            // which the private start does before enqueuing the download.
            ContextCompat.startForegroundService(context, intent)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            ACTION_START -> {
                start(intent.getStringExtra("url") ?: "")
            }
            ACTION_STOP -> {
                stop()
            }
        }
        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent, which matches neither action and is ignored.
        return START_STICKY
    }

    private fun start(url: String) {
        // An empty URL, including a missing extra turned into an empty string, reports failure and
        // stops the service unless other downloads are still running.
        if (url.isEmpty()) {
            manager.notifyDownloadFailed()
            if (activeDownloads == 0) stop()
            return
        }

        // File name is the part of the url after "Share_files/"
        val nameFile = url.substring(url.indexOf("Share_files") + 11 + 1, url.length)
        // For .../Share_files/photo.jpg, indexOf finds the folder name, and skipping its 11
        // characters plus the slash leaves photo.jpg. If the folder name is absent, indexOf
        // returns -1 and the name starts at character 11.
        Log.e("Main12345", "Name File: $nameFile")
        val compat = NotificationManagerCompat.from(this)
        // Promotes the service with the shared notification before the download is counted and
        // enqueued.
        startForeground(NOTIFICATION_ID, notification.build())
        activeDownloads++
        AndroidNetworking
            .download(url, prefs.receiverFolder(), nameFile)
            .setPriority(Priority.MEDIUM)
            .setOkHttpClient(okHttpClient)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                val percent = (bytesDownloaded.toFloat() / totalBytes.toFloat()) * 100
                // For 512 of 2048 bytes the percent is 25.0, shown as 25 and drawn on a bar with a
                // maximum of 100.
                Log.e("Main12345", "Progress: $percent --- $bytesDownloaded --- $totalBytes")
                notification.setContentText("Progress: ${percent.toInt()}")
                    .setProgress(100, percent.toInt(), false)
                compat.notify(NOTIFICATION_ID, notification.build())
            }
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    Log.e("Main12345", "onDownloadComplete")
                    manager.notifyDownloadSuccess(nameFile)
                    // The pre-decrement compares the updated count, so only the last outstanding
                    // download stops the service.
                    if (--activeDownloads == 0) stop()
                }

                override fun onError(anError: ANError?) {
                    Log.e("Main12345", "onError: ${anError?.message}")
                    manager.notifyDownloadFailed()
                    if (--activeDownloads == 0) stop()
                }
            })
    }

    private fun stop() {
        // Passing true also removes the progress notification.
        stopForeground(true)
        stopSelf()
    }

}
