/*
 * Drops clicks that arrive within defaultInterval milliseconds of the last accepted one and passes
 * the rest to performClick.
 */
package copydata.cloneit.utils

import android.os.SystemClock
import android.view.View

abstract class SingleClickListener(private var defaultInterval: Int) : View.OnClickListener {

    private var lastTimeClicked = 0L

    override fun onClick(v: View?) {
        // Only accepted clicks update lastTimeClicked, so rejected taps don't extend the wait.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) return
        lastTimeClicked = SystemClock.elapsedRealtime()
        performClick(v)
    }

    abstract fun performClick(v: View?)
}
