/*
 * Wraps a Play Billing client for the yearly_subscription and monthly_subscription products and
 * mirrors their state into flows and preferences. startConnection must run first, because it
 * builds the client with this object as the purchase listener and connects it. Until the client
 * exists, acknowledgePurchase throws UninitializedPropertyAccessException and the query, launch
 * and feature checks return early. launchSubscription and launchSubscriptionUpdate open the
 * purchase screen, and their results come back through onPurchasesUpdated. That method either
 * acknowledges a new purchase or records an acknowledged one through handlePurchase, which
 * publishes the product id, keeps the token for later plan changes and sets the adsRemoved and
 * appSubscribed preferences.
 */
package app.billing;

import app.screens.TaskDispatcher;
import app.subscription.AnalyticsLogger;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.Q_2;
import com.google.android.gms.internal.play_billing.o0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PendingPurchasesParams;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManager implements PurchasesUpdatedListener {
    public final Context context;
    public final PreferenceStore preferences;
    public final CoroutineScope scope;
    /**
     * Null until startConnection builds it. It is built at most once and then reused on every
     * later startConnection call.
     */
    public BillingClient billingClient;
    /**
     * Token of the last purchase handled by handlePurchase. It stays empty until then, and
     * launchSubscriptionUpdate sends it as the old purchase to replace.
     */
    public String purchaseToken = "";
    /**
     * Starts as an empty map; productList is its read-only view for collectors.
     */
    public final MutableStateFlow productListState;
    public final StateFlow productList;
    /**
     * Holds a SubscriptionState for the current product id. handlePurchase replaces it through
     * compareAndSet, and collectors read it through subscriptionFlow.
     */
    public final MutableStateFlow subscriptionState;
    public final StateFlow subscriptionFlow;

    public BillingManager(Context context, PreferenceStore preferenceStore, CoroutineScope scope) {
        this.context = context;
        this.preferences = preferenceStore;
        this.scope = scope;
        Map emptyList = MapsKt.emptyMap();
        this.productListState = StateFlowKt.MutableStateFlow(emptyList);
        this.productList = FlowKt.asStateFlow(productListState);

        this.subscriptionState = StateFlowKt.MutableStateFlow(new SubscriptionState(""));
        this.subscriptionFlow = FlowKt.asStateFlow(subscriptionState);
    }

    /**
     * Static entry point that creates the client on the first call and then starts a connection
     * only when the client is not ready, so repeated calls don't open parallel connections. Any
     * exception from building or connecting is swallowed, so the caller gets no signal of failure.
     */
    public static final void startConnection(BillingManager billingManager) {
        billingManager.getClass();
        try {
            if (billingManager.billingClient == null) {
                Context context = billingManager.context;
                BillingClient.Builder billingClientBuilder = new BillingClient.Builder(context);
                billingClientBuilder.pendingPurchasesParams = new PendingPurchasesParams(4);
                // Purchase results from every flow launched on this client are delivered to
                // onPurchasesUpdated.
                billingClientBuilder.listener = billingManager;
                billingManager.billingClient = billingClientBuilder.build();
            }
            BillingClient billingClient = billingManager.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            if (!billingClient.isReady()) {
                billingClient.startConnection(new BillingConnectionListener(billingManager));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends an acknowledgement for a non-pending purchase and passes this manager and the purchase
     * to TaskDispatcher as the response listener. Nothing happens if the client is not ready or
     * the purchase is pending. It throws if startConnection has never built the client.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        BillingClient billingClient;
        BillingClient billingClient2 = billingClient = this.billingClient;
        if (billingClient2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (billingClient.isReady()) {
            JSONObject jSONObject = purchase.parsedJson;
            // Purchases in state 4 are still pending and cannot be acknowledged yet
            if (jSONObject.optInt("purchaseState", 1) != 4) {
                // The token comes from the raw purchase JSON, preferring the "token" key and
                // falling back to "purchaseToken"; handlePurchase reads it the same way.
                String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams(0);
                acknowledgeParams.purchaseToken = optString;
                BillingClient billingClient3 = this.billingClient;
                if (billingClient3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                billingClient3.acknowledgePurchase(acknowledgeParams, new TaskDispatcher(this, 13, purchase));
                return;
            }
        }
    }

    /**
     * Starts a plan change from the purchase held in purchaseToken to the first subscription offer
     * of productDetails. It returns silently when the client is missing or not ready. Every
     * validation failure below throws inside the try and is swallowed, so the only visible outcome
     * is whether SUBSCRIBE_UPDATE_CLICK gets logged.
     */
    public final void launchSubscriptionUpdate(Activity activity, ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(activity, "context");
        try {
            BillingClient billingClient = this.billingClient;
            if (billingClient == null || !billingClient.isReady()) {
                return;
            }
            BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder(13, false);
            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
            updateParams.replacementMode = 0;
            updateParams.a = true;
            flowBuilder.subscriptionUpdateParams = updateParams;
            String str = this.purchaseToken;
            int hasOldPurchase;
            // No external transaction id is ever supplied. An empty purchaseToken (no purchase
            // handled yet) therefore fails the second check below and throws, while a non-empty
            // token passes both checks.
            if (TextUtils.isEmpty(str) && TextUtils.isEmpty(null)) {
                hasOldPurchase = 0;
            } else {
                hasOldPurchase = 1;
            }
            boolean noExternalTransactionId = TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && !noExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (hasOldPurchase == 0 && noExternalTransactionId) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            BillingFlowParams.SubscriptionUpdateParams.Builder oldPurchaseParams = new BillingFlowParams.SubscriptionUpdateParams.Builder();
            oldPurchaseParams.oldPurchaseToken = str;
            oldPurchaseParams.replacementMode = 1;
            BillingFlowParams.SubscriptionUpdateParams updateParams2 = new BillingFlowParams.SubscriptionUpdateParams();
            updateParams2.oldPurchaseToken = oldPurchaseParams.oldPurchaseToken;
            updateParams2.replacementMode = oldPurchaseParams.replacementMode;
            // Replaces the update params set earlier, so only the old token and replacement mode 1
            // reach the flow.
            flowBuilder.subscriptionUpdateParams = updateParams2;
            BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
            productParamsBuilder.productDetails = productDetails;
            // A one-time offer token, if present, is set first but is always overwritten by the
            // first subscription offer's token below.
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                productDetails.getOneTimePurchaseOfferDetails().getClass();
                String str2 = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                if (str2 != null) {
                    productParamsBuilder.offerToken = str2;
                }
            }
            // checkNotNull throws for a product with no subscription offers, and get(0) throws on
            // an empty offer list. Both end in the outer catch, so a one-time product never
            // launches here.
            List list = productDetails.subscriptionOfferDetails;
            Intrinsics.checkNotNull(list);
            String str3 = ((ProductDetails.SubscriptionOfferDetails) list.get(0)).offerToken;
            if (TextUtils.isEmpty(str3)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productParamsBuilder.offerToken = str3;
            if (((ProductDetails) productParamsBuilder.productDetails) == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (productDetails.subscriptionOfferDetails != null && str3 == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            List productParamsList = CollectionsKt.listOf(new BillingFlowParams.ProductDetailsParams(productParamsBuilder));
            flowBuilder.productParams = new ArrayList<>(productParamsList);
            BillingFlowParams flowParams = flowBuilder.build();
            BillingClient billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            BillingResult launchResult = billingClient2.launchBillingFlow(activity, flowParams);
            Intrinsics.checkNotNullExpressionValue(launchResult, "launchBillingFlow(...)");
            // Response code 0 is BillingResponseCode.OK, meaning the purchase screen opened. The
            // outcome of the purchase arrives later in onPurchasesUpdated.
            if (launchResult.responseCode == 0) {
                AnalyticsLogger.logEvent("SUBSCRIBE_UPDATE_CLICK");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true only when the client exists, is connected and reports the subscriptionsUpdate
     * feature with response code 0. An unbuilt or disconnected client yields false instead of
     * throwing.
     */
    public final boolean isUpdateSupported() {
        BillingClient billingClient = this.billingClient;
        if (billingClient != null && billingClient.isReady()) {
            BillingClient billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            if (billingClient2.isFeatureSupported("subscriptionsUpdate").responseCode == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With response 0 and a non-empty list, processes the first non-pending yearly_subscription or
     * monthly_subscription purchase and stops. With any other response, or an empty or null list,
     * it falls back to querySubscriptions.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        if (billingResult.responseCode == 0) {
            if (list == null || list.isEmpty()) {
                querySubscriptions();
                return;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.parsedJson.optInt("purchaseState", 1) == 4) {
                    continue;
                } else {
                    // Only the first product id of each purchase is checked. A purchase with no
                    // products gets the empty id and is skipped.
                    ArrayList products = purchase.getProducts();
                    String str = "";
                    if (!products.isEmpty()) {
                        str = (String) products.get(0);
                    }
                    if (Intrinsics.areEqual(str, "yearly_subscription") || Intrinsics.areEqual(str, "monthly_subscription")) {
                        // A missing "acknowledged" key defaults to true, so such a purchase is
                        // recorded directly. An unacknowledged purchase is only acknowledged here;
                        // handlePurchase is not called on that path.
                        if (purchase.parsedJson.optBoolean("acknowledged", true)) {
                            handlePurchase(purchase);
                            // Returns after the first matching subscription, so later purchases in
                            // the same list are ignored.
                            return;
                        }
                        acknowledgePurchase(purchase);
                        return;
                    }
                    continue;
                }
            }
            // Reached when no purchase in the list matched; no query runs in that case.
            return;
        }
        querySubscriptions();
    }

    /**
     * Asks the client for owned subscriptions, with the results delivered to a new
     * PurchaseUpdateHandler. It does nothing unless the client is built, connected and supports
     * the subscriptions feature, and in those cases the handler is never created.
     */
    public final void querySubscriptions() {
        BillingClient billingClient = this.billingClient;
        if (billingClient != null && billingClient.isReady()) {
            BillingClient billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            if (billingClient2.isFeatureSupported("subscriptions").responseCode != 0) {
                return;
            }
            BillingClient billingClient3 = this.billingClient;
            if (billingClient3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            PurchaseUpdateHandler purchaseUpdateHandler = new PurchaseUpdateHandler(this);
            // On each early failure path, the handler is still called directly with the failure
            // result, so it hears back even when the async query never starts.
            if (!billingClient3.isReady()) {
                BillingResult disconnectedResult = F1.E_2.k;
                billingClient3.w(2, 9, disconnectedResult);
                com.google.android.gms.internal.play_billing.z_2 emptyPurchases = com.google.android.gms.internal.play_billing.C_2.z;
                purchaseUpdateHandler.onQueryPurchasesResponse(disconnectedResult, Q_2.C);
                return;
            }
            if (TextUtils.isEmpty("subs")) {
                o0.f("BillingClient", "Please provide a valid product type.");
                BillingResult invalidTypeResult = F1.E_2.f;
                billingClient3.w(50, 9, invalidTypeResult);
                com.google.android.gms.internal.play_billing.z_2 emptyPurchases2 = com.google.android.gms.internal.play_billing.C_2.z;
                purchaseUpdateHandler.onQueryPurchasesResponse(invalidTypeResult, Q_2.C);
                return;
            }
            F1.r_2 queryTask = new F1.r_2(billingClient3, 0, purchaseUpdateHandler);
            O3.a_2 timeoutTask = new O3.a_2(billingClient3, 4, purchaseUpdateHandler);
            // A null return from executeAsync is treated as a failure: the handler receives the
            // result of h() instead of a query result.
            if (BillingClient.executeAsync(queryTask, 30000L, timeoutTask, billingClient3.u(), billingClient3.k()) == null) {
                BillingResult failedResult = billingClient3.h();
                billingClient3.w(25, 9, failedResult);
                com.google.android.gms.internal.play_billing.z_2 emptyPurchases3 = com.google.android.gms.internal.play_billing.C_2.z;
                purchaseUpdateHandler.onQueryPurchasesResponse(failedResult, Q_2.C);
            }
        }
    }

    /**
     * Records a purchase whether or not it is acknowledged. It publishes the first product id,
     * stores the token and persists adsRemoved and appSubscribed as true. Nothing in this class
     * sets those two flags back to false.
     */
    public final void handlePurchase(Purchase purchase) {
        MutableStateFlow stateFlow;
        SubscriptionState currentState;
        String productId;
        // Atomically replace the state with one holding the purchased product
        do {
            stateFlow = this.subscriptionState;
            currentState = (SubscriptionState) stateFlow.getValue();
            ArrayList products = purchase.getProducts();
            if (!products.isEmpty()) {
                productId = (String) products.get(0);
            } else {
                productId = "";
            }
            currentState.getClass();
            Intrinsics.checkNotNullParameter(productId, "productId");
        } while (!stateFlow.compareAndSet(currentState, new SubscriptionState(productId)));
        JSONObject jSONObject = purchase.parsedJson;
        String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        Intrinsics.checkNotNullExpressionValue(optString, "getPurchaseToken(...)");
        // Overwrites any earlier token, so launchSubscriptionUpdate replaces the most recently
        // handled purchase.
        this.purchaseToken = optString;
        this.preferences.putValue(Boolean.TRUE, "adsRemoved");
        this.preferences.putValue(Boolean.TRUE, "appSubscribed");
    }

    /**
     * Opens the purchase screen for the first subscription offer of productDetails, without the
     * old-purchase parameters that launchSubscriptionUpdate adds. A product with no subscription
     * offers, or an empty first offer token, throws inside the try and nothing launches. A missing
     * or disconnected client returns early.
     */
    public final void launchSubscription(Activity activity, ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(activity, "context");
        try {
            BillingClient billingClient = this.billingClient;
            if (billingClient == null || !billingClient.isReady()) {
                return;
            }
            BillingClient billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder(13, false);
            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
            updateParams.replacementMode = 0;
            updateParams.a = true;
            flowBuilder.subscriptionUpdateParams = updateParams;
            BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
            productParamsBuilder.productDetails = productDetails;
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                productDetails.getOneTimePurchaseOfferDetails().getClass();
                String str = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                if (str != null) {
                    productParamsBuilder.offerToken = str;
                }
            }
            List list = productDetails.subscriptionOfferDetails;
            Intrinsics.checkNotNull(list);
            String str2 = ((ProductDetails.SubscriptionOfferDetails) list.get(0)).offerToken;
            if (TextUtils.isEmpty(str2)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productParamsBuilder.offerToken = str2;
            if (((ProductDetails) productParamsBuilder.productDetails) == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (productDetails.subscriptionOfferDetails != null && str2 == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            List productParamsList = CollectionsKt.listOf(new BillingFlowParams.ProductDetailsParams(productParamsBuilder));
            flowBuilder.productParams = new ArrayList<>(productParamsList);
            BillingResult launch = billingClient2.launchBillingFlow(activity, flowBuilder.build());
            Intrinsics.checkNotNullExpressionValue(launch, "launchBillingFlow(...)");
            if (launch.responseCode == 0) {
                // Logged only when the screen opened; the purchase itself is reported later
                // through onPurchasesUpdated.
                AnalyticsLogger.logEvent("SUBSCRIBE_NOW_CLICK");
            }
        } catch (Exception ignored) {
        }
    }
}
