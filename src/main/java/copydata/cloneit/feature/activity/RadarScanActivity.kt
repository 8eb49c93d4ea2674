/*
 * Runs two background threads that the UI thread coordinates through the volatile scanning and
 * sending flags. The scan thread repeats WifiTransfer.discover and posts each result to showPeers,
 * which adds one tappable label per new address and port; a tap calls send, which sets sending,
 * stops scanning and starts the send thread. That thread's listener updates each file's percent
 * and the list, then on completion copies the files into the send folder and sets RESULT_OK, or on
 * error clears sending so a new scan can start.
 */
package copydata.cloneit.feature.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.R
import copydata.cloneit.databinding.ActivityRadarscanBinding
import copydata.cloneit.feature.transfer.TransferFileAdapter
import copydata.cloneit.feature.transfer.WifiTransfer
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Random

/**
 * Send over Wi-Fi: looks for receivers on the network, shows them around the radar, and sends the
 * selection (Cache.selectedList) to the one tapped. Sent files are kept in Share Files/Send for the
 * history.
 */
@AndroidEntryPoint
class RadarScanActivity : Hilt_RadarScanActivity() {

    private val binding by lazy { ActivityRadarscanBinding.inflate(layoutInflater) }

    /**
     * A copy of the cached selection taken on first use, so later additions or removals in the
     * cache do not change what is shown or sent here.
     */
    private val files: List<P2PFileInfo> by lazy { ArrayList(Cache.getInstance().selectedList) }

    private val adapter by lazy { TransferFileAdapter(this, files) }

    /**
     * Peers already shown, used to skip repeats; only showPeers touches it, and it runs on the UI
     * thread.
     */
    private val peers = ArrayList<WifiTransfer.Peer>()

    /**
     * Volatile because the scan thread reads both flags in its loop condition while the UI thread
     * writes them.
     */
    @Volatile
    private var scanning = false

    @Volatile
    private var sending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.relativeLayoutBack.setOnClickListener { onBackPressed() }
        binding.textViewChoiceFile.text = getString(R.string.transfer_files_selected, files.size)
        binding.activityRadarScanListview.adapter = adapter
        binding.activityRadarScanFab.setOnClickListener { startScan() }
        startScan()
    }

    /**
     * ifBlank falls back to the intent's name extra, then to the app name, only when the stored
     * display name is empty or whitespace.
     */
    private fun alias(): String =
        prefs.display.get().ifBlank { intent.getStringExtra("name") ?: getString(R.string.app_name) }

    /** Asks the network for receivers every few seconds until one is chosen or the screen closes. */
    private fun startScan() {
        if (scanning || sending) return
        scanning = true
        binding.radarScanView.start()
        binding.findsender.visibility = View.VISIBLE
        binding.activityRadarScanName.text = getString(R.string.transfer_searching_receiver)
        Thread({
            while (scanning && !sending) {
                val found = try {
                    WifiTransfer.discover(this, 1500)
                } catch (e: Exception) {
                    // A failed discovery counts as finding no one, so the loop keeps going instead
                    // of ending the thread.
                    emptyList()
                }
                runOnUiThread { showPeers(found) }
            }
        }, "radar-scan").start()
    }

    private fun stopScan() {
        scanning = false
        binding.radarScanView.stop()
    }

    private fun showPeers(found: List<WifiTransfer.Peer>) {
        if (isFinishing || sending) return
        val random = Random()
        val container = binding.activityRadarRandTextview
        // Drops peers whose address and port match one already shown, so repeated discoveries add
        // each receiver once.
        found.filter { peer -> peers.none { it.address == peer.address && it.port == peer.port } }.forEach { peer ->
            peers.add(peer)
            val view = TextView(this).apply {
                text = peer.name
                contentDescription = peer.name
                tag = peer
                setTextColor(resources.getColor(android.R.color.white))
                setPadding(24, 12, 24, 12)
                setBackgroundResource(R.drawable.bg_transfer_peer)
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
                // nextInt(400) gives 0 to 399, so the offset runs from -200 to 199 pixels; a draw
                // of 350 places the label 150 to the right of centre.
                translationX = (random.nextInt(400) - 200).toFloat()
                translationY = (random.nextInt(400) - 200).toFloat()
                setOnClickListener { send(peer) }
            }
            container.addView(view)
        }
        if (peers.isNotEmpty()) {
            binding.activityRadarScanName.text = getString(R.string.transfer_tap_receiver)
        }
    }

    private fun send(peer: WifiTransfer.Peer) {
        if (sending) return
        sending = true
        stopScan()
        binding.findsender.visibility = View.GONE
        binding.activityRadarScanName.text = getString(R.string.transfer_sending_to, peer.name)
        // Paths and names are taken before the thread starts; the listener's index refers to
        // positions in these lists and in files.
        val sendFiles = files.map { File(it.path) }
        val names = files.map { it.name }
        val sendFolder = File(prefs.sendFolder())
        Thread({
            WifiTransfer.send(peer, alias(), sendFiles, names, object : WifiTransfer.Listener {
                override fun onBegin(sender: String, names: List<String>, sizes: List<Long>) {}

                override fun onProgress(index: Int, percent: Int) {
                    files[index].percent = percent
                    runOnUiThread { adapter.notifyDataSetChanged() }
                }

                override fun onFileDone(index: Int, file: File) {}

                override fun onDone(count: Int) {
                    // The history lists what is in Share Files/Send; a file sent again from there stays.
                    sendFolder.mkdirs()
                    sendFiles.forEachIndexed { i, file ->
                        try {
                            // Only the last segment of the name is used, so a name with folders
                            // still lands directly in the send folder; a file already inside that
                            // folder matches by canonical path and is not copied onto itself.
                            val kept = File(sendFolder, File(names[i]).name)
                            if (kept.canonicalPath != file.canonicalPath) file.copyTo(kept, true)
                        } catch (e: Exception) {
                        }
                    }
                    runOnUiThread {
                        adapter.notifyDataSetChanged()
                        binding.activityRadarScanName.text = getString(R.string.transfer_sent, count, peer.name)
                        Toast.makeText(this@RadarScanActivity, binding.activityRadarScanName.text, Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_OK)
                    }
                }

                override fun onError(e: Exception) {
                    runOnUiThread {
                        // Clearing sending lets the button start a new scan; scanning stays off
                        // until then.
                        sending = false
                        binding.activityRadarScanName.text = getString(R.string.transfer_send_failed, e.message ?: "")
                        Toast.makeText(this@RadarScanActivity, binding.activityRadarScanName.text, Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }, "radar-send").start()
    }

    override fun onDestroy() {
        stopScan()
        super.onDestroy()
    }
}
