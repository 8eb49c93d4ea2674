package copydata.cloneit.ui.junkFile.service

import android.app.Service
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.IBinder
import java.io.File

/**
 * Scans and cleans the caches of the installed apps that this app can reach (its own cache
 * folders and each app's folder under Android/data/<package>/cache), reporting to JunkFileActivity
 * on ACTION_SCAN_UPDATE with a "key" extra: one ACTION_SCAN_APP_UPDATE a package with its size in
 * "put_long", then ACTION_SCAN_APP_DONE with the packages in "list"; cleaning reports each package
 * cleaned (ACTION_CLEAN_APP_UPDATE, "put_string"), then ACTION_CLEAN_APP_DONE, and stops.
 */
class CleanerAppService : Service() {

    private val scanned = ArrayList<ApplicationInfo>()

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_SCAN_APP -> Thread { scan() }.start()
            ACTION_CLEAN_AND_EXIT -> Thread { clean() }.start()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun cacheFolders(app: ApplicationInfo): List<File> {
        if (app.packageName == packageName) return listOfNotNull(cacheDir, externalCacheDir)
        val external = externalCacheDir?.parentFile?.parentFile ?: return emptyList()
        return listOf(File(File(external, app.packageName), "cache"))
    }

    @Synchronized
    private fun scan() {
        scanned.clear()
        for (app in packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
            val size = cacheFolders(app).sumOf { folder -> folder.walkBottomUp().filter { it.isFile }.sumOf { it.length() } }
            if (size > 0) {
                scanned.add(app)
                report(ACTION_SCAN_APP_UPDATE) { putExtra("put_long", size) }
            }
        }
        report(ACTION_SCAN_APP_DONE) { putParcelableArrayListExtra("list", ArrayList(scanned)) }
    }

    @Synchronized
    private fun clean() {
        for (app in scanned) {
            cacheFolders(app).forEach { folder -> folder.listFiles()?.forEach { it.deleteRecursively() } }
            report(ACTION_CLEAN_APP_UPDATE) { putExtra("put_string", app.packageName) }
        }
        scanned.clear()
        report(ACTION_CLEAN_APP_DONE) {}
        stopSelf()
    }

    private fun report(key: String, extras: Intent.() -> Unit) {
        sendBroadcast(Intent(ACTION_SCAN_UPDATE).putExtra("key", key).apply(extras))
    }

    companion object {
        // The names JunkFileActivity sends and listens for.
        const val ACTION_SCAN_APP = "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_SCAN_APP"
        const val ACTION_CLEAN_AND_EXIT = "copydata.cloneit.ui.junkFile.CleanerAppService.CLEAN_AND_EXIT"
        const val ACTION_SCAN_UPDATE = "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_SCAN_UPDATE"
        const val ACTION_SCAN_APP_UPDATE = "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_SCAN_APP_UPDATE"
        const val ACTION_SCAN_APP_DONE = "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_SCAN_APP_DONE"
        const val ACTION_CLEAN_APP_UPDATE = "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_CLEAN_APP_UPDATE"
        const val ACTION_CLEAN_APP_DONE = "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_CLEAN_APP_DONE"
    }
}
