package copydata.cloneit.common.iap

interface SubscriptionServiceListener : BillingServiceListener {
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    /**
     * skuCancel is the subscription whose purchase flow ended without a purchase, null if unknown.
     */
    fun cancelPurchase(skuCancel: String?)
}
