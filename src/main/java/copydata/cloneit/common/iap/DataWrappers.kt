package copydata.cloneit.common.iap

/**
 * What the billing listeners hand out: a product's price, and a bought or owned product.
 */
class DataWrappers {

    data class ProductDetails(
        val price: String?,
        val priceCurrencyCode: String?
    )

    data class PurchaseInfo(
        val sku: String,
        val purchaseToken: String
    )
}
