package F1;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's ProductDetails (shrunk name): {@code c} product id, {@code h} the
 * subscription offers (k_2), {@code a()} the one-time offer (none for subscriptions).
 */
public final class l_2 {
    public final String c;
    public final ArrayList h;

    public l_2(String productId, ArrayList offers) {
        this.c = productId;
        this.h = offers;
    }

    public OneTimePurchaseOfferDetails a() {
        return null;
    }

    /** The details the stand-in store gives: one offer of one plain phase, billed yearly for an id naming a year, else monthly. */
    public static l_2 standIn(String productId) {
        boolean yearly = productId.contains("year");
        ArrayList phases = new ArrayList();
        phases.add(new j_2(yearly ? "$19.99" : "$2.99", yearly ? "P1Y" : "P1M"));
        ArrayList offers = new ArrayList();
        offers.add(new k_2("offer-" + productId, phases));
        return new l_2(productId, offers);
    }

    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails: {@code a} the offer token. */
    public static final class OneTimePurchaseOfferDetails {
        public String a;
    }
}
