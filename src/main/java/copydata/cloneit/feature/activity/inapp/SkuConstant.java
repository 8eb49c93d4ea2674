/*
 * Two string constants used as SKU ids, one for the yearly item and one for the monthly item.
 */
package copydata.cloneit.feature.activity.inapp;

public interface SkuConstant {
  String ITEM_TO_BUY_SKU_ID_YEAR = "year";

  String ITEM_TO_BUY_SKU_ID_MONTH = "month";

}
