package F1;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Stand-in for Play Billing's BillingClient.Builder (shrunk name): {@code a} the pending-purchases
 * params, {@code b} the purchases-updated listener, {@code a()} builds the client.
 */
public final class b_2 {
    public Object a;
    public PurchasesUpdatedListener b;

    public b_2(Context context) {
    }

    public c_2 a() {
        if (b == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new c_2(b);
    }
}
