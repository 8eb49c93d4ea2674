// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener: receives acknowledgement results.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
