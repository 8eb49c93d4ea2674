package copydata.cloneit.common.util

import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Stack

/**
 * Folder browsing helpers of the move/copy pickers: the path of a stack of segments, a folder's
 * entries by name, and copying one file.
 */
object FileUtils {

    /**
     * Joins the segments from bottom to top, e.g. ["/storage/emulated/0", "/DCIM"] gives
     * "/storage/emulated/0/DCIM"; the stack is left unchanged. An empty stack gives "".
     */
    @JvmStatic
    fun getNowStackPathString(nowPathStack: Stack<String>): String {
        val builder = StringBuilder()
        for (segment in nowPathStack) {
            builder.append(segment)
        }
        return builder.toString()
    }

    /**
     * The entries of the folder sorted by name (case-sensitive); with isHideFile, names starting
     * with "." are left out. A missing or unreadable folder gives an empty array.
     */
    @JvmStatic
    fun filterSortFileByName(path: String?, isHideFile: Boolean): Array<File> {
        val folder = File(path ?: "")
        val files = (if (folder.exists()) folder.listFiles() else null) ?: arrayOf()
        val list = if (isHideFile) files.filter { !it.name.startsWith(".") }.toTypedArray() else files
        Arrays.sort(list) { first, second -> first.name.compareTo(second.name) }
        return list
    }

    /**
     * Copies the file's bytes to dst; false when the source is not a file or the copy fails. A
     * file copied onto itself is already in place and is left as it is.
     */
    @JvmStatic
    fun copyFile(src: File, dst: File): Boolean {
        if (!src.isFile) {
            return false
        }
        if (src.canonicalFile == dst.canonicalFile) {
            return true
        }
        return try {
            src.copyTo(dst, overwrite = true)
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
