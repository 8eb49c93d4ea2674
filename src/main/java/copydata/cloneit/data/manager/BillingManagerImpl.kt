/*
 * Wraps an IapConnector so the rest of the app sees billing state as observable streams.
 * Connection status goes out through LiveData, and price lists and premium status go out through
 * RxJava BehaviorSubjects, which replay their latest value to new subscribers. init() builds the
 * connector and registers three listeners. These listeners turn its callbacks into those streams,
 * into Preferences writes and into Firebase Analytics events. init() must run before buy(),
 * because buy() uses the lateinit connector.
 */
package copydata.cloneit.data.manager

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import copydata.cloneit.common.iap.BillingClientConnectionListener
import copydata.cloneit.common.iap.DataWrappers.ProductDetails
import copydata.cloneit.common.iap.DataWrappers.PurchaseInfo
import copydata.cloneit.common.iap.IapConnector
import copydata.cloneit.common.iap.PurchaseServiceListener
import copydata.cloneit.common.iap.SubscriptionServiceListener
import copydata.cloneit.domain.manager.BillingManager
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.Preferences
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingManagerImpl @Inject constructor(
    private val context: Context,
    private val prefs: Preferences,
) : BillingManager {
    /**
     * These product ids are passed to the connector as subscriptions, and the restore and purchase
     * handlers below react only to "year" and "month".
     */
    private val subscriptionKeys: List<String> by lazy {
        listOf(
            "month",
            "year"
        )
    }
    private val nonConsumableKeys: List<String> by lazy { listOf("") }
    private val consumableKeys: List<String> by lazy { listOf("") }

    /**
     * It is assigned only in init(), so calling buy() before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iapConnector: IapConnector
    /**
     * Holds the elapsedRealtime timestamp of the last logged cancel, which is used to drop
     * repeated cancel callbacks that arrive within one second.
     */
    private var lastTimeCancel = 0L

    override fun isBillingClientConnected(): MutableLiveData<Boolean> {
        return isBillingClientConnected
    }

    /**
     * The type picks the connector call: "subs" subscribes, "inapp" makes a one-time purchase, and
     * any other string does nothing.
     */
    override fun buy(activity: Activity, productId: String, type: String) {
        if (type == "subs") {
            iapConnector.subscribe(activity, productId)
        } else if (type == "inapp") {
            iapConnector.purchase(activity, productId)
        }
    }

    private val isBillingClientConnected = MutableLiveData<Boolean>()
    private val nonConsumablePrices = BehaviorSubject.create<List<Pair<String, List<ProductDetails>>>>()
    private val consumablePrices = BehaviorSubject.create<List<Pair<String, List<ProductDetails>>>>()
    private val subscriptionPrices = BehaviorSubject.create<List<Pair<String, List<ProductDetails>>>>()
    /**
     * This subject is also handed to IapConnector in init(), so the connector can emit on it as
     * well; here it gets true on a restored subscription and false on a cancel.
     */
    private val statePremium = BehaviorSubject.create<Boolean>()

    override fun nonConsumablePrices(): Subject<List<Pair<String, List<ProductDetails>>>> {
        return nonConsumablePrices
    }

    override fun consumablePrices(): Subject<List<Pair<String, List<ProductDetails>>>> {
        return consumablePrices
    }

    override fun subscriptionPrices(): Subject<List<Pair<String, List<ProductDetails>>>> {
        return subscriptionPrices
    }

    override fun isStateIsPremium(): Subject<Boolean> {
        return statePremium
    }

    override fun init() {
        iapConnector = IapConnector(
            context = context,
            nonConsumableKeys = nonConsumableKeys,
            consumableKeys = consumableKeys,
            subscriptionKeys = subscriptionKeys,
            enableLogging = true,
            prefs = prefs,
            statePremium = statePremium
        )

        iapConnector.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            override fun onConnected(status: Boolean, responseCode: Int) {
                // Forwards the connection flag and ignores responseCode.
                isBillingClientConnected.value = status
            }
        })

        iapConnector.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                // The purchase listener's price map is published on nonConsumablePrices as a list
                // of (key, details) pairs, so a map with keys a and b becomes [(a, …), (b, …)].
                nonConsumablePrices.onNext(iapKeyPrices.toList())
            }

            // Purchase, restore and cancel callbacks for one-time products have no handling here.
            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
            }

            override fun onProductRestored(purchaseInfo: PurchaseInfo) {
            }

            override fun cancelPurchase(skuCancel: String?) {
            }
        })

        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                // Any sku other than "year" or "month" leaves the premium state and prefs
                // untouched.
                when (purchaseInfo.sku) {
                    "year" -> {
                        this@BillingManagerImpl.statePremium.onNext(true)
                        prefs.isUpgraded().set(true)
                        prefs.getSkuPurchased().set("year")
                    }

                    "month" -> {
                        this@BillingManagerImpl.statePremium.onNext(true)
                        prefs.isUpgraded().set(true)
                        prefs.getSkuPurchased().set("month")
                    }
                }
            }

            // Unlike restore, a purchase does not emit on statePremium here. It saves the upgrade
            // flag and sku, then logs an event named with the device country, for example
            // "purchased_year_US".
            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                when (purchaseInfo.sku) {
                    "year" -> {
                        prefs.isUpgraded().set(true)
                        prefs.getSkuPurchased().set("year")
                        tryOrNull {
                            FirebaseAnalytics.getInstance(context).logEvent(
                                "purchased_year_" + Locale.getDefault().country,
                                bundleOf()
                            )
                        }
                    }

                    "month" -> {
                        prefs.isUpgraded().set(true)
                        prefs.getSkuPurchased().set("month")
                        tryOrNull {
                            FirebaseAnalytics.getInstance(context).logEvent(
                                "purchased_month_" + Locale.getDefault().country,
                                bundleOf()
                            )
                        }
                    }
                }
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                // Subscription prices go to their own subject, apart from the purchase listener's
                // prices.
                this@BillingManagerImpl.subscriptionPrices.onNext(iapKeyPrices.toList())
            }

            override fun cancelPurchase(skuCancel: String?) {
                // Premium is set to false before the throttle check, so every cancel callback
                // updates the state even when its analytics event is skipped.
                this@BillingManagerImpl.statePremium.onNext(false)
                tryOrNull {
                    val currentTime = SystemClock.elapsedRealtime()
                    // A cancel less than 1000 ms after the last logged one returns early, so a
                    // burst of callbacks logs one event.
                    if (currentTime - lastTimeCancel < 1000) {
                        return@tryOrNull
                    }
                    lastTimeCancel = SystemClock.elapsedRealtime()
                    // For example, skuCancel "month" with country "US" gives
                    // "purchase_month_cancel_US", while a null or empty sku gives
                    // "purchase_cancel_US".
                    val title = if (skuCancel.isNullOrEmpty()) {
                        "purchase_cancel_"
                    } else {
                        "purchase_${skuCancel}_cancel_"
                    }
                    val country = title + Locale.getDefault().country
                    Log.d("TAG", "cancelPurchase: $country")
                    FirebaseAnalytics.getInstance(context).logEvent(country, bundleOf())
                }
            }
        })
    }
}
