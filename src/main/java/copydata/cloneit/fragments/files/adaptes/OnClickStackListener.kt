/*
 * Callback that receives the tapped path, the trimmed list and the stack from AdapterStack.
 */
package copydata.cloneit.fragments.files.adaptes

import java.util.Stack

interface OnClickStackListener {
    fun onClickStack(path: String, listStack: ArrayList<String>, stack: Stack<String>)
}
