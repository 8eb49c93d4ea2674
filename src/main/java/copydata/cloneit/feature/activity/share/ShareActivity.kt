package copydata.cloneit.feature.activity.share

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
}
