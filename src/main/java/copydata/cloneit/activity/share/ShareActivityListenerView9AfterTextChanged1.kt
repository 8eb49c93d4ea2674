/*
 * Timer task that filters files by the trimmed text of s. The filter is posted to the UI thread,
 * and a null s throws there.
 */
package copydata.cloneit.activity.share

import android.text.Editable

class ShareActivityListenerView9AfterTextChanged1(
    private val activity: ShareActivity,
    private val s: Editable?
) : java.util.TimerTask() {
    override fun run() {
        this.activity.runOnUiThread(Runnable {
            activity.filterAllFileWithName(s!!.trim().toString())
        })
    }
}
