/*
 * Static file helpers kept in a companion object: size and duration text, file URIs, temp files,
 * display names and type checks. The Uri type checks either read getMimeType, which asks the app's
 * ContentResolver for content URIs and maps the extension otherwise, or test the raw extension
 * text with FilenameUtils. The File overloads first build a URI with getUri. Many helpers reach
 * the app through MyApplication.getInstance().
 */
package copydata.cloneit.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import copydata.cloneit.common.MyApplication

import java.io.File
import java.io.IOException

import kotlin.math.ln
import kotlin.math.pow

import org.apache.commons.io.FilenameUtils

class FileController {

    companion object {

        /**
         * E.g. 1,572,864 bytes lies in the MB range, so 1536 is passed on and comes back as
         * "1.50", giving "1.50 MB"; 2,048 bytes gives "2 KB"; 500 bytes gives "500 byte".
         */
        fun convertBytes(size: Long): String {
            val kilobyte: Long = 1024
            val megabyte: Long = kilobyte * 1024
            val gigabyte: Long = megabyte * 1024
            val terabyte: Long = gigabyte * kilobyte
            val petabyte: Long = terabyte * kilobyte
            val exabyte: Long = petabyte * kilobyte
            // Dividing by one kilobyte is enough: humanReadableByteCount scales the rest.
            return if (size < kilobyte) {
                humanReadableByteCount(size, false) + " byte"
            } else if (size in kilobyte..(megabyte - 1)) {
                humanReadableByteCount((size / kilobyte), false) + " KB"
            } else if (size in megabyte..(gigabyte - 1)) {
                humanReadableByteCount((size / kilobyte), false) + " MB"
            } else if (size in gigabyte..(terabyte - 1)) {
                humanReadableByteCount((size / kilobyte), false) + " GB"
            } else if (size in terabyte..(petabyte - 1)) {
                humanReadableByteCount((size / kilobyte), false) + " TB"
            } else if (size in petabyte..(exabyte - 1)) {
                humanReadableByteCount((size / kilobyte), false) + " PB"
            } else if (size >= exabyte) {
                humanReadableByteCount(size / kilobyte, false) + " EB"
            } else {
                "anything..."
            }
        }

        /**
         * exp counts the whole powers of unit in bytes, and the result is bytes / unit^exp with
         * two decimals and no unit suffix, or the plain integer when bytes is below unit. E.g.
         * 1536 with si false gives exp 1 and "1.50". The default locale may print a comma as the
         * decimal separator.
         */
        fun humanReadableByteCount(bytes: Long, si: Boolean): String {
            val unit = if (si) 1000 else 1024
            if (bytes < unit) return bytes.toString()
            val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
            return String.format("%.2f", bytes / unit.toDouble().pow(exp.toDouble()))
        }

        /**
         * A missing duration tag becomes 0, shown as "0:00"; errors from setDataSource are not
         * caught here.
         */
        fun getFormatDuration(file: File): String? {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(file.absolutePath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            retriever.release()
            val timeInMilliSec = time?.toLong() ?: 0L
            return formateMilliSeccond(timeInMilliSec)
        }

        fun getDuration(path: String): Long {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(path)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            retriever.release()
            return time?.toLong() ?: 0L
        }

        /**
         * Hours appear only when non-zero, and only seconds are zero-padded: 3,725,000 ms is 1 h 2
         * min 5 s, so "1:2:05"; 65,000 ms is "1:05".
         */
        private fun formateMilliSeccond(milliseconds: Long): String {
            val hours: Int = (milliseconds / (1000 * 60 * 60)).toInt()
            val minutes: Int = (milliseconds % (1000 * 60 * 60) / (1000 * 60)).toInt()
            val seconds: Int = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()

            return "${if (hours > 0) "$hours:" else ""}$minutes:${if (seconds < 10) "0$seconds" else "$seconds"}"
        }

        @JvmStatic
        fun getUri(file: File?): Uri {
            return try {
                FileProvider.getUriForFile(
                    MyApplication.getInstance(),
                    MyApplication.getInstance().packageName +
                            ".fileprovider", file!!
                )
            } catch (e: IllegalArgumentException) {
                val builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
                Uri.fromFile(file)
            }
        }

        /**
         * Any failure, e.g. an unreadable URI or a non-numeric tag, gives "00:00"; the finally
         * releases the retriever either way.
         */
        @JvmStatic
        fun getVideoDuration(uri: Uri?): String {
            return try {
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                    mediaMetadataRetriever.setDataSource(
                        MyApplication.getInstance(), uri
                    )
                    val durr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    val duration: Long = durr?.toLong() ?: 0L
                    DateTimeUtility.formatVideoTime(duration)
                } finally {
                    mediaMetadataRetriever.release()
                }
            } catch (e: Exception) {
                "00:00"
            }
        }

        /**
         * Reads the artist tag; unlike getVideoDuration, errors from setDataSource reach the
         * caller.
         */
        @JvmStatic
        fun getAudioSinger(uri: Uri?): String {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(
                MyApplication.getInstance(),
                uri
            )
            var author =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            mediaMetadataRetriever.release()
            // TextUtils.isEmpty is true for both null and "", so a missing or empty artist tag
            // returns "<unknown>".
            if (TextUtils.isEmpty(author)) author = "<unknown>" else if (author == null) author = "unknown"
            return author
        }

        /**
         * createTempFile adds random digits after the JPEG_<nanoTime>_ prefix, so names stay
         * unique, and it throws IOException if the Pictures folder is missing or not writable.
         */
        @Throws(IOException::class)
        fun createImageFile(): File {
            // Create an image file name
            val timeStamp = System.nanoTime().toString()
            val imageFileName = "JPEG_" + timeStamp + "_"
            val storageDir: File = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            return File.createTempFile(
                imageFileName, ".jpg", storageDir
            )
        }

        /**
         * When externalCacheDir is null, as when shared storage is unavailable, createTempFile
         * falls back to the system temp directory.
         */
        @Throws(IOException::class)
        fun createTextFile(context: Context): File {
            // Create a text file name
            val timeStamp = System.nanoTime().toString()
            val txtName = "TXT_" + timeStamp + "_"
            val storageDir: File? = context.externalCacheDir
            return File.createTempFile(
                txtName, ".txt", storageDir
            )
        }

        @JvmStatic
        fun getFileName(uri: Uri): String? {
            var result: String? = null
            if (uri.scheme != null && uri.scheme == "content") {
                val cursor: Cursor? = MyApplication.getInstance().contentResolver.query(uri, null, null, null, null)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {
                    cursor?.close()
                }
            }
            if (result == null) {
                result = uri.path
                val cut = result!!.lastIndexOf('/')
                if (cut != -1) {
                    result = result.substring(cut + 1)
                }
            }
            return result
        }

        /**
         * A null MIME type counts as no match; isVideoFile and isAudio work the same way.
         */
        fun isImageFile(path: Uri): Boolean {
            val mimeType = getMimeType(path)
            return mimeType != null && mimeType.startsWith("image")
        }

        fun isVideoFile(path: Uri): Boolean {
            val mimeType = getMimeType(path)
            return mimeType != null && mimeType.startsWith("video")
        }

        fun isAudio(path: Uri): Boolean {
            val mimeType = getMimeType(path)
            return mimeType != null && mimeType.startsWith("audio")
        }

        /**
         * Tests the extension text, not the MIME type, with contains, so "xapk" matches too; no
         * extension gives "" and false.
         */
        fun isApk(path: Uri): Boolean {
            val fileExtension = FilenameUtils.getExtension(path.toString())
            return fileExtension.contains("apk")
        }

        /**
         * File.length() is 0 for a missing file, so a missing file counts as large only when
         * minLargeFile is 0 or below.
         */
        fun isLargeFile(file: File, minLargeFile: Long): Boolean {
            return file.length() >= minLargeFile
        }

        fun isWord(path: Uri): Boolean {
            val fileExtension = FilenameUtils.getExtension(path.toString())
            return fileExtension.contains("doc") || FilenameUtils.getExtension(path.toString())
                .contains("docx")
        }

        fun isPdf(path: Uri): Boolean {
            val fileExtension = FilenameUtils.getExtension(path.toString())
            return fileExtension.contains("pdf")
        }

        fun isTxt(path: Uri): Boolean {
            val fileExtension = FilenameUtils.getExtension(path.toString())
            return fileExtension.contains("txt")
        }

        /**
         * This is a substring test, so "pptx" matches as well.
         */
        fun isPpt(path: Uri): Boolean {
            val fileExtension = FilenameUtils.getExtension(path.toString())
            return fileExtension.contains("ppt")
        }

        fun isZip(path: Uri): Boolean {
            val fileExtension = FilenameUtils.getExtension(path.toString())
            return fileExtension.contains("zip") || FilenameUtils.getExtension(path.toString())
                .contains("rar")
        }

        /**
         * MIME-based overload: the type must end in "zip", as application/zip does, or contain
         * "rar".
         */
        fun isZip(file: File): Boolean {
            val mimeType = getMimeType(getUri(file))
            return mimeType != null && (mimeType.endsWith("zip") || mimeType.contains("rar"))
        }

        /**
         * The File overloads go through getUri first, so a null file throws NullPointerException
         * there rather than returning false.
         */
        fun isImageFile(path: File?): Boolean {
            val mimeType = getMimeType(getUri(path))
            return mimeType != null && mimeType.startsWith("image")
        }

        fun isVideoFile(path: File?): Boolean {
            val mimeType = getMimeType(getUri(path))
            return mimeType != null && mimeType.startsWith("video")
        }

        fun isAudio(path: File?): Boolean {
            val mimeType = getMimeType(getUri(path))
            return mimeType != null && mimeType.startsWith("audio")
        }

        /**
         * Exact MIME match, unlike the Uri overload, which only looks at the extension text.
         */
        fun isApk(file: File): Boolean {
            val mimeType = getMimeType(getUri(file))
            return mimeType == "application/vnd.android.package-archive"
        }

        /**
         * Content URIs ask the provider; other schemes map the URI's extension, lower-cased so
         * "photo.JPG" maps like "photo.jpg" to image/jpeg. An extension with no mapping returns
         * null.
         */
        @JvmStatic
        fun getMimeType(uri: Uri): String? {
            val mimeType: String?
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val cr: ContentResolver = MyApplication.getInstance().contentResolver
                mimeType = cr.getType(uri)
            } else {
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase()
                )
            }
            return mimeType
        }

        /**
         * The first true check wins, so the MIME checks come before the extension checks; txt,
         * ppt, zip and everything else unmatched return "clipboard".
         */
        @JvmStatic
        fun getFileType(uri: Uri): String {
            return when {
                isImageFile(uri) -> {
                    "image"
                }
                isVideoFile(uri) -> {
                    "video"
                }
                isAudio(uri) -> {
                    "audio"
                }
                isApk(uri) -> {
                    "apk"
                }
                isPdf(uri) -> {
                    "pdf"
                }
                isWord(uri) -> {
                    "word"
                }
                else -> {
                    "clipboard"
                }
            }
        }

        /**
         * Under 100 KB this reports kilobytes, otherwise megabytes, to one decimal: 51,200 bytes
         * gives "50.0" "KB"; 102,400 bytes is exactly 100 KB, so it becomes 0.0977 MB, reported as
         * "0.1" "MB".
         */
        fun byteToMBString(value: Long, listener: SizeListener) {
            val kb = value / 1024f
            val mb = kb / 1024f
            if (kb < 100f) {
                listener.onCovered(round(kb.toDouble(), 1).toString(), "KB")
            } else {
                listener.onCovered(round(mb.toDouble(), 1).toString(), "MB")
            }

        }

        /**
         * Scales by 10^places, rounds half up with Math.round and scales back: 1.25 with one place
         * gives 12.5, then 13, then 1.3. Negative places fail require with
         * IllegalArgumentException.
         */
        private fun round(value: Double, places: Int): Double {
            require(places >= 0)
            val factor = 10.0.pow(places.toDouble()).toLong()
            return Math.round(value * factor) / factor.toDouble()
        }

        /**
         * Deletes the file from storage; false when it could not be removed.
         */
        @JvmStatic
        fun deleteFile(file: File): Boolean {
            return file.delete()
        }

        /**
         * Moves the file to the new path, e.g. for a rename in the same folder; false when the
         * move failed.
         */
        @JvmStatic
        fun renameFile(oldFile: File, newFile: File): Boolean {
            return oldFile.renameTo(newFile)
        }

        /**
         * Receives byteToMBString's result: the number as text and its unit, "KB" or "MB".
         */
        interface SizeListener {
            fun onCovered(size: String?, type: String?)
        }
    }

}
