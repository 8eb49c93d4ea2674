/*
 * Uploads the selection as soon as the screen opens and turns the result into a shareable link.
 * upload() reads Cache.selectedList and, on a worker thread, zips several files, while a single
 * file goes as it is. putFile() then sends the upload to Firebase Storage and asks for its
 * download URL. On success the link and a 512-pixel QR code are shown and the share row appears;
 * copy, e-mail and SMS do nothing until link is set. Upload failures end in failed(), which puts
 * the message in the link text and a toast.
 */
package copydata.cloneit.feature.activity.shareFiles

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.firebase.storage.FirebaseStorage
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.R
import copydata.cloneit.databinding.ActivityShareFilesBinding
import copydata.cloneit.share.data.Preferences
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Share the selection (Cache.selectedList) as a link and its QR code: the files go up to the
 * storage under "Share_files/" (several files as one zip), and the link can be copied or handed on
 * by e-mail or SMS. Shared files are kept in Share Files/Send for the history.
 */
@AndroidEntryPoint
class ShareFilesActivity : Hilt_ShareFilesActivity() {

    private val binding by lazy { ActivityShareFilesBinding.inflate(layoutInflater) }

    /** The link of the uploaded selection; null until the upload is done. */
    var link: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.relativeLayoutBack.setOnClickListener { onBackPressed() }
        binding.relativeLayoutCopy.setOnClickListener { copyLink() }
        binding.relativeLayoutEmail.setOnClickListener { sendLink(Uri.parse("mailto:"), Intent.EXTRA_TEXT) }
        binding.relativeLayoutSms.setOnClickListener { sendLink(Uri.parse("smsto:"), "sms_body") }
        // INVISIBLE keeps the row's space in the layout until showLink() reveals it.
        binding.linearLayoutShare.visibility = View.INVISIBLE
        upload()
    }

    private fun upload() {
        // Each file's path is paired with its display name; the name, not the path, names the zip
        // entry.
        val files = Cache.getInstance().selectedList.map { File(it.path) to it.name }
        if (files.isEmpty()) {
            failed(getString(R.string.transfer_no_file))
            return
        }
        binding.progressBarLoading.visibility = View.VISIBLE
        binding.downloadApk.text = getString(R.string.transfer_uploading)
        Thread({
            val upload = try {
                if (files.size == 1) files[0].first to files[0].second else zip(files)
            } catch (e: Exception) {
                runOnUiThread { failed(e.message ?: "") }
                return@Thread
            }
            // The result goes back to the main thread, where the views are changed.
            runOnUiThread { putFile(upload.first, upload.second, files) }
        }, "share-files").start()
    }

    /** Several files travel as one zip, so that one link and one QR code carry them all. */
    private fun zip(files: List<Pair<File, String>>): Pair<File, String> {
        // The timestamp to the second keeps zips from different shares apart in the cache folder
        // and in storage.
        val name = "ShareFiles_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".zip"
        val zip = File(cacheDir, name)
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            val used = HashSet<String>()
            files.forEach { (file, entry) ->
                var entryName = File(entry).name
                var n = 1
                // Entry names are kept unique, without any folder part. For three files named
                // a.jpg, the first stays a.jpg and the second becomes 1_a.jpg. The third tries
                // a.jpg, then 1_a.jpg, and settles on 2_a.jpg.
                while (!used.add(entryName)) entryName = "${n++}_" + File(entry).name
                out.putNextEntry(ZipEntry(entryName))
                FileInputStream(file).use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return zip to name
    }

    private fun putFile(file: File, name: String, files: List<Pair<File, String>>) {
        FirebaseStorage.getInstance().reference
            .child(Preferences.SEND_REGEX)
            .child(name)
            .putFile(Uri.fromFile(file))
            .addOnSuccessListener { snapshot ->
                snapshot.storage.downloadUrl
                    .addOnSuccessListener { uri ->
                        Thread({ keepForHistory(files) }, "share-history").start()
                        // History copying runs on its own thread so the link shows at once; its
                        // outcome never reaches the screen.
                        showLink(uri.toString())
                    }
                    .addOnFailureListener { failed(it.message ?: "") }
            }
            .addOnFailureListener { failed(it.message ?: "") }
    }

    /**
     * Copies the original files, not the zip, into the send folder, overwriting a file of the same
     * name; any error is swallowed.
     */
    private fun keepForHistory(files: List<Pair<File, String>>) {
        try {
            val folder = File(prefs.sendFolder())
            folder.mkdirs()
            files.forEach { (file, name) ->
                val kept = File(folder, File(name).name)
                // A file sent again from the history is already there.
                if (kept.canonicalPath != file.canonicalPath) file.copyTo(kept, true)
            }
        } catch (e: Exception) {
        }
    }

    private fun showLink(url: String) {
        link = url
        binding.progressBarLoading.visibility = View.GONE
        binding.downloadApk.text = url
        binding.imag.setImageBitmap(qrCode(url, 512))
        binding.linearLayoutShare.visibility = View.VISIBLE
    }

    private fun failed(message: String) {
        binding.progressBarLoading.visibility = View.GONE
        binding.downloadApk.text = getString(R.string.transfer_share_failed, message)
        Toast.makeText(this, binding.downloadApk.text, Toast.LENGTH_SHORT).show()
    }

    private fun qrCode(text: String, size: Int): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8")
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
        // Row-major fill: index i is column i % size of row i / size, so with size 512, i = 1030
        // is column 6 of row 2.
        val pixels = IntArray(size * size) { i -> if (matrix.get(i % size, i / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, size, 0, 0, size, size)
        }
    }

    private fun copyLink() {
        // No link yet means the upload is still running or has failed, so the tap does nothing.
        val url = link ?: return
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), url))
        Toast.makeText(this, R.string.transfer_link_copied, Toast.LENGTH_SHORT).show()
    }

    private fun sendLink(to: Uri, extra: String) {
        val url = link ?: return
        // ACTION_SENDTO with a mailto: or smsto: address limits the choice to mail or SMS apps;
        // the link goes in the extra the caller names.
        val intent = Intent(Intent.ACTION_SENDTO, to)
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.transfer_share_subject))
            .putExtra(extra, url)
        // When no app handles the address, startActivity throws, and that is shown as a toast.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.transfer_no_app, Toast.LENGTH_SHORT).show()
        }
    }
}
