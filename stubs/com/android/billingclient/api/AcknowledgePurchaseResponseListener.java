package com.android.billingclient.api;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener, under the method name the app declares. */
public interface AcknowledgePurchaseResponseListener {
    void handleBillingResult(BillingResult billingResult);
}
