package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult. {@code a} is the response code: 0 OK, 1 user cancelled,
 * -1 service disconnected, -3 service timeout, 5 developer error, 6 error.
 */
public final class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult(responseCode=" + a + ")";
    }
}
