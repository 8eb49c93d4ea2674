/*
 * Declares one callback that receives a path, a list of folder strings and a string stack.
 */
package copydata.cloneit.feature.adapter

import java.util.ArrayList
import java.util.Stack

interface OnClickStackListener {
    fun onClickStack(
        path: String,
        listFolder: ArrayList<String>,
        beans: Stack<String>
    )
}
