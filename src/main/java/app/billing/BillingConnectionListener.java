/*
 * Bridges the billing client's setup callback to coroutines. On success it launches a new
 * ProductQueryContinuation in billing.scope, so the query runs in that scope and is cancelled with
 * it.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Connection listener of BillingManager.startConnection. Once billing is set up it runs the product
 * query block again, which now finds the client ready: it refreshes the owned subscription and
 * loads the plans if none are known.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager billing;

    public BillingConnectionListener(BillingManager billing) {
        this.billing = billing;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any response code other than 0 launches nothing, so the plans stay unloaded until a
        // later startConnection.
        if (billingResult.responseCode == 0) {
            BuildersKt.launch(billing.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductQueryContinuation(billing, null));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The next screen that needs billing connects again through startConnection.
    }
}
