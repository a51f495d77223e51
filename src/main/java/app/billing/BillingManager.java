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

import l6.S_2;
import l6.X_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

public final class BillingManager implements PurchasesUpdatedListener {
    public final Context context;
    public final PreferenceStore preferences;
    public final CoroutineScope scope;
    public F1.c_2 billingClient;
    public String purchaseToken = "";
    public final MutableStateFlow productListState;
    public final S_2 productList;
    public final MutableStateFlow subscriptionState;
    public final S_2 subscriptionFlow;

    public BillingManager(Context context, PreferenceStore preferenceStore, CoroutineScope scope) {
        this.context = context;
        this.preferences = preferenceStore;
        this.scope = scope;
        J5.u_2 emptyList = J5.u_2.i;
        this.productListState = X_2.b(emptyList);
        this.productList = new S_2(productListState);

        this.subscriptionState = X_2.b(new SubscriptionState(""));
        this.subscriptionFlow = new S_2(subscriptionState);
    }

    public static final void startConnection(BillingManager billingManager) {
        billingManager.getClass();
        try {
            if (billingManager.billingClient == null) {
                Context context = billingManager.context;
                F1.b_2 billingClientBuilder = new F1.b_2(context);
                billingClientBuilder.a = new u4.d_2(4);
                billingClientBuilder.b = billingManager;
                billingManager.billingClient = billingClientBuilder.a();
            }
            F1.c_2 billingClient = billingManager.billingClient;
            if (billingClient == null) {
                X5.g_2.h("billingClient");
                throw null;
            }
            if (!billingClient.c()) {
                billingClient.f(new BillingConnectionListener(billingManager));
            }
        } catch (Exception ignored) {
        }
    }

    public final void acknowledgePurchase(Purchase purchase) {
        F1.c_2 billingClient;
        F1.c_2 billingClient2 = billingClient = this.billingClient;
        if (billingClient2 == null) {
            X5.g_2.h("billingClient");
            throw null;
        }
        if (billingClient.c()) {
            JSONObject jSONObject = purchase.c;
            // Purchases in state 4 are still pending and cannot be acknowledged yet
            if (jSONObject.optInt("purchaseState", 1) != 4) {
                String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                F1.a_2 acknowledgeParams = new F1.a_2(0);
                acknowledgeParams.b = optString;
                F1.c_2 billingClient3 = this.billingClient;
                if (billingClient3 == null) {
                    X5.g_2.h("billingClient");
                    throw null;
                }
                billingClient3.a(acknowledgeParams, new TaskDispatcher(this, 13, purchase));
                return;
            }
        }
    }

