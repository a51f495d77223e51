package app.billing;

import java.util.ArrayList;

/** Stand-in for Play Billing's BillingFlowParams.Builder (a shrunk merged class, kind 13, under the name the app uses). */
public final class BillingFlowBuilder {
    public F1.e_2 subscriptionUpdateParams;
    public ArrayList productParams;

    public BillingFlowBuilder(int kind, boolean unused) {
    }

    public F1.g_2 build() {
        if (productParams == null || productParams.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new F1.g_2(productParams, subscriptionUpdateParams);
    }
}
