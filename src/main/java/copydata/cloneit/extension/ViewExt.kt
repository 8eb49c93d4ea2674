/*
 * Stand-alone helpers for dialogs, views and activities, plus a byte-size formatter.
 * showCustomDialog sets up a centred, full-width, untitled dialog and shows it. setOnSingerClick
 * wraps a click action in a time-based debounce. transparentStatusBar applies window flags by API
 * level, through setWindowFlag, so content draws under a clear status bar. getStringSizeLengthFile
 * turns a byte count into a two-decimal KB, MB or GB string.
 */
package copydata.cloneit.extension

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import java.io.File
import java.text.DecimalFormat

fun Dialog.showCustomDialog(resId: Int, isDismiss: Boolean) {
    // The title feature has to be requested before setContentView, or the window rejects it.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE)
    this.setContentView(resId)
    // If the dialog has no window, the elvis return skips both setCancelable and show.
    this.window?.apply {
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params: WindowManager.LayoutParams? = attributes
        params!!.gravity = Gravity.CENTER
        window!!.attributes = params
    } ?: return

    this.setCancelable(isDismiss)
    this.show()
}

fun View.viewGone() {
    this.visibility = View.GONE
}

fun View.viewVisible() {
    this.visibility = View.VISIBLE
}

inline fun View.setOnSingerClick(
    debounceTime: Long = 500,
    crossinline action: () -> Unit
) {
    // lastClickTime belongs to this listener object, so each view keeps its own debounce clock.
    this.setOnClickListener(object : View.OnClickListener {
        var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // The clock restarts only when the action runs. With the default 500 ms, clicks at
            // 1000, 1300 and 1600 ms run, are ignored, and run, because 1600 − 1000 ≥ 500.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return
            } else {
                action()
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun Activity.transparentStatusBar() {
    // On API 19–20 only, a translucent status bar is the way to get see-through status.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        val w: Window = this.window
        // From API 19, content is laid out full-screen so it extends beneath the status bar.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // On API 21+ the translucent flag is cleared so the transparent statusBarColor takes
        // effect.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        this.window.statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Sets or clears bits in the window's flags. The attributes have to be assigned back for the
 * window to apply them.
 */
private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
    val win: Window = activity.window
    val winParams = win.attributes
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        winParams.flags = winParams.flags and bits.inv()
    }
    win.attributes = winParams
}

fun List<File>.sumLength() {
    for (f in this) {
        f.length()
    }
}

/**
 * The arithmetic is Long divided by Float. For example, 1572864 is not below 1048576 but is below
 * 1073741824, so it becomes 1.50 MB. Anything under 1 MB shows in KB, so 512 gives 0.50 KB. Sizes
 * of 1024⁴ or more return "00".
 */
fun getStringSizeLengthFile(size: Long): String {
    var lengthFile = ""
    val df = DecimalFormat("0.00")
    val sizeKb = 1024.0f
    val sizeMb = sizeKb * sizeKb
    val sizeGb = sizeMb * sizeKb
    val sizeTerra = sizeGb * sizeKb
    if (size < sizeMb) lengthFile = df.format(size / sizeKb) + " KB" else if (size < sizeGb) lengthFile =
        df.format(size / sizeMb) + " MB" else if (size < sizeTerra) lengthFile =
        df.format(size / sizeGb) + " GB"
    else lengthFile = "00"

    return lengthFile
}
