/*
 * Displays text decoded from a QR scan, received through the "result" and "timeStamp" extras, and
 * picks one main action for it. onCreate classifies the text once, storing the URL decision in
 * isUrl and setting the button label. The click listeners then reuse that decision: Share_files
 * links start DownloadService, other URLs open a browser, and anything else is copied to the
 * clipboard. A separate share button sends the displayed text through the system chooser.
 */
package copydata.cloneit.feature.activity.resultsQr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import copydata.cloneit.R
import copydata.cloneit.common.MyApplication
import copydata.cloneit.databinding.ActivityResultScannerQrBinding
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.service.DownloadService
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient

@AndroidEntryPoint
class ResultScannerQrActivity : Hilt_ResultScannerQrActivity() {
    @Inject
    lateinit var okHttpClient: OkHttpClient

    private val binding by lazy { ActivityResultScannerQrBinding.inflate(layoutInflater) }
    /**
     * onCreate always overwrites this before any listener can read it, so the initial value never
     * decides an action.
     */
    private var isUrl = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra falls back to an error message, which is not a URL and so gets the Copy
        // action.
        val result = intent.getStringExtra("result") ?: "Error, please scan again!"
        val time = intent.getLongExtra("timeStamp", 0)
        // A zero timestamp, including a missing extra, hides the date line.
        if (time == 0L) {
            binding.textViewResultDateQr.visibility = View.GONE
        } else {
            binding.textViewResultDateQr.visibility = View.VISIBLE

            // The Long is read as epoch milliseconds and printed on a twelve-hour clock with an
            // AM/PM marker in the device's default locale.
            val format = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa").format(time)
            binding.textViewResultDateQr.text = "Date: $format"
        }
        if (result.startsWith("http://") || result.startsWith("https://")) {
            isUrl = true
            if (result.contains("Share_files")) {
                binding.textViewOpenOrCopy.text = "Download files"
            } else {
                binding.textViewOpenOrCopy.text = "Open in browser"

            }
        } else {
            isUrl = false
            binding.textViewOpenOrCopy.text = "Copy"
        }
        binding.textViewResultQrScanner.text = result

        binding.relativeLayoutBack.setOnClickListener {
            onBackPressed()
        }
        binding.cardViewOpenBrowser.setOnClickListener {
            // This repeats the label test above, so the action always matches the text shown on
            // the button.
            if (isUrl && result.contains("Share_files")) {
                DownloadService.start(this, result)
                makeToast("Downloading...")
            } else if (isUrl) {
                try {
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(result))
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        MyApplication.getInstance(),
                        "No application supports this!",
                        Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                }
            } else {
                // The copy happens without any confirming toast.
                setClipboard(this, result)
            }

        }
        binding.relativeLayoutShare.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            // The download prefix is added whatever the result is, even for plain text that is not
            // a URL.
            val shareBody =
                "Follow url to download files: " + binding.textViewResultQrScanner.text.toString()
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(sharingIntent, "Choose with"))
        }
    }

    // Scales the bitmap to the image view's width, keeping its aspect ratio, and shows it
    private fun scaleQrBitmap(correctBmp: Ref.ObjectRef<Bitmap?>) {
        val scaledImageWidth = binding.imageViewResultQrScanner.measuredWidth
        val originalWidth = correctBmp.element!!.width

        if (originalWidth > 0) {
            val scaledImageHeight = scaledImageWidth * correctBmp.element!!.height / originalWidth
            correctBmp.element = Bitmap.createScaledBitmap(
                correctBmp.element!!,
                scaledImageWidth,
                scaledImageHeight,
                false
            )
        }
        binding.imageViewResultQrScanner.setImageBitmap(correctBmp.element)
    }

    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // This replaces the current primary clip. "Copied Text" is only the clip's label, not its
        // content.
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }
}
