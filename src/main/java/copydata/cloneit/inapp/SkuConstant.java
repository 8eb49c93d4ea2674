/*
 * Holds the two subscription product ids that InAppActivity requests and matches purchases
 * against.
 */
package copydata.cloneit.inapp;

public interface SkuConstant {

    String ITEM_TO_BUY_SKU_ID_WEEk = "month";

    String ITEM_TO_BUY_SKU_ID_YEAR = "year";

}
