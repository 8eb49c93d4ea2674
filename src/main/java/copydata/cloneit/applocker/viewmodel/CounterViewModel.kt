/*
 * ViewModel holding one mutable integer counter that starts at zero.
 */
package copydata.cloneit.applocker.viewmodel

import androidx.lifecycle.ViewModel

class CounterViewModel : ViewModel(){
    var isCount: Int = 0
}
