package copydata.cloneit.feature.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import copydata.cloneit.R
import copydata.cloneit.databinding.ActivityTutorialAcivityBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tutorial of the send methods: each card opens the page of its method, and the pages can be
 * paged through one after the other.
 */
@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {

    private val binding by lazy { ActivityTutorialAcivityBinding.inflate(layoutInflater) }

    /** Title and steps of each page, in the order of the cards. */
    private val pages = listOf(
        R.string.transfer_tutorial_qr_title to R.string.transfer_tutorial_qr,
        R.string.transfer_tutorial_network_title to R.string.transfer_tutorial_network,
        R.string.transfer_tutorial_hotspot_title to R.string.transfer_tutorial_hotspot,
        R.string.transfer_tutorial_bluetooth_title to R.string.transfer_tutorial_bluetooth
    )

    /** The page open now, or null. */
    var dialog: AlertDialog? = null
        private set

    var page = -1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.relativeLayoutBack.setOnClickListener { onBackPressed() }
        binding.constrainLayoutQrCode.setOnClickListener { showPage(0) }
        binding.constrainLayoutNetwork.setOnClickListener { showPage(1) }
        binding.constrainLayoutHotspot.setOnClickListener { showPage(2) }
        binding.constrainLayoutBluetooth.setOnClickListener { showPage(3) }
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    private fun showPage(index: Int) {
        dialog?.dismiss()
        page = index
        val (title, steps) = pages[index]
        dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(steps)
            .setPositiveButton(R.string.transfer_tutorial_next) { _, _ -> showPage((index + 1) % pages.size) }
            .setNegativeButton(R.string.transfer_tutorial_close) { _, _ -> page = -1 }
            .show()
    }
}
