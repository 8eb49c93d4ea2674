/*
 * Reads display and build properties: the physical screen diagonal, the pixel width and height,
 * and a readable device name.
 */
package copydata.cloneit.cpucooler.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display

import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

fun getDisplayResolution(activity: Activity): String {
    var x = 0.0
    var y = 0.0
    try {
        val wm = activity.windowManager
        val display = wm.defaultDisplay
        val realMetrics = DisplayMetrics()
        display.getMetrics(realMetrics)
        val mWidth: Int
        val mHeight: Int
        val realSize = Point()
        // Reflection fetches the full physical pixel size, which getMetrics can report smaller
        // because system decorations are excluded.
        Display::class.java.getMethod("getRealSize", Point::class.java).invoke(display, realSize)
        mWidth = realSize.x
        mHeight = realSize.y
        val dm = DisplayMetrics()

        activity.windowManager.defaultDisplay.getMetrics(dm)
        // calculate inches of width of the screen
        x = (mWidth / dm.xdpi).toDouble().pow(2.0)

        // calculate inches of height of the screen
        y = (mHeight / dm.ydpi).toDouble().pow(2.0)

    } catch (e: Exception) {
        e.printStackTrace()
    }

    // The diagonal in inches comes from Pythagoras: 1080x1920 at 400 dpi gives sqrt(2.7² + 4.8²) ≈
    // 5.51. Any exception leaves both values zero, giving "0.00".
    return String.format(Locale.US, "%.2f", sqrt(x+y))
}

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}


/** Returns the consumer friendly device name */
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Avoids repeating the maker when the model already starts with it; maker "abc" and model "X1"
    // give "Abc X1".
    if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
        return capitalize(model)
    } else {
        return "${capitalize(manufacturer)} $model"
    }
}
