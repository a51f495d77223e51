/*
 * Holds the state of the subscription plans panel and drives its views. PlanLoadCoroutine fills
 * productMap and the two trial strings, and PlanClickListener changes selectedPlan. updateButtons,
 * with updatePriceLabels, combines that state with BillingManager's current subscription to set
 * the action button's text. showNativeAd fills the panel's ad slot from NativeAdManager or the
 * keyed native ad models and defers when nothing is ready; dismissDialog closes the dialog while
 * the activity is still alive.
 */
package app.subscription;

import adactions.DeferredAdAction;

import adactions.DeferredKeyedAdAction;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.nativead.AdType;
import app.ads.nativead.NativeAdViews;
import app.ads2.AdEventHandler;
import app.ads2.NativeAdManager;
import app.nativeads.NativeAdController;
import app.nativeads.NativeSeparateModel;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetails;

import app.config.RemoteFlags;

import common.ExitDialogBinding;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PlansBinding;

import app.billing.BillingManager;
import app.billing.PreferenceStore;
import app.billing.SubscriptionState;
import app.util.ViewUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SubscriptionController {

    public final Activity activity;

    public AlertDialog dialog;

    public final PreferenceStore preferences;

    /**
     * Holds the yearly trial length from extractPrices; it is empty when there is no free phase or
     * after updateButtons cleared it.
     */
    public String yearlyPrice = "";

    public String monthlyPrice = "";

    /**
     * Stays -1 until a plan is chosen, then 0 for monthly or 1 for yearly.
     */
    public int selectedPlan = -1;

    /**
     * Maps the keys monthly_subscription and yearly_subscription to product details;
     * PlanLoadCoroutine sets it.
     */
    public Map productMap;

    public SubscriptionController(Activity mContext, PreferenceStore preferences) {
        this.activity = mContext;
        this.preferences = preferences;
    }

    /**
     * Returns the formatted price of the phase billed with the given period and
     * the length of the free trial phase, both empty when not found.
     */
    public static final Pair extractPrices(SubscriptionController subscriptionController, String productKey, String period) {
        String price = "", duration = "", formattedPrice;

        // Every offer and phase is scanned and later matches overwrite earlier ones, so the pair
        // comes from the last matching phase; a missing map, product or offer list returns two
        // empty strings.
        Map products = subscriptionController.productMap;

        if (products != null) {
            ProductDetails product = (ProductDetails) products.get(productKey);
            ArrayList offers = product != null ?
                    product.subscriptionOfferDetails : null;

            if (offers != null) {

                Iterator<SubscriptionOfferDetails> iterator = offers.iterator();
                while (iterator.hasNext()) {
                    SubscriptionOfferDetails offer = iterator.next();
                    Object pricingPhaseList = offer.pricingPhases.pricingPhaseList;
                    Iterator<PricingPhase> phaseIterator = ((ArrayList) pricingPhaseList).iterator();

                    while (phaseIterator.hasNext()) {
                        PricingPhase phase = phaseIterator.next();
                        if (Intrinsics.areEqual(phase.billingPeriod, period)) {
                            formattedPrice = phase.formattedPrice;
                            // A phase whose billing period matches gives the price, with a
                            // trailing .00 removed: "$4.00" becomes "$4", while "$4.50" stays the
                            // same.
                            price = StringsKt.removeSuffix(formattedPrice, ".00");
                        } else {
                            // Only a phase with a different period whose formatted price is
                            // exactly "Free" sets the trial; "P7D" becomes "7", and "P1W" would
                            // become "1W" because only P and D are removed.
                            if (Intrinsics.areEqual(phase.formattedPrice, "Free")) {
                                formattedPrice = phase.billingPeriod;
                                duration = StringsKt.replace(StringsKt.replace(formattedPrice, "P", "", false), "D", "", false);
                            }
                        }
                    }
                }
            }
        }

        return new Pair(price, duration);
    }

    /**
     * Shows a native ad in binding's adLayout, or hides it. It hides it when RemoteFlags.g0 is false or
     * ads are removed.
     */
    public final void showNativeAd(ExitDialogBinding binding, NativeAdManager adManager) {
        LinearLayout layout = binding.adLayout;

        if (!RemoteFlags.g0 || preferences.isAdsRemoved()) {
            ViewUtils.hide(layout);
            return;
        }

        ArrayList array = new ArrayList();
        List entries = AdType.ENTRIES;
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            // Keeps every AdType whose value equals RemoteFlags.t0.
            Object entry = entryIterator.next();

            if (((AdType) entry).value == RemoteFlags.t0) {
                array.add(entry);
            }
        }
        // Takes the first AdType whose typeId equals RemoteFlags.t0. If none matches, this throws
        // IndexOutOfBoundsException.
        AdType adType = (AdType) array.get(0);

        // An ad the manager already holds is shown at once, with AdEventHandler in mode 3.
        if (adManager.admobAd != null || adManager.facebookAd != null) {
            AdEventHandler adCallback = new AdEventHandler(this, 3, adManager);
            adManager.showAd(activity, layout, adType, false, false, adCallback);
            return;
        }

        // When adManager.idle is false, shows a placeholder and finishes later through the
        // deferred action.
        if (!adManager.idle) {
            NativeAdViews.showShimmerPlaceholder(layout, activity, adType);
            adManager.setCallback(new DeferredAdAction(this, binding, adManager, adType, 20));
            return;
        }

        ArrayList keyedModels = NativeAdViews.keyedModels;
        // Clears the listener of every keyed model, including a deferred action set by an earlier
        // call, so at most the one attached below remains.
        for (Object item : keyedModels) {
            ((NativeSeparateModel) item).controller.setListener(null);
        }

        NativeSeparateModel candidate = null;

        // The first model holding a loaded ad is chosen first; failing that, the first model whose
        // idle flag is false; failing both, the key is empty and the ad slot is hidden.
        for (Object item : keyedModels) {
            NativeAdController controller = ((NativeSeparateModel) item).controller;
            if (controller.admobNativeAd != null || controller.facebookNativeAd != null) {
                candidate = (NativeSeparateModel) item;
                break;
            }
        }

        String adKey = candidate != null ? candidate.key : null;

        if (adKey == null) {
            NativeSeparateModel idleModel = null;

            for (Object item : keyedModels) {
                if (!((NativeSeparateModel) item).controller.idle) {
                    idleModel = (NativeSeparateModel) item;
                    break;
                }
            }
            adKey = idleModel != null ? idleModel.key : "";
        }

        if (adKey.length() == 0) {
            ViewUtils.hide(layout);
            return;
        }

        NativeSeparateModel adModel = null;

        // The key is looked up again to find its model, and the first model with that key is used.
        for (Object item : keyedModels) {
            if (Intrinsics.areEqual(((NativeSeparateModel) item).key, adKey)) {
                adModel = (NativeSeparateModel) item;
                break;
            }
        }
        if (adModel == null) {
            ViewUtils.hide(layout);
            return;
        }

        NativeAdController controller = adModel.controller;
        // A model whose idle flag is false gets a placeholder and a keyed deferred action as its
        // listener; an idle model shows its ad now, with AdEventHandler in mode 2.
        if (!controller.idle) {
            NativeAdViews.showShimmerPlaceholder(layout, activity, adType);
            DeferredKeyedAdAction transport = new DeferredKeyedAdAction(this, binding, controller, adType, adKey, 26);
            controller.setListener(transport);
            return;
        }

        AdEventHandler adEventHandler = new AdEventHandler(this, 2, controller);
        controller.showAd(this.activity, adKey, layout, adType, false, adEventHandler);
    }

    public final void dismissDialog() {
        Activity activity = this.activity;

        try {
            AlertDialog dialog = this.dialog;
            // Dismisses the dialog only while it is showing and the activity is neither finishing
            // nor destroyed; exceptions from dismiss are swallowed.
            if (dialog != null && dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        } catch (java.lang.Exception exp) {
            /* do nothing */
        }
    }

    public final void updatePriceLabels(ExitDialogBinding binding) {
        PlansBinding plans = binding.plans;
        // Reads the trial string of the selected plan: yearly for 1 and monthly for any other
        // value, including -1. A non-empty trial selects one label and an empty one the other.
        int length = (this.selectedPlan == 1 ?
                this.yearlyPrice : this.monthlyPrice).length();

        TextView textView = plans.actionButton;
        Context context = this.activity;

        if (length > 0) {
            String string = context.getString(2131886438);
            textView.setText(string);
        } else {
            String string2 = context.getString(2131886465);
            textView.setText(string2);
        }
    }

    public final void updateButtons(ExitDialogBinding binding, BillingManager billing) {
        StateFlow subscriptionFlow = billing.subscriptionFlow;

        try {
            String productKey = "monthly_subscription";

            // Any selection other than 0, including -1, is compared with the yearly product.
            if (this.selectedPlan != 0) {
                productKey = "yearly_subscription";
            }

            PlansBinding plans = binding.plans;

            boolean isSubscribedToPlan = false;
            if (Intrinsics.areEqual(((SubscriptionState) subscriptionFlow.getValue()).productId, productKey)) {
                isSubscribedToPlan = true;
            }

            TextView textView = plans.actionButton;
            Context context = this.activity;

            // When the subscription matches the selected plan, both trial strings are cleared and
            // hidden, and the button gets the label that PlanClickListener checks to open
            // subscription management. Later updatePriceLabels calls then see no trial until
            // PlanLoadCoroutine runs again.
            if (isSubscribedToPlan) {
                this.yearlyPrice = "";
                this.monthlyPrice = "";
                plans.yearlyTrialText.setVisibility(View.GONE);
                plans.monthlyTrialText.setVisibility(View.GONE);
                String string = context.getString(2131886151);
                textView.setText(string);
            } else {
                // An empty productId uses the trial-based labels. If a different plan is on
                // record, the button gets the change label when updates are supported, and falls
                // back to the trial-based labels otherwise.
                if (Intrinsics.areEqual(((SubscriptionState) subscriptionFlow.getValue()).productId, "")) {
                    updatePriceLabels(binding);
                } else if (billing.isUpdateSupported()) {
                    String string2 = context.getString(2131886464);
                    textView.setText(string2);
                } else {
                    updatePriceLabels(binding);
                }
            }
        } catch (Exception ignored) {
            // the buttons stay as they are
        }
    }
}
