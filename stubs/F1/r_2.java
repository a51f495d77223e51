package F1;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.StandInBilling;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's queryPurchasesAsync call (shrunk merged name, kind 0): reports the owned purchases. */
public final class r_2 implements Callable {
    private final PurchasesResponseListener listener;

    public r_2(BillingClient client, int kind, PurchasesResponseListener listener) {
        this.listener = listener;
    }

    /**
     * This always answers OK (0) from StandInBilling's records and ignores the client; Play
     * Billing asks the Play Store service instead.
     */
    @Override
    public Object call() {
        listener.onQueryPurchasesResponse(new BillingResult(0), StandInBilling.ownedPurchases());
        return null;
    }
}
