/*
 * Static helpers for file handling in an Android app: formatting byte counts and media durations,
 * reading media metadata, building Uris for files, naming and classifying files, and creating
 * temporary image or text files. Every helper lives in the companion object, and the only shared
 * dependency is the application singleton, which supplies the context and content resolver. Image,
 * video and audio checks on a Uri go by MIME type through getMimeType, while apk, document and
 * archive checks go by the extension text. The File overloads first turn the file into a Uri with
 * getUri, which can fall back to a file Uri and replace the StrictMode VM policy. convertBytes
 * passes its work to humanReadableByteCount, and byteToMBString passes its result to a
 * SizeListener callback.
 */
package copydata.cloneit.common.utils

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import copydata.cloneit.common.MyApplication
import copydata.cloneit.utils.DateTimeUtility

import java.io.File
import java.io.IOException
import java.util.Locale

import kotlin.math.ln
import kotlin.math.pow

import org.apache.commons.io.FilenameUtils

/**
 * Holds no instance state, so each helper is called as FileController.name.
 */
class FileController {


    companion object {


        /**
         * Convert byte into any bigger data type
         *
         * @param bytes
         * @return String
         */
        fun convertBytes(bytes: Long): String {

            // Binary thresholds up to eb, which is 2^60 and still fits in a Long, so none of the
            // range checks overflow.
            val kb = 1024L
            val mb = 1024L * 1024L
            val gb = 1024L * 1024L * 1024L
            val tb = 1024L * 1024L * 1024L * 1024L
            val pb = 1024L * 1024L * 1024L * 1024L * 1024L
            val eb = 1024L * 1024L * 1024L * 1024L * 1024L * 1024L

            if (bytes < kb) {
                // Below 1024, humanReadableByteCount returns the number unchanged, so 512 gives
                // 512 byte; negative input also lands here.
                return humanReadableByteCount(bytes, false) + " byte"
            } else if (bytes in kb until mb) {

                // Here bytes / kb is below 1024, so the value comes back as a truncated whole
                // number: 1536 gives 1 KB.
                return humanReadableByteCount(bytes / kb, false) + " KB"
            } else if (bytes in mb until gb) {

                // From MB upward, the value is already divided by 1024, and humanReadableByteCount
                // divides it again to the matching power: 5242880 becomes 5120, exp 1, so the
                // result is 5.00 MB.
                return humanReadableByteCount(bytes / kb, false) + " MB"
            } else if (bytes in gb until tb) {

                return humanReadableByteCount(bytes / kb, false) + " GB"
            } else if (bytes in tb until pb) {

                return humanReadableByteCount(bytes / kb, false) + " TB"
            } else if (bytes in pb until eb) {

                return humanReadableByteCount(bytes / kb, false) + " PB"
            } else if (bytes >= eb) {

                return humanReadableByteCount(bytes / kb, false) + " EB"
            } else {
                return "anything..."
            }

        }

        /**
         * Format file size
         *
         * @param bytes
         * @param si
         * @return
         */
        fun humanReadableByteCount(bytes: Long, si: Boolean): String {
            val unit = if (si) 1000 else 1024
            if (bytes < unit) return bytes.toString()
            // exp is the largest whole power of unit not above bytes, taken from the log ratio:
            // 1536 with si false gives exp 1 and 1.50, while si true divides by 1000 and gives
            // 1.54.
            val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
            // Only the number is returned, to two decimals; String.format uses the default locale,
            // so the separator can be a comma, and callers append the unit.
            return String.format("%.2f", bytes / unit.toDouble().pow(exp.toDouble()))
        }

        /**
         * get video formate duration
         *
         * @param file is the file
         * @return is the formate time
         */

        fun getFormatDuration(file: File): String? {
            // Nothing is caught here, so a file the retriever cannot open, or a duration that does
            // not parse, throws to the caller.
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(file.absolutePath)
            val videoDuration = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )
            mediaMetadataRetriever.release()
            // A missing duration tag counts as 0 ms, which formats as 0:00.
            val duration = videoDuration?.toLong() ?: 0L
            return formateMilliSeccond(duration)
        }

