/*
 * Callback that passes a clicked path along with a list and a stack.
 */
package copydata.cloneit.adapter

import java.util.ArrayList
import java.util.Stack

interface OnClickStackListener {
    fun onClickStack(path: String, listStack: ArrayList<String>, stack: Stack<String>)
}
