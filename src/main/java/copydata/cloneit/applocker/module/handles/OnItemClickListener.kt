/*
 * Receives a tapped lock checkbox together with its app and row position.
 */
package copydata.cloneit.applocker.module.handles

import android.widget.CheckBox
import copydata.cloneit.applocker.bean.CommLockInfo

interface OnItemClickListener {
    fun onItemClick(checkBox: CheckBox, info: CommLockInfo, position: Int)
}
