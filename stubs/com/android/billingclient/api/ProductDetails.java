package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's ProductDetails: {@code productId}, {@code subscriptionOfferDetails}
 * (SubscriptionOfferDetails), {@code getOneTimePurchaseOfferDetails()} (none for subscriptions).
 */
public final class ProductDetails {
    public final String productId;
    public final ArrayList subscriptionOfferDetails;

    public ProductDetails(String productId, ArrayList offers) {
        this.productId = productId;
        this.subscriptionOfferDetails = offers;
    }

    /**
     * This always gives null here; Play Billing returns the one-time offer for in-app products.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    /** The details the stand-in store gives: one offer of one plain phase, billed yearly for an id naming a year, else monthly. */
    public static ProductDetails standIn(String productId) {
        boolean yearly = productId.contains("year");
        ArrayList phases = new ArrayList();
        phases.add(new PricingPhase(yearly ? "$19.99" : "$2.99", yearly ? "P1Y" : "P1M"));
        ArrayList offers = new ArrayList();
        offers.add(new SubscriptionOfferDetails("offer-" + productId, phases));
        return new ProductDetails(productId, offers);
    }

    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails: {@code offerToken}. */
    public static final class OneTimePurchaseOfferDetails {
        public String offerToken;
    }

    /** Stand-in for ProductDetails.SubscriptionOfferDetails: {@code offerToken}, {@code pricingPhases}. */
    public static final class SubscriptionOfferDetails {
        public final String offerToken;
        public final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(String offerToken, ArrayList pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(pricingPhases);
        }
    }

    /** Stand-in for ProductDetails.PricingPhases: {@code pricingPhaseList}, a list of PricingPhase. */
    public static final class PricingPhases {
        public final ArrayList pricingPhaseList;

        public PricingPhases(ArrayList phases) {
            this.pricingPhaseList = phases;
        }
    }

    /** Stand-in for ProductDetails.PricingPhase: {@code formattedPrice}, {@code billingPeriod} (ISO 8601). */
    public static final class PricingPhase {
        public final String formattedPrice;
        public final String billingPeriod;

        public PricingPhase(String formattedPrice, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.billingPeriod = billingPeriod;
        }
    }
}
