/*
 * Callback that AdapterStackDefault calls with the tapped path, the trimmed list and the stack.
 */
package copydata.cloneit.fragments.files.adaptes

import java.util.Stack

interface OnClickStackListenerDefault {
    fun onClickStack(path: String, listStack: ArrayList<String>, stack: Stack<String>)
}
