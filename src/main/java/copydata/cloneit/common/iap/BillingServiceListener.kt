/*
 * Callback delivering product details grouped under string keys when prices update.
 */
package copydata.cloneit.common.iap

interface BillingServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
}
