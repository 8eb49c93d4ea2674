package copydata.cloneit.share.common.extension

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores a second click coming within [debounce] ms of the last one.
 */
fun View.clicks(debounce: Long = 500, click: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < debounce) return@setOnClickListener
        lastClick = now
        click(view)
    }
}
