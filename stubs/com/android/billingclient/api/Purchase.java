// Stand-in for Google Play Billing's Purchase: the products bought, their state, token and acknowledgement.
package com.android.billingclient.api;

import java.util.List;
import java.util.UUID;

public final class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final List<String> products;
    final String productType;
    private final String purchaseToken = UUID.randomUUID().toString();
    boolean acknowledged;

    Purchase(List<String> products, String productType) {
        this.products = products;
        this.productType = productType;
    }

    public List<String> getProducts() {
        return products;
    }

    /**
     * Always PURCHASED here; the library can also report PENDING or UNSPECIFIED_STATE.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
