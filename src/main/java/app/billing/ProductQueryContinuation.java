/*
 * Coroutine body that starts the billing connection, stops if the client is not ready, calls
 * querySubscriptions, and, only while productListState is still empty, requests details for the
 * yearly and monthly subscriptions. Results arrive later on a PurchaseUpdateHandler that fills
 * productListState, so once that map has entries later runs skip the details request. invoke
 * builds a fresh instance bound to the same BillingManager and runs it without suspending.
 */
package app.billing;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.android.billingclient.api.QueryProductDetailsParams;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.android.billingclient.api.BillingClient;

public final class ProductQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager billing;

    public ProductQueryContinuation(BillingManager billingManager, Continuation contination) {
        super(2, contination);
        this.billing = billingManager;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ProductQueryContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProductQueryContinuation(billing, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BillingManager.startConnection(this.billing);
        BillingClient billingClient = this.billing.billingClient;
        // Whatever startConnection does, if the client is null or not ready at this point the run
        // ends without querying anything.
        if (billingClient == null || !billingClient.isReady()) {
            return Unit.INSTANCE;
        }
        this.billing.querySubscriptions();
        // Queries both subscription products when none are known yet.
        if (((Map) this.billing.productListState.getValue()).isEmpty()) {
            // The client is read again before each use; null here raises Kotlin's
            // uninitialized-property exception for billingClient rather than a plain
            // NullPointerException.
            BillingClient readyClient = this.billing.billingClient;
            if (readyClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            if (readyClient.isReady() && (billingClient = this.billing.billingClient) != null && billingClient.isReady()) {
                BillingClient featureClient = this.billing.billingClient;
                if (featureClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // Response code 0 is BillingResponseCode.OK; without subscription support no
                // product details are requested.
                if (featureClient.isFeatureSupported("subscriptions").responseCode == 0) {
                    BillingManager billingManager = this.billing;
                    QueryProductDetailsParams.Builder paramsHolder = new QueryProductDetailsParams.Builder(7, false);
                    QueryProductDetailsParams.Product.Builder yearlyBuilder = new QueryProductDetailsParams.Product.Builder();
                    // Both products use type subs, which the type check below requires to be
                    // uniform.
                    yearlyBuilder.productId = "yearly_subscription";
                    yearlyBuilder.productType = "subs";
                    Product yearlyQuery = yearlyBuilder.build();
                    QueryProductDetailsParams.Product.Builder monthlyBuilder = new QueryProductDetailsParams.Product.Builder();
                    monthlyBuilder.productId = "monthly_subscription";
                    monthlyBuilder.productType = "subs";
                    List productQueries = CollectionsKt.listOf(new Product[]{yearlyQuery, monthlyBuilder.build()});
                    // With the fixed two-item list built above this never throws.
                    if (productQueries.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Collects distinct product types, ignoring play_pass_subs; here the set is
                    // {subs}, size 1, so the check below passes.
                    HashSet hashSet = new HashSet();
                    Iterator it = productQueries.iterator();
                    while (it.hasNext()) {
                        Product productQuery = (Product) it.next();
                        if (!"play_pass_subs".equals(productQuery.productType)) {
                            hashSet.add(productQuery.productType);
                        }
                    }
                    if (hashSet.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    // The converted list is stored in the holder that is later passed to
                    // QueryProductDetailsParams.
                    com.google.android.gms.internal.play_billing.C_2 productList = (com.google.android.gms.internal.play_billing.C_2) (paramsHolder.productList = com.google.android.gms.internal.play_billing.C_2.q(productQueries));
                    BillingClient queryClient = billingManager.billingClient;
                    if (queryClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // The holder's product list must be non-null before the params object is built
                    // from it.
                    if (productList == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    // Runs asynchronously: the handler receives the response later, and this
                    // method returns Unit without waiting.
                    queryClient.queryProductDetailsAsync(new QueryProductDetailsParams(paramsHolder), new PurchaseUpdateHandler(billingManager));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
