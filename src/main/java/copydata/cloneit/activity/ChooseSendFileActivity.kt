/*
 * Lets the user pick a send method (QR code, network or Bluetooth) and acts on the choice in one
 * of three modes set by intent extras. With startMain it opens MainActivity carrying the chosen
 * SendFile value. With isChooseSendFile it returns that value to the caller as RESULT_OK and
 * finishes. Otherwise it opens the screen for that method directly. The QR-code and network
 * choices are wrapped in a lambda that may run only after an interstitial ad closes, while the
 * Bluetooth choice runs at once. Leaving through back clears the shared Cache selections.
 */
package copydata.cloneit.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import copydata.cloneit.Cache
import copydata.cloneit.MyApplication
import copydata.cloneit.R
import copydata.cloneit.feature.activity.RadarScanActivity
import copydata.cloneit.activity.history.HistoryActivity
import copydata.cloneit.feature.activity.shareFiles.ShareFilesActivity
import copydata.cloneit.bluetooth.activity.SendBluetoothActivity
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.share.common.extension.isNetworkAvailable
import copydata.cloneit.share.domain.manager.AnalyticManager
import copydata.cloneit.share.domain.model.sendfile.SendFile

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ChooseSendFileActivity : Hilt_ChooseSendFileActivity() {

    /**
     * Injected by Hilt; here it is used only to report clicks on the interstitial ad.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Read from the launching intent. When true, the screen acts as a picker that hands the choice
     * back to its caller, and the history button is hidden.
     */
    private var isChooseSendFile = false
    /**
     * Checked before isChooseSendFile by every method button, so when both extras are true the
     * choice is forwarded to MainActivity and no result is returned.
     */
    private var startMain = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_send_file)
        isChooseSendFile = intent.getBooleanExtra("isChooseSendFile", false)
        startMain = intent.getBooleanExtra("startMain", false)
        // INVISIBLE hides the history button but keeps its space in the layout, so the other views
        // do not shift.
        findViewById<RelativeLayout>(R.id.relativeLayoutHistory).visibility =
            if (isChooseSendFile) View.INVISIBLE else View.VISIBLE
        checkDevice()
        listenerView()
    }

    private fun checkDevice() {
        // The Bluetooth option is made visible only on API 28 and above; on lower versions it
        // keeps whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= 28) {
            findViewById<LinearLayout>(R.id.linearLayoutBluetooth).visibility = View.VISIBLE
        }
    }

    private fun listenerView() {
        // Sets RESULT_CANCELED so a caller waiting for a result gets no choice; onBackPressed then
        // also clears the Cache selections.
        findViewById<RelativeLayout>(R.id.relativeLayoutBack).setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
            onBackPressed()
        }
        findViewById<RelativeLayout>(R.id.relativeLayoutHistory).setOnClickListener {
            startActivity(Intent(this, HistoryActivity::class.java))
        }
        findViewById<ConstraintLayout>(R.id.constrainLayoutQrCode).setOnTouchListener(object :
            ScaleTouchListener() {
            override fun onClick(v: View?) {
                // The action is held in a lambda so it can run either right away or from the ad
                // callback once the ad closes.
                val function: () -> Unit = {
                    if (startMain) {
                        val intent = Intent(this@ChooseSendFileActivity, MainActivity::class.java)
                        intent.putExtra("SEND_FILE", SendFile.QR_CODE)
                        startActivity(intent)
                    } else {
                        if (isChooseSendFile) {
                            // Here intent is the activity's own launching intent, reused as the
                            // result data with SEND_FILE added.
                            intent.putExtra("SEND_FILE", SendFile.QR_CODE)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            val intent = Intent(this@ChooseSendFileActivity, ShareFilesActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
                // An ad is attempted only when the device is online and prefs do not report an
                // upgrade; even then, showFullShareFile runs function directly if no ad is loaded.
                if (isNetworkAvailable() && !prefs.isUpgraded().get()) {
                    showFullShareFile(function)
                } else {
                    function()
                }
            }
        })
        findViewById<ConstraintLayout>(R.id.constrainLayoutNetwork).setOnTouchListener(object :
            ScaleTouchListener() {
            override fun onClick(v: View?) {
                val function: () -> Unit = {
                    if (startMain) {
                        val intent = Intent(this@ChooseSendFileActivity, MainActivity::class.java)
                        intent.putExtra("SEND_FILE", SendFile.NET_WORK)
                        startActivity(intent)
                    } else {
                        if (isChooseSendFile) {
                            intent.putExtra("SEND_FILE", SendFile.NET_WORK)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            val intent = Intent(this@ChooseSendFileActivity, RadarScanActivity::class.java)
                            intent.putExtra("name", "Share AnyFile")
                            // Started for a result with request code 3002, with the name extra
                            // used by the radar screen.
                            startActivityForResult(intent, 3002)
                        }
                    }
                }
                if (isNetworkAvailable() && !prefs.isUpgraded().get()) {
                    showFullShareFile(function)
                } else {
                    function()
                }
            }
        })
        findViewById<ConstraintLayout>(R.id.constrainLayoutBluetooth).setOnTouchListener(object :
            ScaleTouchListener() {
            override fun onClick(v: View?) {
                // Unlike the other two options, Bluetooth never goes through the interstitial
                // check.
                if (startMain) {
                    val intent = Intent(this@ChooseSendFileActivity, MainActivity::class.java)
                    intent.putExtra("SEND_FILE", SendFile.BLUETOOTH)
                    startActivity(intent)
                } else {
                    if (isChooseSendFile) {
                        intent.putExtra("SEND_FILE", SendFile.BLUETOOTH)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        val intent = Intent(this@ChooseSendFileActivity, SendBluetoothActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    // Shows the share-file interstitial if one is loaded and runs the task once it closes;
    // otherwise runs the task right away.
    private fun showFullShareFile(task: () -> Unit) {
        // The callback is replaced on every call before show. On dismissal or a failure to show,
        // the shared slot is nulled and a new load is requested before task runs, so this ad is
        // not shown again and a later tap can use a new one.
        MyApplication.interstitialShareFile?.let { interstitialAd ->
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    analyticManager.pushEventAdmobClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    MyApplication.interstitialShareFile = null
                    MyApplication.getInstance().loadFullShareFile()
                    task()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    MyApplication.interstitialShareFile = null
                    MyApplication.getInstance().loadFullShareFile()
                    task()
                }
            }
            interstitialAd.show(this)
        } ?: let {
            task()
        }
    }

    override fun onBackPressed() {
        // Cache holds selection lists shared across screens; they are emptied on leaving so that a
        // later screen starts with nothing selected.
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
