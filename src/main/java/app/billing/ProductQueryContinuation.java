package app.billing;

import app.timer.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

import collections.ListUtils;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.SuspendBlock;
import functions.BinaryFunction;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import queries.ProductQueryParams;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import storeapi.ProductQuery;
import storeapi.ProductQueryBuilder;

/**
 * Coroutine block that connects to the store and refreshes subscriptions. When no products are
 * cached, it also queries the yearly and monthly subscription details.
 */
public final class ProductQueryContinuation extends SuspendBlock implements BinaryFunction {
    public final BillingManager billing;

    public ProductQueryContinuation(BillingManager billingManager, Continuation contination) {
        super(2, contination);
        this.billing = billingManager;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ProductQueryContinuation) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ProductQueryContinuation(billing, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // If the client is missing, or still not ready after starting the connection, the block
        // ends without querying.
        BillingManager.startConnection(this.billing);
        F1.c_2 billingClient = this.billing.billingClient;
        if (billingClient == null || !billingClient.c()) {
            return Unit.INSTANCE;
        }
        this.billing.querySubscriptions();
        // Queries both subscription products when none are known yet.
        if (((Map) this.billing.productListState.getValue()).isEmpty()) {
            F1.c_2 readyClient = this.billing.billingClient;
            if (readyClient == null) {
                // The helper always throws, so throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            if (readyClient.c() && (billingClient = this.billing.billingClient) != null && billingClient.c()) {
                F1.c_2 featureClient = this.billing.billingClient;
                if (featureClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // Response code 0 counts as success here, as in PurchaseUpdateHandler. Any other
                // code skips the query.
                if (featureClient.b("subscriptions").a == 0) {
                    BillingManager billingManager = this.billing;
                    ValueHolder paramsHolder = new ValueHolder(7, false);
                    ProductQueryBuilder yearlyBuilder = new ProductQueryBuilder();
                    yearlyBuilder.productId = "yearly_subscription";
                    yearlyBuilder.productType = "subs";
                    ProductQuery yearlyQuery = yearlyBuilder.build();
                    ProductQueryBuilder monthlyBuilder = new ProductQueryBuilder();
                    monthlyBuilder.productId = "monthly_subscription";
                    monthlyBuilder.productType = "subs";
                    List productQueries = ListUtils.listOf(new ProductQuery[]{yearlyQuery, monthlyBuilder.build()});
                    if (productQueries.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    HashSet hashSet = new HashSet();
                    Iterator it = productQueries.iterator();
                    while (it.hasNext()) {
                        ProductQuery productQuery = (ProductQuery) it.next();
                        // play_pass_subs entries are left out of the type check. Both queries use
                        // "subs", so the set holds a single type.
                        if (!"play_pass_subs".equals(productQuery.productType)) {
                            hashSet.add(productQuery.productType);
                        }
                    }
                    // Mixing product types in one query is rejected before any request is made.
                    if (hashSet.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    // The converted list is stored in the holder that is later passed to
                    // ProductQueryParams.
                    com.google.android.gms.internal.play_billing.C_2 productList = (com.google.android.gms.internal.play_billing.C_2) (paramsHolder.value = com.google.android.gms.internal.play_billing.C_2.q(productQueries));
                    F1.c_2 queryClient = billingManager.billingClient;
                    if (queryClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    if (productList == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    // Results go to a new PurchaseUpdateHandler bound to the same BillingManager.
                    queryClient.queryProducts(new ProductQueryParams(paramsHolder), new PurchaseUpdateHandler(billingManager));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
