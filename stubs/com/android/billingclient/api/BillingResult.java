package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult. {@code responseCode} is the response code (getResponseCode()): 0 OK, 1 user cancelled,
 * -1 service disconnected, -3 service timeout, 5 developer error, 6 error.
 */
public final class BillingResult {
    public final int responseCode;

    /**
     * There is no debug message, unlike Play Billing's BillingResult, which carries one with the
     * code.
     */
    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult(responseCode=" + responseCode + ")";
    }
}
