/*
 * Receives two billing responses and writes their results into the owning BillingManager. Product
 * details replace productListState with a map keyed by product id; purchase results either pass
 * the first matching subscription purchase to the manager or reset the subscription state,
 * purchase token and the adsRemoved and appSubscribed preferences.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingResult;

public final class PurchaseUpdateHandler implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final BillingManager owner;

    public PurchaseUpdateHandler(BillingManager billingManager) {
        this.owner = billingManager;
    }

    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        // A failed or empty response leaves the existing product map as it is.
        if (billingResult.responseCode != 0 || list.isEmpty()) {
            return;
        }
        MutableStateFlow productListState = this.owner.productListState;
        // Retries compareAndSet until it succeeds; the new map replaces the current one rather
        // than merging, so products missing from this response are dropped.
        while (true) {
            Object current = productListState.getValue();
            Map map = (Map) current;
            HashMap products = new HashMap();
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProductDetails productInfo = (ProductDetails) it.next();
                    String productId = productInfo.productId;
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    // Empty ids are skipped, and a repeated id keeps the later details.
                    if (productId.length() > 0) {
                        products.put(productId, productInfo);
                    }
                }
            }
            if (productListState.compareAndSet(current, products)) {
                return;
            }
        }
    }

    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        Intrinsics.checkNotNullParameter(list, "p1");
        int responseCode = billingResult.responseCode;
        BillingManager billingManager = this.owner;
        // Handles the first matching subscription purchase; without one, the subscription state is cleared.
        if (responseCode == 0 && !list.isEmpty()) {
            for (Purchase purchase : (List<Purchase>) list) {
                // optInt falls back to 1 when purchaseState is missing, so such purchases are
                // considered; purchases with state 4 are passed over.
                if (purchase.parsedJson.optInt("purchaseState", 1) != 4) {
                    ArrayList products = purchase.getProducts();
                    billingManager.getClass();
                    // Only the first product id counts, so products ["monthly_subscription",
                    // "other"] match; a purchase with no products gets an empty id and is skipped.
                    String productId = !products.isEmpty() ? (String) products.get(0) : "";
                    if (!Intrinsics.areEqual(productId, "yearly_subscription") && !Intrinsics.areEqual(productId, "monthly_subscription")) {
                        continue;
                    }
                    // A missing acknowledged field counts as acknowledged, so handlePurchase runs
                    // rather than acknowledgePurchase.
                    if (purchase.parsedJson.optBoolean("acknowledged", true)) {
                        billingManager.handlePurchase(purchase);
                    } else {
                        billingManager.acknowledgePurchase(purchase);
                    }
                    return;
                }
            }
        }
        // Reached on a failed response, an empty list or when no purchase matched; the loop
        // retries until the empty SubscriptionState is stored.
        MutableStateFlow subscriptionState = billingManager.subscriptionState;
        while (true) {
            Object current = subscriptionState.getValue();
            ((SubscriptionState) current).getClass();
            if (subscriptionState.compareAndSet(current, new SubscriptionState(""))) {
                break;
            }
        }
        billingManager.purchaseToken = "";
        PreferenceStore preferenceStore = billingManager.preferences;
        preferenceStore.putValue(Boolean.FALSE, "adsRemoved");
        preferenceStore.putValue(Boolean.FALSE, "appSubscribed");
    }
}
