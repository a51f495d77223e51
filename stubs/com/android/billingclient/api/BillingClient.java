package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import F1.E_2;

/**
 * Stand-in for Play Billing's BillingClient. Everything answers on the main looper: the connection
 * succeeds, every feature asked for is supported, product details are made from the ids asked for
 * with a plain price, purchases are those of {@link StandInBilling} (none unless a test recorded
 * one), a purchase flow ends cancelled, acknowledging answers OK.
 */
public final class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    public BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The connection always succeeds on the next main-looper turn and never calls
     * onBillingServiceDisconnected, whereas Play Billing connects to the Play Store service and
     * can fail.
     */
    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(0));
        });
    }

    public BillingResult isFeatureSupported(String feature) {
        return ready ? new BillingResult(0) : E_2.k;
    }

    /**
     * This answers OK even before startConnection, whereas Play Billing answers
     * SERVICE_DISCONNECTED while the client is not ready.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        handler.post(() -> {
            StandInBilling.acknowledge(params.purchaseToken);
            listener.onAcknowledgePurchaseResponse(new BillingResult(0));
        });
    }

    /** The flow ends with the purchases a test recorded, else cancelled (1). */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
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

    /** One plain offer per product id asked for. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        ArrayList details = new ArrayList();
        for (Object product : params.productList) {
            details.add(ProductDetails.standIn(((QueryProductDetailsParams.Product) product).productId));
        }
        handler.post(() -> listener.onProductDetailsResponse(new BillingResult(ready ? 0 : -1), details));
    }

    /** Logs a billing event (reason, operation, result); an internal call under its shrunk name. */
    public void w(int reason, int operation, BillingResult result) {
        Log.d("BillingClient", "event " + reason + " for operation " + operation + ": " + result);
    }

    /** The handler of the asynchronous calls (internal, shrunk name). */
    public Handler u() {
        return handler;
    }

    /** The executor of the asynchronous calls (internal, shrunk name): the main looper here. */
    public Executor k() {
        return handler::post;
    }

    /** The result of a call that could not be started (internal, shrunk name). */
    public BillingResult h() {
        return ready ? new BillingResult(6) : E_2.k;
    }

    /** Runs the call on the executor; if it has not finished after the timeout, cancels it and runs onTimeout. */
    public static Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler, Executor executor) {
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

    /**
     * Stand-in for BillingClient.Builder: {@code pendingPurchasesParams} (enablePendingPurchases),
     * {@code listener} (setListener), {@code build()}.
     */
    public static final class Builder {
        public Object pendingPurchasesParams;
        public PurchasesUpdatedListener listener;

        public Builder(Context context) {
        }

        /**
         * Only a missing listener is rejected, as in Play Billing. pendingPurchasesParams is never
         * checked here, unlike Play Billing, whose build throws when enablePendingPurchases was
         * not called.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
