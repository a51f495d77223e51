package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's PendingPurchasesParams, which BillingClient.Builder takes; nothing
 * reads it here. The constructor's int is the kind of the merged class the app's code builds it with.
 */
public final class PendingPurchasesParams {
    public final int kind;

    public PendingPurchasesParams(int kind) {
        this.kind = kind;
    }
}
