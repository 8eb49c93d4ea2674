// Stand-in state of Google Play Billing (no such library call): the product catalog the stand-in BillingClient
// answers from, whether purchases go through, and what is owned. Empty and unpaid unless a test sets it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class StandInBilling {
    /** Only tests set this: purchase flows then end PURCHASED. */
    public static boolean paid = false;
    public static final List<ProductDetails> catalog = new ArrayList<>();
    static final List<Purchase> owned = new ArrayList<>();

    private StandInBilling() {
    }

    /** A product with one offer (subscription) or one price (in-app) of the given formatted price. */
    public static ProductDetails product(String productId, String productType, String formattedPrice, String currencyCode) {
        return new ProductDetails(productId, productType, formattedPrice, currencyCode);
    }

    public static void reset() {
        paid = false;
        catalog.clear();
        owned.clear();
    }
}
