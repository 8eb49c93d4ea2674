package copydata.cloneit.feature.activity.share

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import copydata.cloneit.databinding.ActivityShareBinding
import copydata.cloneit.feature.activity.ChooseSendFileActivity
import copydata.cloneit.feature.activity.ReceiveActivity
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.share.data.Preferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The send / receive hub that TurboTransferActivity opens: send the selection (choose the method
 * first) or receive over Wi-Fi.
 */
@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity() {

    @Inject
    lateinit var prefs: Preferences

    private val binding by lazy { ActivityShareBinding.inflate(layoutInflater) }
    private var onVideoListener: OnVideoListener? = null
    private var dialogCalculation: ProgressDialog? = null

    /** The video picker page, registered with the hub while it is shown. */
    interface OnVideoListener {
        fun onVideo()
    }

    companion object {
        /** The hub last created; the old send pickers register with it. */
        lateinit var instance: ShareActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        setContentView(binding.root)

        binding.relativeMenuOrBack.setOnClickListener { onBackPressed() }
        binding.relativeLayoutSend.setOnClickListener {
            startActivity(Intent(this, ChooseSendFileActivity::class.java))
        }
        binding.relativeLayoutReceiveFile.setOnClickListener {
            startActivity(Intent(this, ReceiveActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.textViewNumberFile.text = Cache.getInstance().selectedList.size.toString()
    }

    fun setVideoValue(listener: OnVideoListener) {
        onVideoListener = listener
    }

    /** Shows (true) or hides (false) the wait dialog while a picker works out a large selection. */
    fun showDialogCalculation(show: Boolean) {
        if (show) {
            val dialog = dialogCalculation ?: ProgressDialog(this).also { dialogCalculation = it }
            dialog.setMessage("Calculating...")
            dialog.show()
        } else {
            dialogCalculation?.dismiss()
        }
    }
}
