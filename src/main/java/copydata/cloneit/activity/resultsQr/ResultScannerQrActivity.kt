package copydata.cloneit.activity.resultsQr

import android.content.ActivityNotFoundException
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
import androidx.appcompat.widget.AppCompatImageView

import copydata.cloneit.MyApplication
import copydata.cloneit.R
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.service.DownloadService

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_result_scanner_qr.*

import okhttp3.OkHttpClient

@AndroidEntryPoint
class ResultScannerQrActivity : AppCompatActivity() {
    @Inject
    lateinit var okHttpClient: OkHttpClient
    /**
     * Set once in onCreate, before the click listeners exist, and read only by the open/copy
     * button's listener.
     */
    private var isUrl = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_scanner_qr)

        // A missing extra becomes this message, which then takes the non-URL path and gets the
        // Copy action.
        val result = intent.getStringExtra("result") ?: "Error, please scan again!"
        // 0 means no time was passed and hides the date row, so a real epoch-zero stamp would also
        // be hidden.
        val timeStamp = intent.getLongExtra("timeStamp", 0)

        if (timeStamp == 0L) {
            textViewResultDateQr.visibility = View.GONE
        } else {
            textViewResultDateQr.visibility = View.VISIBLE
            // hh with aa gives a 12-hour clock with an AM/PM marker, and MMM uses the device's
            // default locale for the month name.
            val dateFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa")
            // DateFormat.format(Object) accepts the boxed Long as milliseconds since the epoch.
            val date = dateFormat.format(timeStamp)
            textViewResultDateQr.text = "Date: $date"
        }
        val url = result
        when {
            result.startsWith("http://") || result.startsWith("https://") -> {
                // Both branches set isUrl to true and differ only in the label; the click listener
                // repeats this same "Share_files" test to choose download or browser.
                if (result.contains("Share_files")) {
                    isUrl = true
                    textViewOpenOrCopy.text = "Download files"
                } else {
                    isUrl = true
                    textViewOpenOrCopy.text = "Open in browser"
                }
            }
            else -> {
                isUrl = false
                textViewOpenOrCopy.text = "Copy"
            }
        }

        textViewResultQrScanner.text = result

        relativeLayoutBack.setOnClickListener {
            onBackPressed()
        }


        cardViewOpenBrowser.setOnClickListener {
            if (isUrl) {
                when {
                    url.contains("Share_files") -> {
                        DownloadService.start(this, url)
                        makeToast("Downloading...")
                    }
                    else -> {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // The application context is used for the toast, so it does not depend
                            // on this activity's window.
                            Toast.makeText(
                                MyApplication.getInstance(),
                                "No application supports this!",
                                Toast.LENGTH_SHORT
                            ).show()
                            e.printStackTrace()
                        }
                    }
                }

            } else {
                // Non-URL text, including the fallback error message, ends up here.
                setClipboard(this, url)
            }
        }

        relativeLayoutShare.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            // The download prefix is added whatever the shown text is.
            val shareBody = "Follow url to download files: " + textViewResultQrScanner.text
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            share.putExtra(Intent.EXTRA_TEXT, shareBody)
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(share, "Choose with"))
        }
    }

    /**
     * Scales the bitmap in the Ref to the image view's measured width and keeps the aspect ratio,
     * writing the new bitmap back into the Ref so the caller sees it. For example, a 400x300
     * bitmap in an 800-wide view gives 300*800/400 = 600 as the height, truncated by integer
     * division. A zero-width bitmap is set unscaled. A null element throws at the !!.
     */
    private fun scaleScannedImage(correctBmp: Ref.ObjectRef<Bitmap?>) {
        val imageView = findViewById<AppCompatImageView>(R.id.imageViewResultQrScanner)
        val imageViewWidth: Int =
            imageView.measuredWidth //get imageView's width in onCreate() causes 0, bcz it does not know, when it creates yet
        val bmpWidth: Int = correctBmp.element!!.width
        if (bmpWidth > 0) {
            val admissibleHeight: Int =
                correctBmp.element!!.height * imageViewWidth / bmpWidth
            correctBmp.element = Bitmap.createScaledBitmap(
                correctBmp.element!!, imageViewWidth,
                admissibleHeight, false)
        }
        imageView.setImageBitmap(correctBmp.element)
    }

    /**
     * Replaces the primary clip with plain text labelled "Copied Text".
     */
    private fun setClipboard(context: Context, text: String) {
        val clipboard: ClipboardManager =
            context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

}
