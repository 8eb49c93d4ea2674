package copydata.cloneit.custom.scale

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * A touch listener for the app's buttons: the view shrinks a little while pressed, and a release
 * inside it is a click, told through [onClick].
 */
abstract class ScaleTouchListener : View.OnTouchListener {

    abstract fun onClick(view: View?)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(PRESSED).scaleY(PRESSED).setDuration(DURATION).start()
            MotionEvent.ACTION_UP -> {
                v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start()
                if (event.x >= 0 && event.y >= 0 && event.x <= v.width && event.y <= v.height) {
                    onClick(v)
                }
            }
            MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start()
        }
        return true
    }

    private companion object {
        const val PRESSED = 0.92f
        const val DURATION = 100L
    }
}
