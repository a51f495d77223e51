package F1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.StandInBilling;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import queries.ProductQueryParams;
import storeapi.ProductQuery;

/**
 * Stand-in for Play Billing's BillingClient (shrunk name). Everything answers on the main looper:
 * the connection succeeds, every feature asked for is supported, product details are made from
 * the ids asked for with a plain price, purchases are those of {@link StandInBilling} (none unless
 * a test recorded one), a purchase flow ends cancelled, acknowledging answers OK.
 */
public final class c_2 {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    public c_2(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** isReady. */
    public boolean c() {
        return ready;
    }

    /** startConnection. */
    public void f(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(0));
        });
    }

    /** isFeatureSupported. */
    public BillingResult b(String feature) {
        return ready ? new BillingResult(0) : E_2.k;
    }

    /** acknowledgePurchase. */
    public void a(a_2 params, AcknowledgePurchaseResponseListener listener) {
        handler.post(() -> {
            StandInBilling.acknowledge(params.b);
            listener.handleBillingResult(new BillingResult(0));
        });
    }

    /** launchBillingFlow: the flow ends with the purchases a test recorded, else cancelled (1). */
    public BillingResult d(Activity activity, g_2 params) {
        if (!ready) {
            return E_2.k;
        }
        handler.post(() -> {
            List<Purchase> owned = StandInBilling.ownedPurchases();
            if (owned.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(1), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(0), owned);
            }
        });
        return new BillingResult(0);
    }

    /** queryProductDetailsAsync: one plain offer per product id asked for. */
    public void queryProducts(ProductQueryParams params, ProductDetailsResponseListener listener) {
        ArrayList details = new ArrayList();
        for (Object query : params.productList) {
            details.add(l_2.standIn(((ProductQuery) query).productId));
        }
        handler.post(() -> listener.onProductDetailsResponse(new BillingResult(ready ? 0 : -1), details));
    }

    /** Logs a billing event (reason, operation, result). */
    public void w(int reason, int operation, BillingResult result) {
        Log.d("BillingClient", "event " + reason + " for operation " + operation + ": " + result);
    }

    public Handler u() {
        return handler;
    }

    /** The executor of the asynchronous calls: the main looper here. */
    public Executor k() {
        return handler::post;
    }

    /** The result of a call that could not be started. */
    public BillingResult h() {
        return ready ? new BillingResult(6) : E_2.k;
    }

    /** Runs the call on the executor; if it has not finished after the timeout, cancels it and runs onTimeout. */
    public static Future g(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask task = new FutureTask(call);
        executor.execute(task);
        handler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }
}
