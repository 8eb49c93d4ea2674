/*
 * Wraps common Context chores: toasts, colours and dimensions from resources, a connectivity check
 * and a see-through status bar. The Fragment forms forward through the fragment's nullable
 * context, so once the fragment is detached the toast is skipped and the network check reports
 * false.
 */
package copydata.cloneit.share.common.extension

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context?.makeToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    // A null receiver returns at once, so a toast can be asked for on a context that is already
    // gone without a crash.
    this ?: return
    Toast.makeText(this, text, duration).show()
}

fun Fragment.makeToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    context.makeToast(text, duration)
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getColorStateListCompat(@ColorRes colorRes: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, colorRes)

fun Context.getDimens(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

/**
 * True when the active network says it is connected (it does not prove the internet is reachable).
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetworkInfo = connectivityManager?.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

/**
 * Renamed on the JVM because this function and the extension above would otherwise both compile to
 * a static isNetworkAvailable(Context) in the same class.
 */
@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

fun Fragment.isNetworkAvailable(): Boolean = context?.isNetworkAvailable() ?: false

fun Activity.transparentStatusBar() {
    // Below Lollipop the bar is left unchanged; from there on, content is laid out behind a
    // transparent bar and has to leave room for it itself.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }
}
