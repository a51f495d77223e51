package O3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

/**
 * Stand-in for a shrunk merged Runnable. Kind 4: Play Billing's queryPurchasesAsync timeout, which
 * reports SERVICE_TIMEOUT (-3) and no purchases to the listener (second).
 */
public final class a_2 implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;

    public a_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((PurchasesResponseListener) second).onQueryPurchasesResponse(new BillingResult(-3), com.google.android.gms.internal.play_billing.Q_2.C);
                return;
            default:
        }
    }
}
