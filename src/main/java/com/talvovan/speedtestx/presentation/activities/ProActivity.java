/*
 * Subscription purchase screen. onCreate starts a product query on the BillingManager's scope,
 * wires the close, monthly, annual, proceed and subscribe buttons, and launches PriceCollector and
 * SubscriptionStateCollector on the lifecycle scope. Shared fields carry state between these
 * parts: productDetailsMap feeds extractPriceAndPeriod, yearlyPrice and monthlyPrice feed
 * updatePriceLabel, and selectedPlanIndex picks the plan both label methods use.
 * refreshSubscriptionState sets the subscribe button text from the stored productId. Back goes
 * home when the screen was opened from the splash; otherwise it only closes.
 */
package com.talvovan.speedtestx.presentation.activities;

import app.activities.BaseActivity;
import app.activities.PriceCollector;
import app.activities.ProClickListener;
import app.activities.SubscriptionStateCollector;

import app.screens.ViewBindingFactory;
import app.screens.ProviderSelector;
import app.screens.ActionClickListener;

import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleKt;

import app.subscription.AnalyticsLogger;

import app.databinding.ActivityProBinding;

import kotlin.text.StringsKt;

import app.billing.BillingManager;
import app.billing.ProductQueryContinuation;
import app.billing.SubscriptionState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Map;

public final class ProActivity extends BaseActivity {
    /**
     * Keyed by plan id. extractPriceAndPeriod returns two empty strings when this map is null, the
     * key is missing or the offer list is null.
     */
    public Map productDetailsMap;
    public boolean fromSplash;
    public final Lazy binding;
    public final Object billingManager;
    public String yearlyPrice;
    public String monthlyPrice;
    /**
     * -1 means no plan is chosen yet. updatePriceLabel treats every value except 1 as monthly,
     * while refreshSubscriptionState treats every value except 0 as yearly.
     */
    public int selectedPlanIndex;

