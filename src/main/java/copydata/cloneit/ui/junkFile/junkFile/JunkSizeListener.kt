/*
 * Shows the size and type strings that FileController reports in the activity's cache-size and
 * type text views, reached through the receiver's activity reference.
 */
package copydata.cloneit.ui.junkFile.junkFile

import copydata.cloneit.utils.FileController

import kotlinx.android.synthetic.main.activity_junk_file.*

internal class JunkSizeListener(private val receiver: JunkFileReceiver) :
    FileController.Companion.SizeListener {
    override fun onCovered(size: String?, type: String?) {
        receiver.activity.tvCacheSize?.text = size
        receiver.activity.tvType.text = type
    }
}
