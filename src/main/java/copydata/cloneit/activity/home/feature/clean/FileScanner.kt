package copydata.cloneit.activity.home.feature.clean

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/**
 * Finds junk under a folder for the clean screen: temporary, log and cache files, thumbnail
 * caches, APK files (the filters), empty folders, and folders that uninstalled apps left under
 * Android/data and Android/obb (corpses). Folders of apps on the white list (package names) are
 * skipped; with auto-white on, so are those of installed apps. Reports each file looked at, then
 * the total, and deletes what it found.
 */
class FileScanner(private val root: File, private var context: Context) {

    interface Listener {
        fun progress(progress: Int, max: Int, file: File?, totalByte: Long)
        fun doneScan(totalByte: Long)
        fun deleteProgress(progress: Int, max: Int, totalByte: Long)
        fun doneDelete()
    }

    private var emptyDir = false
    private var autoWhite = false
    private var corpse = false
    private var generic = false
    private var aggressive = false
    private var apk = false
    private var whiteList: List<String> = emptyList()
    private var listener: Listener? = null
    private val found = ArrayList<File>()

    fun setEmptyDir(emptyDir: Boolean) = apply { this.emptyDir = emptyDir }
    fun setAutoWhite(autoWhite: Boolean) = apply { this.autoWhite = autoWhite }
    fun setCorpse(corpse: Boolean) = apply { this.corpse = corpse }
    fun setContext(context: Context) = apply { this.context = context }
    fun setListener(listener: Listener) = apply { this.listener = listener }
    fun setWhiteList(whiteList: List<String>) = apply { this.whiteList = whiteList }

    /** generic: tmp, log, cache files; aggressive: thumbnail caches and cache folders' files; apk: APK files. */
    fun setUpFilters(generic: Boolean, aggressive: Boolean, apk: Boolean) = apply {
        this.generic = generic
        this.aggressive = aggressive
        this.apk = apk
    }

    fun startScan() {
        found.clear()
        val all = root.walkTopDown().onEnter { !isWhite(it) }.filter { it != root }.toList()
        var total = 0L
        all.forEachIndexed { index, file ->
            if (isJunk(file)) {
                found.add(file)
                total += sizeOf(file)
            }
            listener?.progress(index + 1, all.size, file, total)
        }
        listener?.doneScan(total)
    }

    fun deleteFileScan() {
        var left = found.sumOf { sizeOf(it) }
        // Deepest first, so a corpse folder is emptied before it is removed.
        found.sortedByDescending { it.path.length }.forEachIndexed { index, file ->
            val length = sizeOf(file)
            if (file.deleteRecursively()) left -= length
            listener?.deleteProgress(index + 1, found.size, maxOf(0L, left))
        }
        found.clear()
        listener?.doneDelete()
    }

    private fun sizeOf(file: File) =
        if (file.isDirectory) file.walkBottomUp().filter { it.isFile }.sumOf { it.length() } else file.length()

    private fun appFolderPackage(folder: File): String? {
        val parent = folder.parentFile ?: return null
        val android = parent.parentFile ?: return null
        return if (android.name == "Android" && (parent.name == "data" || parent.name == "obb")) folder.name else null
    }

    private fun installed(pkg: String) = try {
        context.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun isWhite(folder: File): Boolean {
        val pkg = appFolderPackage(folder) ?: return false
        return pkg in whiteList || (autoWhite && installed(pkg))
    }

    private fun isJunk(file: File): Boolean {
        if (file.isDirectory) {
            val pkg = appFolderPackage(file)
            if (corpse && pkg != null && pkg != context.packageName && !installed(pkg)) return true
            return emptyDir && file.list().isNullOrEmpty()
        }
        if (found.any { it.isDirectory && file.path.startsWith(it.path + File.separator) }) return false
        val name = file.name.lowercase()
        val ext = name.substringAfterLast('.', "")
        if (generic && (ext == "tmp" || ext == "temp" || ext == "log" || ext == "cache")) return true
        if (aggressive && (name == "thumbs.db" || file.parentFile?.name?.lowercase().let { it == ".thumbnails" || it == "cache" })) return true
        return apk && ext == "apk"
    }
}
