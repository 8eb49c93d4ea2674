package copydata.cloneit.common.iap

interface PurchaseServiceListener : BillingServiceListener {
    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    /**
     * skuCancel is the product whose purchase flow ended without a purchase, null if unknown.
     */
    fun cancelPurchase(skuCancel: String?)
}