    public final void launchSubscriptionUpdate(Activity activity, F1.l_2 productDetails) {
        X5.g_2.e(activity, "context");
        try {
            F1.c_2 billingClient = this.billingClient;
            if (billingClient == null || !billingClient.c()) {
                return;
            }
            BillingFlowBuilder flowBuilder = new BillingFlowBuilder(13, false);
            F1.e_2 updateParams = new F1.e_2();
            updateParams.b = 0;
            updateParams.a = true;
            flowBuilder.subscriptionUpdateParams = updateParams;
            String str = this.purchaseToken;
            int hasOldPurchase;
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
            F1.f_2 oldPurchaseParams = new F1.f_2();
            oldPurchaseParams.b = str;
            oldPurchaseParams.a = 1;
            F1.e_2 updateParams2 = new F1.e_2();
            updateParams2.c = oldPurchaseParams.b;
            updateParams2.b = oldPurchaseParams.a;
            flowBuilder.subscriptionUpdateParams = updateParams2;
            F1.d_2.Builder productParamsBuilder = new F1.d_2.Builder();
            productParamsBuilder.z = productDetails;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                String str2 = productDetails.a().a;
                if (str2 != null) {
                    productParamsBuilder.A = str2;
                }
            }
            List list = productDetails.h;
            X5.g_2.b(list);
            String str3 = ((F1.k_2) list.get(0)).a;
            if (TextUtils.isEmpty(str3)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productParamsBuilder.A = str3;
            if (((F1.l_2) productParamsBuilder.z) == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (productDetails.h != null && str3 == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            List productParamsList = O6.c_2.o(new F1.d_2(productParamsBuilder));
            flowBuilder.productParams = new ArrayList<>(productParamsList);
            F1.g_2 flowParams = flowBuilder.build();
            F1.c_2 billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                X5.g_2.h("billingClient");
                throw null;
            }
            BillingResult launchResult = billingClient2.d(activity, flowParams);
            X5.g_2.d(launchResult, "launchBillingFlow(...)");
            if (launchResult.a == 0) {
                AnalyticsLogger.logEvent("SUBSCRIBE_UPDATE_CLICK");
            }
        } catch (Exception ignored) {
        }
    }

    public final boolean isUpdateSupported() {
        F1.c_2 billingClient = this.billingClient;
        if (billingClient != null && billingClient.c()) {
            F1.c_2 billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                X5.g_2.h("billingClient");
                throw null;
            }
            if (billingClient2.b("subscriptionsUpdate").a == 0) {
                return true;
            }
        }
        return false;
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        X5.g_2.e(billingResult, "p0");
        if (billingResult.a == 0) {
            if (list == null || list.isEmpty()) {
                querySubscriptions();
                return;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.c.optInt("purchaseState", 1) == 4) {
                    continue;
                } else {
                    ArrayList products = purchase.a();
                    String str = "";
                    if (!products.isEmpty()) {
                        str = (String) products.get(0);
                    }
                    if (X5.g_2.a(str, "yearly_subscription") || X5.g_2.a(str, "monthly_subscription")) {
                        if (purchase.c.optBoolean("acknowledged", true)) {
                            handlePurchase(purchase);
                            return;
                        }
                        acknowledgePurchase(purchase);
                        return;
                    }
                    continue;
                }
            }
            return;
        }
        querySubscriptions();
    }

    public final void querySubscriptions() {
        F1.c_2 billingClient = this.billingClient;
        if (billingClient != null && billingClient.c()) {
            F1.c_2 billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                X5.g_2.h("billingClient");
                throw null;
            }
            if (billingClient2.b("subscriptions").a != 0) {
                return;
            }
            F1.c_2 billingClient3 = this.billingClient;
            if (billingClient3 == null) {
                X5.g_2.h("billingClient");
                throw null;
            }
            PurchaseUpdateHandler purchaseUpdateHandler = new PurchaseUpdateHandler(this);
            if (!billingClient3.c()) {
                BillingResult disconnectedResult = F1.E_2.k;
                billingClient3.w(2, 9, disconnectedResult);
                com.google.android.gms.internal.play_billing.z_2 emptyPurchases = com.google.android.gms.internal.play_billing.C_2.z;
                purchaseUpdateHandler.b(disconnectedResult, Q_2.C);
                return;
            }
            if (TextUtils.isEmpty("subs")) {
                o0.f("BillingClient", "Please provide a valid product type.");
                BillingResult invalidTypeResult = F1.E_2.f;
                billingClient3.w(50, 9, invalidTypeResult);
                com.google.android.gms.internal.play_billing.z_2 emptyPurchases2 = com.google.android.gms.internal.play_billing.C_2.z;
                purchaseUpdateHandler.b(invalidTypeResult, Q_2.C);
                return;
            }
            F1.r_2 queryTask = new F1.r_2(billingClient3, 0, purchaseUpdateHandler);
            O3.a_2 timeoutTask = new O3.a_2(billingClient3, 4, purchaseUpdateHandler);
            if (F1.c_2.g(queryTask, 30000L, timeoutTask, billingClient3.u(), billingClient3.k()) == null) {
                BillingResult failedResult = billingClient3.h();
                billingClient3.w(25, 9, failedResult);
                com.google.android.gms.internal.play_billing.z_2 emptyPurchases3 = com.google.android.gms.internal.play_billing.C_2.z;
                purchaseUpdateHandler.b(failedResult, Q_2.C);
            }
        }
    }

    public final void handlePurchase(Purchase purchase) {
        MutableStateFlow stateFlow;
        SubscriptionState currentState;
        String productId;
        // Atomically replace the state with one holding the purchased product
        do {
            stateFlow = this.subscriptionState;
            currentState = (SubscriptionState) stateFlow.getValue();
            ArrayList products = purchase.a();
            if (!products.isEmpty()) {
                productId = (String) products.get(0);
            } else {
                productId = "";
            }
            currentState.getClass();
            X5.g_2.e(productId, "productId");
        } while (!stateFlow.compareAndSet(currentState, new SubscriptionState(productId)));
        JSONObject jSONObject = purchase.c;
        String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        X5.g_2.d(optString, "getPurchaseToken(...)");
        this.purchaseToken = optString;
        this.preferences.putValue(Boolean.TRUE, "adsRemoved");
        this.preferences.putValue(Boolean.TRUE, "appSubscribed");
    }

    /** Called once billing confirms the acknowledgement of a purchase (TaskDispatcher variant 13). */
    public final void onPurchaseConfirmed(Purchase purchase) {
        handlePurchase(purchase);
    }

    /** Whether another plan can replace the active one; the Pro screen asks it as hasActiveSubscription. */
    public final boolean hasActiveSubscription() {
        return isUpdateSupported();
    }

    public final void launchSubscription(Activity activity, F1.l_2 productDetails) {
        X5.g_2.e(activity, "context");
        try {
            F1.c_2 billingClient = this.billingClient;
            if (billingClient == null || !billingClient.c()) {
                return;
            }
            F1.c_2 billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                X5.g_2.h("billingClient");
                throw null;
            }
            BillingFlowBuilder flowBuilder = new BillingFlowBuilder(13, false);
            F1.e_2 updateParams = new F1.e_2();
            updateParams.b = 0;
            updateParams.a = true;
            flowBuilder.subscriptionUpdateParams = updateParams;
            F1.d_2.Builder productParamsBuilder = new F1.d_2.Builder();
            productParamsBuilder.z = productDetails;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                String str = productDetails.a().a;
                if (str != null) {
                    productParamsBuilder.A = str;
                }
            }
            List list = productDetails.h;
            X5.g_2.b(list);
            String str2 = ((F1.k_2) list.get(0)).a;
            if (TextUtils.isEmpty(str2)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productParamsBuilder.A = str2;
            if (((F1.l_2) productParamsBuilder.z) == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (productDetails.h != null && str2 == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            List productParamsList = O6.c_2.o(new F1.d_2(productParamsBuilder));
            flowBuilder.productParams = new ArrayList<>(productParamsList);
            BillingResult launch = billingClient2.d(activity, flowBuilder.build());
            X5.g_2.d(launch, "launchBillingFlow(...)");
            if (launch.a == 0) {
                AnalyticsLogger.logEvent("SUBSCRIBE_NOW_CLICK");
            }
        } catch (Exception ignored) {
        }
    }
}