        /**
         * Same lookup as getFormatDuration, but for a path string, and it returns raw
         * milliseconds; the result is 0 when the tag is absent.
         */
        fun getDuration(path: String): Long {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(path)
            val videoDuration = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )
            mediaMetadataRetriever.release()
            return videoDuration?.toLong() ?: 0L
        }

        /**
         * convert millis top formated time
         *
         * @param milliseconds is the time in milliseconds
         * @return is the formated time string
         */
        private fun formateMilliSeccond(milliseconds: Long): String {
            var finalTimerString = ""
            var secondsString = ""
            // Convert total duration into time
            val hours = (milliseconds / (1000 * 60 * 60)).toInt()
            // Minutes come from the remainder after whole hours, and seconds from the remainder
            // after whole minutes: 3725000 ms gives 1 h, 2 min and 5 s.
            val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
            val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000)
            // Add hours if there
            if (hours > 0) {
                finalTimerString = "$hours:"
            }

            // Prepending 0 to seconds if it is one digit
            secondsString = if (seconds < 10) {
                "0$seconds"
            } else {
                "" + seconds
            }
            // Only seconds are zero-padded, so that example becomes 1:2:05, and 65000 ms becomes
            // 1:05.
            finalTimerString = "$finalTimerString$minutes:$secondsString"

            // return timer string
            return finalTimerString
        }

        fun getUri(file: File?): Uri {
            val uri: Uri
            try {
                // The authority must match a FileProvider declared as packageName.fileprovider,
                // and getUriForFile throws IllegalArgumentException for a file outside that
                // provider's paths. A null file throws NullPointerException from !!, which is not
                // caught.
                uri = FileProvider.getUriForFile(
                    MyApplication.getInstance(), MyApplication.getInstance().packageName + ".fileprovider",
                    file!!
                )
            } catch (e: IllegalArgumentException) {
                val policy =
                    StrictMode.VmPolicy.Builder()
                        .build()
                StrictMode.setVmPolicy(policy)
                return Uri.fromFile(file)
            }
            return uri
        }

        /**
         * get the video duration from given video uri
         *
         * @param uri is the given video uri
         * @return is the video duration
         */
        fun getVideoDuration(uri: Uri?): String {
            // The outer catch covers setDataSource, the Long parse, and a null from
            // formatVideoTime that trips !!, turning all of them into 00:00; the inner finally
            // releases the retriever on every path.
            return try {
                val mediaMetadataRetriever =
                    MediaMetadataRetriever()
                try {
                    mediaMetadataRetriever.setDataSource(
                        MyApplication.getInstance(),
                        uri
                    )
                    val videoDuration =
                        mediaMetadataRetriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_DURATION
                        )
                    val duration = videoDuration?.toLong() ?: 0L
                    DateTimeUtility.formatVideoTime(duration)!!
                } finally {
                    mediaMetadataRetriever.release()
                }
            } catch (e: Exception) {
                "00:00"
            }
        }

        /**
         * Reads the artist tag through the application context; TextUtils.isEmpty is true for null
         * as well as empty, so both give <unknown>. Errors from setDataSource are not caught.
         */
        fun getAudioSinger(uri: Uri?): String {
            val mmdr = MediaMetadataRetriever()
            mmdr.setDataSource(MyApplication.getInstance(), uri)
            val singer =
                mmdr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            mmdr.release()
            return if (TextUtils.isEmpty(singer)) {
                "<unknown>"
            } else singer ?: "unknown"
        }

        @Throws(IOException::class)
        fun createImageFile(): File {
            // nanoTime only forms the prefix; createTempFile appends its own generated part,
            // giving names like JPEG_<time>_<n>.jpg in the public Pictures directory, and throws
            // IOException if the file cannot be created.
            val timeStamp = System.nanoTime()
            val imageFileName = "JPEG_$timeStamp" + "_"
            return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) /* directory */
            )
        }


        @Throws(IOException::class)
        fun createTextFile(context: Context): File {
            // Same naming scheme in the app's external cache; if externalCacheDir is null,
            // createTempFile uses the default temporary-file directory.
            val timeStamp = System.nanoTime()
            val textFileName = "TXT_$timeStamp" + "_"
            return File.createTempFile(
                textFileName,  /* prefix */
                ".txt",  /* suffix */
                context.externalCacheDir
            )
        }

        fun getFileName(uri: Uri): String? {
            var result: String? = null
            // For content Uris, DISPLAY_NAME from the first row of the provider's answer is used,
            // and finally closes the cursor even if reading fails.
            if (uri.scheme != null && uri.scheme == "content") {
                val cursor = MyApplication.getInstance().contentResolver.query(uri, null, null, null, null)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {
                    cursor?.close()
                }
            }
            if (result == null) {
                result = uri.path as String
                val cut = result.lastIndexOf('/')
                if (cut != -1) {
                    result = result.substring(cut + 1)
                }
            }
            return result
        }


        /**
         * Classifies by MIME prefix from getMimeType, and a null type counts as no match.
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
         * Extension checks run FilenameUtils on the whole Uri string and test containment rather
         * than equality, so an extension such as xapk also passes.
         */
        fun isApk(path: Uri): Boolean {
            val extension = FilenameUtils.getExtension(path.toString())
            return extension.contains("apk")
        }

        /**
         * File.length gives 0 for a missing file, so such a file counts as large only when i is 0
         * or less.
         */
        fun isLargeFile(file: File, i: Long): Boolean {
            return file.length() >= i
        }

        /**
         * Containment means doc, docx and any extension holding doc all pass.
         */
        fun isWord(path: Uri): Boolean {
            val extension = FilenameUtils.getExtension(path.toString())
            return (extension.contains("doc")
                    || extension.contains("docx"))
        }

        fun isPdf(path: Uri): Boolean {
            val extension = FilenameUtils.getExtension(path.toString())
            return (extension.contains("pdf"))
        }

        fun isTxt(path: Uri): Boolean {
            val extension = FilenameUtils.getExtension(path.toString())
            return (extension.contains("txt"))
        }

        fun isPpt(path: Uri): Boolean {
            val extension = FilenameUtils.getExtension(path.toString())
            // Containment also accepts pptx.
            return (extension.contains("ppt"))
        }

        fun isZip(path: Uri): Boolean {
            val extension = FilenameUtils.getExtension(path.toString())
            return (extension.contains("zip")
                    || extension.contains("rar"))
        }

        /**
         * File overloads go through getUri, so they can change the StrictMode VM policy when the
         * file lies outside the FileProvider paths; endsWith("zip") matches application/zip.
         */
        fun isZip(file: File): Boolean {
            val mimeType = getMimeType(getUri(file))
            return mimeType != null && (mimeType.endsWith("zip") || mimeType.contains("rar"))
        }

        fun isImageFile(file: File?): Boolean {
            val mimeType = getMimeType(getUri(file))
            return mimeType != null && mimeType.startsWith("image")
        }


        fun isVideoFile(file: File?): Boolean {
            val mimeType = getMimeType(getUri(file))
            return mimeType != null && mimeType.startsWith("video")
        }

        fun isAudio(file: File?): Boolean {
            val mimeType = getMimeType(getUri(file))
            return mimeType != null && mimeType.startsWith("audio")
        }


        fun isApk(file: File): Boolean {
            val mimeType = getMimeType(getUri(file))
            // Unlike the Uri overload, this needs the exact APK MIME type rather than an extension
            // substring.
            return mimeType == "application/vnd.android.package-archive"
        }


        fun getMimeType(uri: Uri): String? {
            val mimeType: String?
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val contentResolver = MyApplication.getInstance().contentResolver
                mimeType = contentResolver.getType(uri)
            } else {
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
            }
            return mimeType
        }


        fun getFileType(uri: Uri): String {


            // The MIME-based checks run before the extension checks, and anything unmatched, txt,
            // ppt and zip included, is reported as clipboard. A Uri ending in .pdf, for example,
            // fails the first three checks and returns pdf.
            return if (isImageFile(uri)) {
                "image"
            } else if (isVideoFile(uri)) {
                "video"
            } else if (isAudio(uri)) {
                "audio"
            } else if (isApk(uri)) {
                "apk"
            } else if (isPdf(uri)) {
                "pdf"
            } else if (isWord(uri)) {
                "word"
            } else {
                "clipboard"
            }
        }


        /**
         * Receives the rounded number and its unit, KB or MB, from byteToMBString, synchronously
         * and once per call.
         */
        interface SizeListener {
            fun onCovered(value: String?, type: String?)
        }

        fun byteToMBString(fileSizeInBytes: Long, listener: SizeListener) {

            val fileSizeInKB = fileSizeInBytes / 1024f
            val fileSizeInMB = fileSizeInKB / 1024f

            // Below 100 KB the size is given in KB, otherwise in MB, both to one decimal: 51200
            // bytes gives 50.0 KB, 512000 bytes gives 0.5 MB, and 1572864 bytes gives 1.5 MB.
            if (fileSizeInKB < 100) {
                listener.onCovered("" + round(fileSizeInKB.toDouble(), 1), "KB")
            } else {
                listener.onCovered("" + round(fileSizeInMB.toDouble(), 1), "MB")
            }
        }

        /**
         * Scales by 10^places, rounds to the nearest whole number with Math.round, then scales
         * back: 2.345 with places 1 becomes 23.45, then 23, then 2.3. require rejects negative
         * places with IllegalArgumentException.
         */
        private fun round(value: Double, places: Int): Double {
            require(places >= 0)
            val factor = 10.0.pow(places.toDouble()).toLong()
            return Math.round(value * factor).toDouble() / factor
        }

    }


}
