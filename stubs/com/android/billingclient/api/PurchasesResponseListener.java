package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener (queryPurchasesAsync), whose method the app calls b. */
public interface PurchasesResponseListener {
    void b(BillingResult billingResult, List purchases);
}