    public ProActivity() {
        ViewBindingFactory bindingFactory = new ViewBindingFactory(21, this);
        this.binding = LazyKt.lazy(bindingFactory);
        this.billingManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ProviderSelector(6, this));
        this.yearlyPrice = "";
        this.monthlyPrice = "";
        this.selectedPlanIndex = -1;
    }

    // Returns the price of the phase with the given billing period and the free-trial length
    public static final Pair extractPriceAndPeriod(ProActivity activity,
            String planId, String offerId) {
        Map hashMap = activity.productDetailsMap;
        String price = "";
        ProductDetails productDetails;
        ArrayList pricingOffers;
        String billingPeriod;
        // offerId is compared with each phase's billingPeriod. Example: phases P7D "Free" and P1Y
        // "$29.00" with offerId "P1Y" give ("$29", "7"). The P1Y phase supplies the price with
        // ".00" removed, and the free phase supplies its period without P and D.
        if (hashMap != null && (productDetails = (ProductDetails) hashMap.get(planId)) != null
                && (pricingOffers = productDetails.subscriptionOfferDetails) != null) {
            int size = pricingOffers.size();
            price = "";
            billingPeriod = "";
            int offerIndex = 0;
            // Every phase of every offer is scanned, and later matches overwrite earlier ones, so
            // the last match wins. A phase whose billingPeriod equals offerId is never also checked for
            // "Free".
            while (offerIndex < size) {
                Object pricingOfferObj = pricingOffers.get(offerIndex);
                offerIndex++;
                ArrayList pricingPhases = (ArrayList) ((ProductDetails.SubscriptionOfferDetails) pricingOfferObj).pricingPhases.pricingPhaseList;
                int phaseCount = pricingPhases.size();
                int phaseIndex = 0;
                while (phaseIndex < phaseCount) {
                    Object pricingPhaseObj = pricingPhases.get(phaseIndex);
                    phaseIndex++;
                    PricingPhase pricingPhase = (PricingPhase) pricingPhaseObj;
                    boolean matchesPeriod = Intrinsics.areEqual(pricingPhase.billingPeriod, offerId);
                    String formattedPrice = pricingPhase.formattedPrice;
                    if (matchesPeriod) {
                        // removeSuffix strips only an exact trailing ".00", so "$4.99" is kept as
                        // is.
                        price = StringsKt.removeSuffix(formattedPrice, ".00");
                        continue;
                    }
                    if (Intrinsics.areEqual(formattedPrice, "Free")) {
                        String period = pricingPhase.billingPeriod;
                        // Only the letters P and D are removed, so P7D becomes 7, but a period
                        // such as P1W becomes 1W.
                        billingPeriod = StringsKt.replace(StringsKt.replace(period, "P", "", false), "D", "", false);
                    }
                }
            }
        } else {
            billingPeriod = "";
        }

        return new Pair(price, billingPeriod);
    }

    public final BillingManager getBillingManager() {
        return (BillingManager)
                ((Lazy) this.billingManager).getValue();
    }

    public final void updatePriceLabel() {
        ActivityProBinding binding = this.getBinding();
        String s = this.selectedPlanIndex == 1 ? this.yearlyPrice : this.monthlyPrice;
        // The stored price only chooses between two string resources for the button; the price
        // itself is not shown here. An empty price, as at start, selects the second string.
        if (s.length() > 0) {
            binding.subscribeButton.setText(this.getString(2131886438));
            return;
        }
        binding.subscribeButton.setText(this.getString(2131886465));
    }

    public final void refreshSubscriptionState() {
        String productId = this.selectedPlanIndex == 0 ? "monthly_subscription" : "yearly_subscription";
        // Checks run in order: the stored productId matches the selected plan, no productId is
        // stored, an update is supported, and otherwise the price label. Any exception is dropped,
        // and the button keeps its current text.
        try {
            ActivityProBinding binding = this.getBinding();
            if (Intrinsics.areEqual(((SubscriptionState) this.getBillingManager().subscriptionState.getValue()).productId,
                    productId)) {
                // Both prices are cleared and the trial views are set to GONE (8). A later
                // updatePriceLabel then shows the empty-price text until the prices are set again.
                this.yearlyPrice = "";
                this.monthlyPrice = "";
                binding.trialBadge.setVisibility(8);
                binding.trialText.setVisibility(8);
                binding.subscribeButton.setText(this.getString(2131886151));
                return;
            }
            if (Intrinsics.areEqual(((SubscriptionState) this.getBillingManager().subscriptionState.getValue()).productId,
                    "")) {
                this.updatePriceLabel();
                return;
            }
            if (this.getBillingManager().isUpdateSupported()) {
                binding.subscribeButton.setText(this.getString(2131886464));
                return;
            }
            this.updatePriceLabel();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        AnalyticsLogger.logEvent("iap_new_screen_appear");
        BillingManager viewModel = this.getBillingManager();
        ProductQueryContinuation productQuery = new ProductQueryContinuation(viewModel, null);
        // The query runs on the BillingManager's own scope, not on the activity's lifecycle scope
        // that the collectors below use.
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, productQuery);
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // getBoolean without a default gives false when FROM_SPLASH is absent.
                this.fromSplash = extras.getBoolean("FROM_SPLASH");
            }
        }

        ActivityProBinding binding = this.getBinding();
        binding.closeButton.setOnClickListener(new ProClickListener(this, 0));
        ProClickListener listener2 = new ProClickListener(this, 1);
        binding.monthlyButton.setOnClickListener(listener2);
        ProClickListener listener3 = new ProClickListener(this, 2);
        binding.annualButton.setOnClickListener(listener3);
        ProClickListener listener4 = new ProClickListener(this, 3);
        binding.proceedButton.setOnClickListener(listener4);
        ActionClickListener listener5 = new ActionClickListener(this, 6, binding);
        binding.subscribeButton.setOnClickListener(listener5);

        // The lifecycle coroutine scope is cancelled when the activity is destroyed, which ends
        // both collectors.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriceCollector(this, null));
        BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionStateCollector(this, null));
    }

    @Override public final void onBackAction() {
        try {
            if(this.fromSplash) {
                Intent intent = new Intent(this.getActivityContext(),
                        FragReplaceActivity.class);
                // 0x24000000 is FLAG_ACTIVITY_SINGLE_TOP combined with FLAG_ACTIVITY_CLEAR_TOP, so
                // an existing FragReplaceActivity in the task is reused and the activities above
                // it are cleared.
                intent.setFlags(0x24000000);
                intent.putExtra("SCREEN_TYPE", "SCREEN_HOME");
                this.startActivity(intent);
                AnalyticsLogger.logEvent("iap_new_screen_close");
                this.finish();
                return;
            }
            this.finish();
        } catch (Exception ignored) {
        }
    }

    public final ActivityProBinding getBinding() {
        return (ActivityProBinding) this.binding.getValue();
    }
}
