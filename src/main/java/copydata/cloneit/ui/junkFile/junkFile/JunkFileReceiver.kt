package copydata.cloneit.ui.junkFile.junkFile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import copydata.cloneit.ui.junkFile.service.JunkFileService
import copydata.cloneit.utils.FileController
import kotlinx.android.synthetic.main.activity_junk_file.*

/**
 * Takes the junk file service's broadcasts (the "key" extra tells which event) to the screen:
 * the running size and folder while scanning, the categories when the scan is done, and the size
 * left while cleaning.
 */
internal class JunkFileReceiver(val activity: JunkFileActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.getStringExtra("key")) {
            JunkFileService.ACTION_UPDATE_SIZE -> {
                activity.cacheSize = intent.getLongExtra("put_long", 0)
                FileController.byteToMBString(activity.cacheSize, JunkSizeListener(this))
            }
            JunkFileService.ACTION_UPDATE_FOLDER -> activity.tvProgress.text = intent.getStringExtra("put_string")
            JunkFileService.ACTION_SCAN_DONE -> {
                activity.cacheSize = intent.getLongExtra("cacheSize", 0)
                activity.viewModel?.getListDataAfterScan(JunkFileService.scanResult)
                FileController.byteToMBString(activity.cacheSize, JunkSizeLogListener(this))
                activity.onScanningDoneAnimation()
            }
            JunkFileService.ACTION_CLEAN_FILE -> {
                activity.cacheSize = maxOf(0, activity.cacheSize - intent.getLongExtra("put_long", 0))
                FileController.byteToMBString(activity.cacheSize, JunkSizeListener(this))
                if (activity.cacheSize == 0L) activity.cleanDoneAnimation()
            }
            JunkFileService.ACTION_CLEAN_DONE -> activity.cleanDoneAnimation()
        }
    }
}
