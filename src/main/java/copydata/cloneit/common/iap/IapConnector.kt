/*
 * The constructor builds the billing client and posts connect to the main looper. A successful
 * setup queries the subscription and in-app product details into productDetails, passes their
 * prices to the listeners and restores owned purchases. launch can start a flow only for a product
 * already in productDetails. The flow's result comes back through onPurchasesUpdated, which
 * acknowledges new purchases. It routes each product id to the subscription or the purchase
 * listeners by whether the id is in subscriptionKeys. lastSku links a launch to a failed result.
 */
package copydata.cloneit.common.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import copydata.cloneit.share.data.Preferences
import io.reactivex.subjects.Subject

/**
 * The app's wrapper over Play Billing: connects, reads the prices of the given product ids, restores what the
 * user owns and runs purchase flows, reporting to the listeners. Blank ids are left out. When the owned
 * subscriptions are read and none of [subscriptionKeys] is among them, the user is not premium.
 */
class IapConnector(
    context: Context,
    private val nonConsumableKeys: List<String>,
    private val consumableKeys: List<String>,
    private val subscriptionKeys: List<String>,
    private val enableLogging: Boolean,
    private val prefs: Preferences,
    private val statePremium: Subject<Boolean>
) {
    /**
     * Listeners are called in the order they were added; none are ever removed.
     */
    private val connectionListeners = mutableListOf<BillingClientConnectionListener>()
    private val purchaseListeners = mutableListOf<PurchaseServiceListener>()
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()
    /**
     * Filled only by queryProducts; a product with no entry here cannot be bought.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()
    /**
     * The id of the latest launch, reported when a flow ends without a purchase; with two launches
     * in a row, only the later id is kept.
     */
    private var lastSku: String? = null

    /**
     * Every billing flow's result arrives through this listener.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(PurchasesUpdatedListener { result, purchases -> onPurchasesUpdated(result, purchases) })
        .enablePendingPurchases()
        .build()

    init {
        // Connects once the caller has added its listeners, as the Play Store answers later.
        Handler(Looper.getMainLooper()).post { connect() }
    }

    private fun connect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only OK counts as connected; any other code goes to the listeners unchanged.
                val connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                log("connected: $connected (${billingResult.responseCode})")
                connectionListeners.forEach { it.onConnected(connected, billingResult.responseCode) }
                if (connected) {
                    queryProducts(BillingClient.ProductType.SUBS, subscriptionKeys)
                    queryProducts(BillingClient.ProductType.INAPP, nonConsumableKeys + consumableKeys)
                    // Restoring does not read productDetails, so it need not wait for the two
                    // queries above.
                    restorePurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
                log("disconnected")
                // Listeners get false with SERVICE_DISCONNECTED; connect is called only from init.
                connectionListeners.forEach { it.onConnected(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) }
            }
        })
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    /**
     * Same as purchase: the product type comes from the cached details.
     */
    fun subscribe(activity: Activity, productId: String) = launch(activity, productId)

    fun purchase(activity: Activity, productId: String) = launch(activity, productId)

    private fun launch(activity: Activity, productId: String) {
        // Set before the lookup so both the unknown-product path and onPurchasesUpdated can report
        // this id.
        lastSku = productId
        val details = productDetails[productId]
        if (details == null) {
            // The price of this product never arrived: there is nothing to buy.
            log("unknown product $productId")
            cancel(productId)
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // Only subscriptions have offer details and take the first offer's token; one-time
        // products need none.
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
    }

    private fun queryProducts(type: String, keys: List<String>) {
        // For example ["", "premium"] queries only "premium"; if no ids remain, nothing is queried
        // and no listener is told.
        val ids = keys.filter { it.isNotBlank() }
        if (ids.isEmpty()) return
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            list.forEach { productDetails[it.productId] = it }
            // Covers all ids of this query, including ones cached earlier; ids whose details never
            // arrived are left out.
            val prices = prices(ids)
            if (type == BillingClient.ProductType.SUBS) {
                subscriptionListeners.forEach { it.onPricesUpdated(prices) }
            } else {
                purchaseListeners.forEach { it.onPricesUpdated(prices) }
            }
        }
    }

    /**
     * For example ids [a, b] with only a cached give {a: [...]}.
     */
    private fun prices(ids: List<String>): Map<String, List<DataWrappers.ProductDetails>> =
        ids.mapNotNull { id -> productDetails[id]?.let { id to wrap(it) } }.toMap()

    private fun wrap(details: ProductDetails): List<DataWrappers.ProductDetails> {
        // One entry per pricing phase of every offer, in order; an offer with a trial phase and a
        // recurring phase gives two.
        val phases = details.subscriptionOfferDetails?.flatMap { it.pricingPhases.pricingPhaseList }
        if (phases != null) return phases.map { DataWrappers.ProductDetails(it.formattedPrice, it.priceCurrencyCode) }
        // A product with neither kind of offer details maps to an empty list.
        val oneTime = details.oneTimePurchaseOfferDetails ?: return emptyList()
        return listOf(DataWrappers.ProductDetails(oneTime.formattedPrice, oneTime.priceCurrencyCode))
    }

    /**
     * The two queries are independent; their callbacks may arrive in either order.
     */
    private fun restorePurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            // Pending purchases and subscriptions outside subscriptionKeys are not counted.
            val owned = purchases.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products.any { sku -> sku in subscriptionKeys }
            }
            // This callback only clears premium; owned subscriptions reach the listeners through
            // onSubscriptionRestored.
            if (owned.isEmpty()) {
                prefs.isUpgraded().set(false)
                statePremium.onNext(false)
            }
            owned.forEach { purchase -> infos(purchase).forEach { info -> subscriptionListeners.forEach { it.onSubscriptionRestored(info) } } }
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            // Unlike subscriptions, in-app purchases are not filtered by the configured keys.
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
                infos(purchase).forEach { info -> purchaseListeners.forEach { it.onProductRestored(info) } }
            }
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Any non-OK code, the user cancelling among them, or a null list counts as a flow that
        // ended without a purchase.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            log("purchase of $lastSku ended: ${result.responseCode}")
            // lastSku is null if no flow was launched through this instance.
            cancel(lastSku)
            return
        }
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            if (!purchase.isAcknowledged) {
                // The acknowledgement result is only logged; listeners are told of the purchase
                // either way.
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                ) { log("acknowledged: ${it.responseCode}") }
            }
            // Routed per product id, so a subscription whose id is missing from subscriptionKeys
            // goes to the purchase listeners.
            infos(purchase).forEach { info ->
                if (info.sku in subscriptionKeys) {
                    subscriptionListeners.forEach { it.onSubscriptionPurchased(info) }
                } else {
                    purchaseListeners.forEach { it.onProductPurchased(info) }
                }
            }
        }
    }

    /**
     * A null sku goes to the purchase listeners.
     */
    private fun cancel(sku: String?) {
        if (sku != null && sku in subscriptionKeys) {
            subscriptionListeners.forEach { it.cancelPurchase(sku) }
        } else {
            purchaseListeners.forEach { it.cancelPurchase(sku) }
        }
    }

    /**
     * One PurchaseInfo per product id, all sharing the purchase's token.
     */
    private fun infos(purchase: Purchase) = purchase.products.map { DataWrappers.PurchaseInfo(it, purchase.purchaseToken) }

    private fun log(message: String) {
        if (enableLogging) Log.d("IapConnector", message)
    }
}
