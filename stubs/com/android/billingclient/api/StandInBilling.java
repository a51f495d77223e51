package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play store's side of billing: what the user owns. Nothing is owned (unpaid)
 * unless a test records a purchase; nothing in the app can.
 */
public final class StandInBilling {
    private static final List<JSONObject> purchases = new ArrayList<>();

    private StandInBilling() {}

    /**
     * TEST ONLY: records a bought, not yet acknowledged subscription to productId, which the next
     * purchase queries and purchase flows report.
     */
    public static synchronized void recordPurchase(String productId) {
        try {
            JSONObject purchase = new JSONObject();
            purchase.put("productIds", new JSONArray().put(productId));
            purchase.put("purchaseToken", "test-token-" + productId);
            purchase.put("purchaseState", 1);
            purchase.put("acknowledged", false);
            purchases.add(purchase);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** TEST ONLY: forgets every recorded purchase. */
    public static synchronized void clearPurchases() {
        purchases.clear();
    }

    /** The purchases the store reports: none unless a test recorded some. */
    public static synchronized List<Purchase> ownedPurchases() {
        List<Purchase> owned = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            try {
                owned.add(new Purchase(purchase.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return owned;
    }

    /** Marks the recorded purchase with this token acknowledged; other tokens change nothing. */
    public static synchronized void acknowledge(String purchaseToken) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
