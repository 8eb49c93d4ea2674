/*
 * Finds files and empty folders under shared external storage that match junk patterns, deletes
 * them on request, and reports progress through broadcasts. onStartCommand dispatches on the
 * intent action. A scan clears the seven category lists and the byte total, then starts a
 * recursive walker thread and a watcher thread that broadcasts total changes until the walker
 * ends. The walker puts each match in one list and adds its length under the service lock; when
 * done it copies the lists into scanResult and broadcasts ACTION_SCAN_DONE. A clean empties each
 * list through takeList and hands the copy to its own deletion thread.
 */
package copydata.cloneit.ui.junkFile.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Environment
import android.os.IBinder
import android.util.Log
import copydata.cloneit.utils.FileController
import java.io.File
import org.apache.commons.io.FilenameUtils

class JunkFileService : Service() {

    /**
     * The walker of the latest scan; its isAlive both blocks a new scan and keeps
     * ListenerScanThread polling.
     */
    private var threadLoadFile: ThreadLoadFile? = null

    /**
     * Byte total of everything added to the lists, reset to 0 by scan. Walker threads write it
     * under the service lock, while the watcher and clean read it without one, so Volatile makes
     * each write visible to them.
     */
    @Volatile
    private var cacheSize: Long = 0

    /**
     * One list per category; a file lands in at most one, because scanDataFile takes only the
     * first matching branch. Adds, clears and takes happen under the service monitor.
     */
    private val junkFolders = ArrayList<File>()
    private val apkFiles = ArrayList<File>()
    private val cacheFiles = ArrayList<File>()
    private val logFiles = ArrayList<File>()
    private val tempFiles = ArrayList<File>()
    private val thumbFiles = ArrayList<File>()
    private val otherJunkFiles = ArrayList<File>()

    /**
     * Binding returns no binder, so the service is driven only by started intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * An intent or action that is null, or an action matching none of the three constants, does
     * nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.run {
            if (intent.action.equals(ACTION_CLEAN)) {
                clean()
            }
            if (intent.action.equals(ACTION_SCAN_FILE)) {
                scan()
            }
            if (intent.action.equals(ACTION_STOP_SERVICE)) {
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun scan() {
        // A second ACTION_SCAN_FILE while the walker is alive is ignored, so the lists are never
        // cleared under a running walk.
        if (threadLoadFile?.isAlive == true) return
        synchronized(this) {
            junkFolders.clear()
            apkFiles.clear()
            cacheFiles.clear()
            logFiles.clear()
            tempFiles.clear()
            thumbFiles.clear()
            otherJunkFiles.clear()
            cacheSize = 0
        }
        // The walk starts at the root of shared external storage and visits every readable folder
        // below it.
        val startFolder = Environment.getExternalStorageDirectory()
        threadLoadFile = ThreadLoadFile(startFolder).also { it.start() }
        // The watcher starts only after threadLoadFile holds the started walker, so its first
        // isAlive check sees this scan's thread.
        ListenerScanThread().start()
    }

    private fun clean() {
        // Both conditions must hold: with a total of 0, even non-empty lists are not deleted and
        // only ACTION_CLEAN_DONE is sent.
        if (cacheSize > 0 && (junkFolders.size > 0
                || apkFiles.size > 0
                || cacheFiles.size > 0
                || tempFiles.size > 0
                || logFiles.size > 0
                || thumbFiles.size > 0
                || otherJunkFiles.size > 0)
        ) {
            // The seven categories are deleted in parallel. Since takeList empties each list, a
            // second ACTION_CLEAN before a new scan finds every list empty and only broadcasts
            // ACTION_CLEAN_DONE.
            ThreadCleanFile(takeList(junkFolders)).start()
            ThreadCleanFile(takeList(apkFiles)).start()
            ThreadCleanFile(takeList(cacheFiles)).start()
            ThreadCleanFile(takeList(tempFiles)).start()
            ThreadCleanFile(takeList(logFiles)).start()
            ThreadCleanFile(takeList(thumbFiles)).start()
            ThreadCleanFile(takeList(otherJunkFiles)).start()

        } else {
            Intent(ACTION_SCAN_FILE_UPDATE).run {
                putExtra("key", ACTION_CLEAN_DONE)
                sendBroadcast(this)
            }
        }
    }

    /**
     * Copy and clear happen in one locked step, so no add can slip in between them; the deletion
     * thread then owns the copy rather than the shared list.
     */
    private fun takeList(list: ArrayList<File>): List<File> = synchronized(this) {
        ArrayList(list).also { list.clear() }
    }

