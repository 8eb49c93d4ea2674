/*
 * Selection callbacks: a single pick, and a nested variant that adds view movement, touch events,
 * checked state and reloads.
 */
package copydata.cloneit.ui.listeners

import android.view.MotionEvent
import android.view.View

interface ItemSelectListener<T> {
    fun onSelected(item: T)

    interface ViewMoving<T> {
        fun onViewMoving(view: View?)
        fun onTouchView(motionEvent: MotionEvent)
        fun reloadAllFileSelected()
        fun onSelected(item: T, isChecked: Boolean)
    }
}
