package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's Purchase: {@code parsedJson} is the purchase JSON ("productIds",
 * "purchaseToken", "purchaseState", "acknowledged"), {@code getProducts()} its product ids.
 */
public final class Purchase {
    public final JSONObject parsedJson;

    public Purchase(String json) throws JSONException {
        this.parsedJson = new JSONObject(json);
    }

    /**
     * Only the "productIds" array is read; Play Billing falls back to a single "productId" field
     * when the array is absent.
     */
    public ArrayList getProducts() {
        ArrayList products = new ArrayList();
        JSONArray ids = parsedJson.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        }
        return products;
    }
}
