/*
 * Writes FileController's reported size and type into the activity's cache-size and type text
 * views, and also logs each size under the "TAG =>>" tag.
 */
package copydata.cloneit.ui.junkFile.junkFile

import android.util.Log

import copydata.cloneit.utils.FileController

import kotlinx.android.synthetic.main.activity_junk_file.*

internal class JunkSizeLogListener(private val receiver: JunkFileReceiver) :
    FileController.Companion.SizeListener {
    override fun onCovered(size: String?, type: String?) {
        receiver.activity.tvCacheSize?.text = size
        receiver.activity.tvType.text = type
        Log.d("TAG =>>", "xxxx  $size")
    }
}
