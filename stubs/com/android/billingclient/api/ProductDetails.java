// Stand-in for Google Play Billing's ProductDetails: a product, its subscription offer (one pricing phase) or its
// one-time price.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final PricingPhase phase;

    ProductDetails(String productId, String productType, String formattedPrice, String currencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.phase = new PricingPhase(formattedPrice, currencyCode);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Null for an in-app product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(productType)) return null;
        // This always gives one offer, whose token is the product id plus "-offer", with one
        // pricing phase; the library returns the offers set up for the product in Google Play.
        return Collections.singletonList(new SubscriptionOfferDetails(productId + "-offer", phase));
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        if (!BillingClient.ProductType.INAPP.equals(productType)) return null;
        return new OneTimePurchaseOfferDetails(phase);
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    /**
     * Holds only price text and currency here; the library's phase also carries billing period,
     * cycle count and price in micros.
     */
    public static final class PricingPhase {
        private final String formattedPrice;
        private final String currencyCode;

        PricingPhase(String formattedPrice, String currencyCode) {
            this.formattedPrice = formattedPrice;
            this.currencyCode = currencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return currencyCode;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase phase;

        OneTimePurchaseOfferDetails(PricingPhase phase) {
            this.phase = phase;
        }

        public String getFormattedPrice() {
            return phase.getFormattedPrice();
        }

        public String getPriceCurrencyCode() {
            return phase.getPriceCurrencyCode();
        }
    }
}
