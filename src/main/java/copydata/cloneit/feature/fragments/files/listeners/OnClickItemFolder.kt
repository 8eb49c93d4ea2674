/*
 * Callbacks for a folder item click by its position and for raw touch events on a view.
 */
package copydata.cloneit.feature.fragments.files.listeners

import android.view.MotionEvent

interface OnClickItemFolder {

    fun onClickItemFolder(position: Int)

    fun onTouchView(event: MotionEvent)

}
