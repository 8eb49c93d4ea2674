/*
 * Callback contract for folder item taps by position and for raw touch events.
 */
package copydata.cloneit.fragments.files.listeners

import android.view.MotionEvent

interface OnClickItemFolder {
    fun onClickItemFolder(position: Int)
    fun onTouchView(event: MotionEvent)
}
