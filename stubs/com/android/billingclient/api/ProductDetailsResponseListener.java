package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's ProductDetailsResponseListener: a list of ProductDetails. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