    // Polls cacheSize and broadcasts every change while the scan runs.
    private inner class ListenerScanThread : Thread() {
        override fun run() {
            // The baseline is the total at thread start, so the first broadcast comes only after
            // it changes. Several adds between two checks produce one broadcast; for example, 0 →
            // 4096 → 6144 may be reported as 6144 alone.
            var size = cacheSize
            // Polling stops as soon as the walker dies, so the last change may go unreported here;
            // ACTION_SCAN_DONE carries the final total under "cacheSize".
            while (threadLoadFile?.isAlive == true) {
                if (size != cacheSize) {
                    size = cacheSize
                    updateCurrentCacheSize()
                }
            }
        }

        /**
         * cacheSize is read again inside, so the value sent can be newer than the size that
         * triggered it.
         */
        @Synchronized
        private fun updateCurrentCacheSize() {
            synchronized(this@JunkFileService) {
                Intent(ACTION_SCAN_FILE_UPDATE).also {
                    it.putExtra("key", ACTION_UPDATE_SIZE)
                    it.putExtra("put_long", cacheSize)
                    sendBroadcast(it)
                }
            }
        }
    }

    /**
     * Walks the tree depth first from the given root on its own thread, then publishes the result.
     */
    private inner class ThreadLoadFile(private val file: File) : Thread() {
        override fun run() {
            scanDataFile(file = file)
            threadLoadFileDone()
        }

        /**
         * Each list is copied, so a later clear in scan or takeList leaves scanResult intact.
         * scanResult is set before the done broadcast, so a receiver reacting to ACTION_SCAN_DONE
         * reads this scan's lists.
         */
        private fun threadLoadFileDone() {
            // The lists go to the screen in memory (scanResult): in the broadcast, a scan of many
            // thousands of files would outgrow a binder transaction and the broadcast would fail.
            scanResult = Intent().also {
                it.putExtra("temp", ArrayList(tempFiles))
                it.putExtra("cache", ArrayList(cacheFiles))
                it.putExtra("log", ArrayList(logFiles))
                it.putExtra("others", ArrayList(otherJunkFiles))
                it.putExtra("apk", ArrayList(apkFiles))
                it.putExtra("folder", ArrayList(junkFolders))
                it.putExtra("thumb", ArrayList(thumbFiles))
            }
            Intent(ACTION_SCAN_FILE_UPDATE).also {
                it.putExtra("key", ACTION_SCAN_DONE)
                it.putExtra("cacheSize", cacheSize)
                sendBroadcast(it)
            }
        }

        @SuppressLint("DefaultLocale")
        private fun scanDataFile(file: File) {

            // Every visited path, file or folder, is broadcast before it is examined, giving one
            // ACTION_UPDATE_FOLDER per entry.
            updateCurrentFolder(path = file.toString())
            // Paths under /system/media/ are not descended into; such an entry is tested by its
            // path like a file.
            if (file.isDirectory && !file.absolutePath.startsWith("/system/media/")) {
                // A folder whose listing is null (unreadable) or empty counts as junk. For
                // example, an empty /sdcard/Download/old goes into junkFolders and recursion stops
                // there.
                if (file.listFiles() == null || file.listFiles().isEmpty()) {
                    addJunkFolderList(file)
                    return
                } else {
                    // Recursion depth equals folder nesting depth below the root.
                    file.listFiles().forEach { it ->
                        scanDataFile(it)
                    }
                }
            } else {

                // Order decides the category: /sdcard/app/cache_x.log is a cache file, not a log,
                // because isCacheFile is tested first. Files matching no branch are ignored.
                when {
                    isCacheFile(file) -> addCacheFile(file)
                    isTempFile(file) -> addTempFile(file)
                    isLogFile(file) -> addLogFile(file)
                    isOtherCacheFile(file) -> addOtherCacheFile(file)
                    isThumbFile(file) -> addThumbFile(file)
                    // Only the APK test excludes paths under /system/; the other tests apply
                    // anywhere.
                    !file.absolutePath.toLowerCase().startsWith("/system/") && isApkFile(file) -> addApkFile(file)
                }
            }
        }

        /**
         * The lock on the thread object is nested with the service lock, so each broadcast is
         * serialised with list changes made by other threads.
         */
        @Synchronized
        private fun updateCurrentFolder(path: String) {
            synchronized(this@JunkFileService) {
                Intent(ACTION_SCAN_FILE_UPDATE).also {
                    it.putExtra("key", ACTION_UPDATE_FOLDER)
                    it.putExtra("put_string", path)
                    sendBroadcast(it)
                }
            }
        }

        /**
         * Adds whatever File.length() reports for the folder itself to the total.
         */
        @Synchronized
        private fun addJunkFolderList(file: File) {
            synchronized(this@JunkFileService) {
                junkFolders.add(file)
                cacheSize += file.length()
            }
        }

        @SuppressLint("DefaultLocale")
        @Synchronized
        private fun addCacheFile(file: File) {
            synchronized(this@JunkFileService) {
                cacheFiles.add(file)
                cacheSize += file.length()
                Log.d(TAG, "addCacheFile: ${file.absolutePath.toLowerCase()}")
            }
        }

        @SuppressLint("DefaultLocale")
        @Synchronized
        private fun addTempFile(file: File) {
            synchronized(this@JunkFileService) {
                tempFiles.add(file)
                // The unary plus leaves the value unchanged, so this adds the same as addCacheFile
                // does.
                cacheSize += +file.length()
                Log.d(TAG, "addCacheFile: ${file.absolutePath.toLowerCase()}")
            }
        }

        @SuppressLint("DefaultLocale")
        @Synchronized
        private fun addLogFile(file: File) {
            synchronized(this@JunkFileService) {
                logFiles.add(file)
                cacheSize += +file.length()
                Log.d(TAG, "addCacheFile: ${file.absolutePath.toLowerCase()}")
            }
        }

        @SuppressLint("DefaultLocale")
        @Synchronized
        private fun addThumbFile(file: File) {
            synchronized(this@JunkFileService) {
                thumbFiles.add(file)
                cacheSize += +file.length()
                Log.d(TAG, "thumbFiles: ${file.absolutePath.toLowerCase()}")
            }
        }

        @SuppressLint("DefaultLocale")
        @Synchronized
        private fun addOtherCacheFile(file: File) {
            synchronized(this@JunkFileService) {
                otherJunkFiles.add(file)
                cacheSize += +file.length()
                Log.d(TAG, "addCacheFile: ${file.absolutePath.toLowerCase()}")
            }
        }

        @SuppressLint("DefaultLocale")
        @Synchronized
        private fun addApkFile(file: File) {
            synchronized(this@JunkFileService) {
                apkFiles.add(file)
                cacheSize += +file.length()
                Log.d(TAG, "addApkFile: ${file.absolutePath.toLowerCase()}")
            }
        }

        private fun isApkFile(file: File): Boolean {
            // Classification is left entirely to FileController.isApk.
            return FileController.isApk(file)
        }

        @SuppressLint("DefaultLocale")
        private fun isCacheFile(file: File): Boolean {
            when {
                file.absolutePath.toLowerCase().contains("/cache_") -> {
                    return true
                }
                file.absolutePath.toLowerCase().contains(".cache") -> {
                    return true
                }
            }
            return FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("cache")
        }

        @SuppressLint("DefaultLocale")
        private fun isThumbFile(file: File): Boolean {
            when {
                file.absolutePath.toLowerCase().contains("/thumb") -> {
                    return true
                }
                file.absolutePath.toLowerCase().contains(".thumb") -> {
                    return true
                }
                file.absolutePath.toLowerCase().contains("thumbnail") -> {
                    return true
                }
            }
            return FilenameUtils.getExtension(file.absolutePath.toLowerCase()) == "thumb"
        }

        @SuppressLint("DefaultLocale")
        private fun isTempFile(file: File): Boolean {
            when {
                file.absolutePath.toLowerCase().contains(".tmp") -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("~mp") -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("temp", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("mp", true) -> {
                    return true
                }
            }
            return false
        }

        @SuppressLint("DefaultLocale")
        private fun isLogFile(file: File): Boolean {
            when {
                file.absolutePath.toLowerCase().endsWith(".log") -> {
                    return true
                }
                file.absolutePath.toLowerCase().contains("/log/") -> {
                    return true
                }
            }
            return FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("log")
        }

        @SuppressLint("DefaultLocale")
        private fun isOtherCacheFile(file: File): Boolean {
            when {
                // The escaped pattern is three literal dollar signs.
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("\$\$\$") -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("err") -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("---") -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("~*") -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("??$") -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("~mp") -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).contains("old") -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("temp", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("diz", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("chk", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("gid", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("nch", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("wbk", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("fts", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("ftg", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("mp", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("prv", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("bak", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("bak", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("_dd", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("bk", true) -> {
                    return true
                }
                FilenameUtils.getExtension(file.absolutePath.toLowerCase()).equals("ini", true) -> {
                    return true
                }
            }
            return false
        }

    }

    /**
     * Deletes one category's files on its own thread and reports each deleted file.
     */
    private inner class ThreadCleanFile(private val list: List<File>) : Thread() {
        override fun run() {
            list.forEach { it ->
                val length = it.length()
                if (it.exists() && it.delete()) {
                    updateCurrentSizeAfterDeleteFile(length)
                }
            }
        }

        /**
         * Each successful delete sends ACTION_CLEAN_FILE with that file's byte length under
         * "put_long", so a receiver can subtract it from the scanned total.
         */
        @Synchronized
        private fun updateCurrentSizeAfterDeleteFile(size: Long) {
            synchronized(this@JunkFileService) {
                Intent(ACTION_SCAN_FILE_UPDATE).also {
                    it.putExtra("key", ACTION_CLEAN_FILE)
                    it.putExtra("put_long", size)
                    sendBroadcast(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /** The last scan's junk file lists, under the extras the screen's view model reads. */
        @Volatile
        var scanResult = Intent()
        const val TAG = "JunkFileServicexxx"
        /**
         * Every broadcast uses this one action, and its kind is carried in the "key" extra as one
         * of the constants below.
         */
        const val ACTION_SCAN_FILE_UPDATE = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_SCAN_FILE_UPDATE"
        /**
         * Together with ACTION_CLEAN and ACTION_STOP_SERVICE, this is an action accepted by
         * onStartCommand; the remaining constants are only values of "key".
         */
        const val ACTION_SCAN_FILE = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_SCAN_FILE"
        const val ACTION_CLEAN = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_CLEAN"
        const val ACTION_CLEAN_FILE = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_CLEAN_FILE"
        const val ACTION_SCAN_DONE = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_SCAN_DONE"
        const val ACTION_CLEAN_DONE = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_CLEAN_DONE"
        const val ACTION_UPDATE_FOLDER = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_UPDATE_FOLDER"
        const val ACTION_UPDATE_SIZE = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_UPDATE_SIZE"
        const val ACTION_STOP_SERVICE = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_STOP_SERVICE"
    }
}
