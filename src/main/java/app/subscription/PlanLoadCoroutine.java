package app.subscription;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.NativeAdManager;

import common.ScreenBinding;

import kotlin.coroutines.Continuation;




import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import screens.PlansBinding;

import app.billing.BillingManager;
import app.billing.SubscriptionState;
import app.billing.ViewUtils;

import java.util.Arrays;
import java.util.Map;

/**
 * Receives the loaded product map. It fills in the plan texts, selects the plan matching the
 * active subscription and refreshes the buttons. With no products, it hides the plans and loads an
 * ad instead.
 */
public final class PlanLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final SubscriptionController controller;
    public final CoroutineScope scope;
    public final PlansBinding views;
    public final BillingManager billing;
    public final ScreenBinding planBinding;
    public final ScreenBinding yearlyBinding;
    public final NativeAdManager callbacks;

    public PlanLoadCoroutine(SubscriptionController controller, CoroutineScope scope, PlansBinding views, BillingManager billing, ScreenBinding planBinding, ScreenBinding yearlyBinding, NativeAdManager callbacks, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.scope = scope;
        this.views = views;
        this.billing = billing;
        this.planBinding = planBinding;
        this.yearlyBinding = yearlyBinding;
        this.callbacks = callbacks;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        var loadPlansCoroutine = new PlanLoadCoroutine(this.controller, this.scope, this.views, this.billing, this.planBinding, this.yearlyBinding, this.callbacks, continuation);
        // The map travels in result, not in the invokeSuspend argument, which only carries the
        // resume value.
        loadPlansCoroutine.result = value;
        return loadPlansCoroutine;
    }

    @Override
    public final Object invoke(Object products, Object continuation) {
        var productMap = (Map) products;
        var coroutine = (PlanLoadCoroutine) create(productMap, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;

        // The body runs at once on a fresh copy, and the call always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        // Rethrows when param1 holds a failure.
        ResultKt.throwOnFailure(param1);
        Map products = (Map) this.result;
        // Any exception is dropped and may leave the screen half filled. The call still returns
        // Unit.
        try {
            SubscriptionController controller = this.controller;
            // Stored first, even when null, so purchase clicks see the current map. A null or
            // empty map turns purchase clicks into no-ops.
            controller.productMap = products;
            PlansBinding adPlans = (PlansBinding) this.yearlyBinding.plans;

            // The container is hidden through yearlyBinding, while the ad goes into planBinding.
            if (products == null || products.isEmpty()) {
                ViewUtils.hide((ConstraintLayout) adPlans.plansContainer);
                controller.loadPlans(this.planBinding, this.callbacks);
                return Unit.INSTANCE;
            }

            // first is the P1M price and second the trial length. For example, "$4.00" gives "$4"
            // and "P7D" gives "7". controller.monthlyPrice receives the trial length, not the
            // price.
            Pair monthlyPrices = SubscriptionController.extractPrices(controller, "monthly_subscription", "P1M");
            String monthlyTitle = (String) monthlyPrices.getFirst();
            String monthlyPrice_1 = (String) monthlyPrices.getSecond();

            ((TextView) this.views.monthlyPriceText).setText(monthlyTitle);
            controller.monthlyPrice = monthlyPrice_1;

            TextView monthlyPriceTextView = (TextView) this.views.monthlyTrialText;
            Context context = controller.activity;

            // No free phase gives "", which hides the trial line.
            if (monthlyPrice_1.length() == 0) {
                monthlyPriceTextView.setVisibility(View.GONE);
            } else {
                monthlyPriceTextView.setVisibility(View.VISIBLE);

                String string = context.getString(2131886194);

                // Arrays.copyOf only builds the one-element argument array for the format string.
                String pricePerMonth = String.format(string, Arrays.copyOf(new Object[]{monthlyPrice_1}, 1));

                monthlyPriceTextView.setText(pricePerMonth);
            }

            // Same as monthly, for the P1Y phase; controller.yearlyPrice also receives the trial
            // length.
            Pair yearlyPrices = SubscriptionController.extractPrices(controller, "yearly_subscription", "P1Y");
            String yearlyTitle = (String) yearlyPrices.getFirst();
            String yearlyPrice = (String) yearlyPrices.getSecond();

            ((TextView) this.views.yearlyPriceText).setText(yearlyTitle);
            controller.yearlyPrice = yearlyPrice;

            TextView trialPriceTextView = (TextView) this.views.yearlyTrialText;

            if (yearlyPrice.length() == 0) {
                trialPriceTextView.setVisibility(View.GONE);
            } else {
                trialPriceTextView.setVisibility(View.VISIBLE);

                String string = context.getString(2131886194);

                String yearlyPricePerMonth = String.format(string, Arrays.copyOf(new Object[]{yearlyPrice}, 1));

                trialPriceTextView.setText(yearlyPricePerMonth);
            }

            SubscriptionState subscription = ((SubscriptionState) this.billing.subscriptionFlow.getValue());
            // Only an active monthly subscription selects monthly. Anything else, including no
            // subscription, selects yearly.
            boolean isMonthly = Intrinsics.areEqual(subscription.productId, "monthly_subscription");

            PlansBinding views1 = (PlansBinding) this.planBinding.plans;

            if (isMonthly) {
                if (controller.selectedPlan != 0) {
                    controller.selectedPlan = 0;
                    ((ImageView) views1.monthlyRadio).setImageResource(2131165312);
                    ((ImageView) views1.yearlyRadio).setImageResource(2131165313);
                    controller.updateButtons(this.planBinding, this.billing);
                }
            } else if (controller.selectedPlan != 1) {
                controller.selectedPlan = 1;
                ((ImageView) views1.monthlyRadio).setImageResource(2131165313);
                ((ImageView) views1.yearlyRadio).setImageResource(2131165312);
                controller.updateButtons(this.planBinding, this.billing);
            }
            // Always runs again, so the button is refreshed even when the selection already
            // matched.
            controller.updateButtons(this.planBinding, this.billing);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
