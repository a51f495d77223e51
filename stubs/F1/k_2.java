package F1;

import java.util.ArrayList;

/** Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (shrunk name): {@code a} offer token, {@code b.z} pricing phases. */
public final class k_2 {
    public final String a;
    public final PricingPhases b;

    public k_2(String offerToken, ArrayList pricingPhases) {
        this.a = offerToken;
        this.b = new PricingPhases(pricingPhases);
    }

    /** Stand-in for ProductDetails.PricingPhases: {@code z} the list of j_2. */
    public static final class PricingPhases {
        public final ArrayList z;

        public PricingPhases(ArrayList phases) {
            this.z = phases;
        }
    }
}
