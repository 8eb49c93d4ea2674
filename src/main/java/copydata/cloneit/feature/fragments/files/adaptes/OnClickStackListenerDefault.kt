/*
 * Callback for AdapterStackDefault taps, receiving joined path, truncated list and stack.
 */
package copydata.cloneit.feature.fragments.files.adaptes

import java.util.Stack

interface OnClickStackListenerDefault {

    fun onClickStack(path: String, listStack: java.util.ArrayList<String>, stack: Stack<String>)

}
