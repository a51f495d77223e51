/*
 * Kotlin coroutine body that receives the subscription product map and fills the plans panel from
 * it. It stores the map on SubscriptionController and writes monthly and yearly prices and trial
 * labels using extractPrices. It then preselects the plan that matches the current subscription
 * and refreshes the buttons. With no products it hides the plans container and shows a native ad
 * instead. Any exception leaves the panel as far as it got.
 */
package app.subscription;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ads2.NativeAdManager;

import common.ExitDialogBinding;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.PlansBinding;

import app.billing.BillingManager;
import app.billing.SubscriptionState;
import app.util.ViewUtils;

import java.util.Arrays;
import java.util.Map;

public final class PlanLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the product map argument; create sets it and invokeSuspend reads it.
     */
    public Object result;
    public final SubscriptionController controller;
    public final CoroutineScope scope;
    public final PlansBinding plans;
    public final BillingManager billing;
    public final ExitDialogBinding planBinding;
    public final ExitDialogBinding containerBinding;
    public final NativeAdManager adManager;

    public PlanLoadCoroutine(SubscriptionController controller, CoroutineScope scope, PlansBinding plans, BillingManager billing, ExitDialogBinding planBinding, ExitDialogBinding containerBinding, NativeAdManager adManager, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.scope = scope;
        this.plans = plans;
        this.billing = billing;
        this.planBinding = planBinding;
        this.containerBinding = containerBinding;
        this.adManager = adManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a new instance with the same captured views and controller, so every
        // run has its own result.
        var coroutine = new PlanLoadCoroutine(this.controller, this.scope, this.plans, this.billing, this.planBinding, this.containerBinding, this.adManager, continuation);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object products, Object continuation) {
        var productMap = (Map) products;
        var coroutine = (PlanLoadCoroutine) create(productMap, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;

        // The body has no suspension point, so it runs to completion here and Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        // Rethrows if the resumed value is a failed Result; on a normal start the value is Unit.
        ResultKt.throwOnFailure(param1);
        Map products = (Map) this.result;
        try {
            SubscriptionController controller = this.controller;
            // Stored first so that PlanClickListener and extractPrices see the same map; a null or
            // empty map is stored as well, which makes the action button do nothing.
            controller.productMap = products;
            PlansBinding adPlans = this.containerBinding.plans;

            // The container is hidden through containerBinding, while the ad goes into planBinding.
            if (products == null || products.isEmpty()) {
                ViewUtils.hide(adPlans.plansContainer);
                controller.showNativeAd(this.planBinding, this.adManager);
                return Unit.INSTANCE;
            }

            Pair monthlyPrices = SubscriptionController.extractPrices(controller, "monthly_subscription", "P1M");
            String monthlyPriceLabel = (String) monthlyPrices.getFirst();
            String monthlyTrial = (String) monthlyPrices.getSecond();

            this.plans.monthlyPriceText.setText(monthlyPriceLabel);
            // The second value from extractPrices is the trial length, not a price;
            // updatePriceLabels chooses the button label by whether this string is empty.
            controller.monthlyPrice = monthlyTrial;

            TextView monthlyTrialTextView = this.plans.monthlyTrialText;
            Context context = controller.activity;

            // A free phase with billing period P7D gives the trial "7", so the label is shown and
            // formatted with 7; with no free phase the trial is "" and the label is hidden.
            if (monthlyTrial.length() == 0) {
                monthlyTrialTextView.setVisibility(View.GONE);
            } else {
                monthlyTrialTextView.setVisibility(View.VISIBLE);

                String string = context.getString(2131886194);

                String monthlyTrialLabel = String.format(string, Arrays.copyOf(new Object[]{monthlyTrial}, 1));

                monthlyTrialTextView.setText(monthlyTrialLabel);
            }

            Pair yearlyPrices = SubscriptionController.extractPrices(controller, "yearly_subscription", "P1Y");
            String yearlyPriceLabel = (String) yearlyPrices.getFirst();
            String yearlyTrial = (String) yearlyPrices.getSecond();

            this.plans.yearlyPriceText.setText(yearlyPriceLabel);
            controller.yearlyPrice = yearlyTrial;

            TextView yearlyTrialTextView = this.plans.yearlyTrialText;

            // Follows the same rule as monthly and uses the same format resource.
            if (yearlyTrial.length() == 0) {
                yearlyTrialTextView.setVisibility(View.GONE);
            } else {
                yearlyTrialTextView.setVisibility(View.VISIBLE);

                String string = context.getString(2131886194);

                String yearlyTrialLabel = String.format(string, Arrays.copyOf(new Object[]{yearlyTrial}, 1));

                yearlyTrialTextView.setText(yearlyTrialLabel);
            }

            SubscriptionState subscription = ((SubscriptionState) this.billing.subscriptionFlow.getValue());
            boolean isMonthly = Intrinsics.areEqual(subscription.productId, "monthly_subscription");

            PlansBinding dialogPlans = this.planBinding.plans;

            // A monthly subscription preselects monthly, and any other productId, including empty
            // or yearly, preselects yearly. The guard skips the change when that plan is already
            // selected.
            if (isMonthly) {
                if (controller.selectedPlan != 0) {
                    controller.selectedPlan = 0;
                    dialogPlans.monthlyRadio.setImageResource(2131165312);
                    dialogPlans.yearlyRadio.setImageResource(2131165313);
                    controller.updateButtons(this.planBinding, this.billing);
                }
            } else if (controller.selectedPlan != 1) {
                controller.selectedPlan = 1;
                dialogPlans.monthlyRadio.setImageResource(2131165313);
                dialogPlans.yearlyRadio.setImageResource(2131165312);
                controller.updateButtons(this.planBinding, this.billing);
            }
            // Runs even when the selection did not change, so the action button reflects the trial
            // strings just stored; updateButtons may clear them again when the selected plan is
            // the subscribed one.
            controller.updateButtons(this.planBinding, this.billing);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
