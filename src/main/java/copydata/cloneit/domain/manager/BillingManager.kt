/*
 * Defines the billing contract: init starts setup, a LiveData reports the client connection, buy
 * launches a purchase from an Activity, and Rx subjects stream premium state and price lists for
 * three product kinds.
 */
package copydata.cloneit.domain.manager

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import copydata.cloneit.common.iap.DataWrappers
import io.reactivex.subjects.Subject

interface BillingManager {
    fun isBillingClientConnected(): MutableLiveData<Boolean>
    fun buy(activity: Activity, productId: String, type: String)
    fun isStateIsPremium(): Subject<Boolean>
    fun subscriptionPrices(): Subject<List<Pair<String, List<DataWrappers.ProductDetails>>>>
    fun nonConsumablePrices(): Subject<List<Pair<String, List<DataWrappers.ProductDetails>>>>
    fun consumablePrices(): Subject<List<Pair<String, List<DataWrappers.ProductDetails>>>>
    fun init()
}
