/*
 * Sorts file names into kinds by the text after their last dot, flags sizes from 50 MB up, and
 * formats dates and byte counts for display; the JvmName functions give Java callers plain static
 * forms of the same checks.
 */
package copydata.cloneit.share.common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val apkExtensions = listOf("apk", "xapk", "apks")
private val docExtensions = listOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "rtf", "odt", "csv")
private val ebookExtensions = listOf("epub", "mobi", "azw", "azw3", "fb2", "djvu")
private val zipExtensions = listOf("zip", "rar", "7z", "tar", "gz")

/** Files from 50 MB on count as large, as the large-file screens of the app say. */
private const val LARGE_FILE_SIZE = 50L * 1024 * 1024

/**
 * Null, or a name without a dot, yields an empty extension, which is in no list; "Photo.PDF"
 * yields "pdf" and "a.tar.gz" yields "gz".
 */
private fun String?.extension(): String = this?.substringAfterLast('.', "")?.lowercase(Locale.ROOT) ?: ""

fun String?.isApk(): Boolean = extension() in apkExtensions

@JvmName("isApkName")
fun isApk(fileName: String?): Boolean = fileName.isApk()

fun String?.isDoc(): Boolean = extension() in docExtensions

fun String?.isEbook(): Boolean = extension() in ebookExtensions

fun String?.isZip(): Boolean = extension() in zipExtensions

@JvmName("isZipName")
fun isZip(fileName: String?): Boolean = fileName.isZip()

fun Long.isLargeFile(): Boolean = this >= LARGE_FILE_SIZE

fun Long.formatToDDMMYYYY(): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(this))

@JvmName("formatTimeToDDMMYYYY")
fun formatToDDMMYYYY(time: Long): String = time.formatToDDMMYYYY()

/**
 * Bytes as the largest unit that keeps the number at or above 1: "512 B", "1.5 KB", "20.3 MB".
 */
fun Long.toByteDisplay(): String {
    if (this < 1024) return "$this B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = this / 1024.0
    var unit = 0
    // Divides by 1024 while it can, stopping at TB: 1536 bytes give "1.5 KB", and 2^50 bytes reach
    // TB at 1024 and give "1024.0 TB"; Locale.US keeps the decimal mark a dot.
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
