package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseParams: {@code purchaseToken} is the purchase's
 * token. The constructor's int is the kind of the merged class the app's code builds it with.
 */
public final class AcknowledgePurchaseParams {
    public String purchaseToken;

    public AcknowledgePurchaseParams(int kind) {
    }
}
