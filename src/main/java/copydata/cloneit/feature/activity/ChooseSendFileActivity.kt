/*
 * Screen where the user picks a transfer method: QR code, network or Bluetooth. Two intent extras
 * read in onCreate decide what each pick does. With startMain, MainActivity opens with the method
 * in SEND_FILE. With isChooseSendFile, the method goes back to the caller as an OK result. With
 * neither, the matching transfer screen opens. startMain is checked first, so it wins when both
 * are true. Leaving the screen clears the shared Cache selection lists.
 */
package copydata.cloneit.feature.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.bluetooth.activity.SendBluetoothActivity
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.databinding.ActivityChooseSendFileBinding
import copydata.cloneit.feature.activity.history.HistoryActivity
import copydata.cloneit.feature.activity.shareFiles.ShareFilesActivity
import copydata.cloneit.share.domain.manager.AnalyticManager
import copydata.cloneit.share.domain.model.sendfile.SendFile
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseSendFileActivity : Hilt_ChooseSendFileActivity() {

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Set from the isChooseSendFile extra; true means the screen was opened to hand a chosen
     * method back to its caller, so history is hidden.
     */
    var isChooseSendFile = false
    /**
     * Set from the startMain extra; when true, every method option starts MainActivity instead of
     * returning a result or opening a transfer screen.
     */
    var startMain = false

    private val binding by lazy { ActivityChooseSendFileBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        isChooseSendFile = intent.getBooleanExtra("isChooseSendFile", false)
        startMain = intent.getBooleanExtra("startMain", false)
        // INVISIBLE rather than GONE, so the history button keeps its space in the layout.
        binding.relativeLayoutHistory.visibility = if (isChooseSendFile) View.INVISIBLE else View.VISIBLE
        checkDevice()
        listenerView()

    }

    private fun checkDevice() {
        // The Bluetooth option is made visible only on Android 9 (API 28) and above; on older
        // versions it keeps the visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.linearLayoutBluetooth.visibility = View.VISIBLE
        }
    }

    private fun listenerView() {
        binding.relativeLayoutBack.setOnClickListener {
            // Marks the result as cancelled for any caller waiting on it; onBackPressed then also
            // clears the Cache selections.
            setResult(Activity.RESULT_CANCELED)
            finish()
            onBackPressed()
        }
        binding.relativeLayoutHistory.setOnClickListener {
            startActivity(Intent(this, HistoryActivity::class.java))
        }

        binding.constrainLayoutQrCode.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(view: View?) {
                if (startMain) {
                    val intent = Intent(this@ChooseSendFileActivity, MainActivity::class.java)
                    intent.putExtra("SEND_FILE", SendFile.QR_CODE)
                    startActivity(intent)
                } else if (isChooseSendFile) {
                    // This is the activity's own incoming intent, not a new one: the method is
                    // added to it and it is sent back as the result, so the caller also gets back
                    // the extras it passed in.
                    intent.putExtra("SEND_FILE", SendFile.QR_CODE)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    startActivity(Intent(this@ChooseSendFileActivity, ShareFilesActivity::class.java))
                }
            }
        })
        binding.constrainLayoutNetwork.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(view: View?) {
                if (startMain) {
                    val intent = Intent(this@ChooseSendFileActivity, MainActivity::class.java)
                    intent.putExtra("SEND_FILE", SendFile.NET_WORK)
                    startActivity(intent)
                } else if (isChooseSendFile) {
                    intent.putExtra("SEND_FILE", SendFile.NET_WORK)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    val intent = Intent(this@ChooseSendFileActivity, RadarScanActivity::class.java)
                    intent.putExtra("name", "Share AnyFile")
                    // Opens the radar scan with a fixed name extra and request code 3002.
                    startActivityForResult(intent, 3002)
                }

            }

        })
        binding.constrainLayoutBluetooth.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(view: View?) {
                if (startMain) {
                    val intent = Intent(this@ChooseSendFileActivity, MainActivity::class.java)
                    intent.putExtra("SEND_FILE", SendFile.BLUETOOTH)
                    startActivity(intent)
                } else if (isChooseSendFile) {
                    intent.putExtra("SEND_FILE", SendFile.BLUETOOTH)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    startActivity(Intent(this@ChooseSendFileActivity, SendBluetoothActivity::class.java))
                }
            }
        })

    }


    override fun onBackPressed() {
        // Each list is null-checked before clearing so an empty Cache does not throw; clearing
        // discards files or contacts picked before reaching this screen.
        if (Cache.getInstance().selectedList != null) {
            Cache.getInstance().selectedList.clear()
        }
        if (Cache.getInstance().selectedContactList != null) {
            Cache.getInstance().selectedContactList.clear()
        }
        finish()
        super.onBackPressed()
    }

}
