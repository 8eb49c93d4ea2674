/*
 * Adapts a Kotlin function into a LiveData Observer, forwarding each changed value and ignoring
 * the function's result.
 */
package copydata.cloneit.materialFiles.filelist

import androidx.lifecycle.Observer

class ObserveCurrentPathObserver<T : Any?>(private val onChanged: Function1<T, Unit?>) : Observer<T> {

    override fun onChanged(value: T) {
        this.onChanged.invoke(value)
    }
}
