package F1;

import java.util.ArrayList;

/** Stand-in for Play Billing's BillingFlowParams (shrunk name). */
public final class g_2 {
    public final ArrayList productDetailsParams;
    public final e_2 subscriptionUpdateParams;

    public g_2(ArrayList productDetailsParams, e_2 subscriptionUpdateParams) {
        this.productDetailsParams = productDetailsParams;
        this.subscriptionUpdateParams = subscriptionUpdateParams;
    }
}
