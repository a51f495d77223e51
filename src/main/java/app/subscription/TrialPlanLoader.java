/*
 * A suspend block in Function2 form: it is invoked with a coroutine scope and its continuation,
 * builds a PlanLoadCoroutine over the bindings, and collects billing.productList through
 * flowWithLifecycle. Collection stops whenever the lifecycle falls below STARTED and starts afresh
 * when it returns. The call stays suspended for as long as that collection runs.
 */
package app.subscription;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import app.ads2.NativeAdManager;
import app.billing.BillingManager;

import common.ExitDialogBinding;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.PlansBinding;

/**
 * Launched by the home screen's exit dialog: while the screen is started, hands each product map
 * BillingManager reports to PlanLoadCoroutine, which fills the plan card.
 */
public final class TrialPlanLoader implements Function2<Object, Object, Object> {
    public final BillingManager billing;
    public final Lifecycle lifecycle;
    public final SubscriptionController controller;
    public final PlansBinding plans;
    public final ExitDialogBinding planBinding;
    public final ExitDialogBinding containerBinding;
    public final NativeAdManager nativeAdManager;

    public TrialPlanLoader(BillingManager billing, Lifecycle lifecycle, SubscriptionController controller, PlansBinding plans,
                           ExitDialogBinding planBinding, ExitDialogBinding containerBinding, NativeAdManager nativeAdManager, Continuation continuation) {
        this.billing = billing;
        this.lifecycle = lifecycle;
        this.controller = controller;
        this.plans = plans;
        this.planBinding = planBinding;
        this.containerBinding = containerBinding;
        this.nativeAdManager = nativeAdManager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope this block was invoked with is passed on, so work the plan coroutine starts
        // belongs to the same scope as this collection.
        PlanLoadCoroutine planLoader = new PlanLoadCoroutine(controller, (CoroutineScope) scope, plans, billing, planBinding,
                containerBinding, nativeAdManager, null);
        // The value returned is whatever collect returns, which is the coroutine suspension marker
        // while collection is still in progress.
        return FlowExtKt.flowWithLifecycle(billing.productList, lifecycle, Lifecycle.State.STARTED)
                .collect(planLoader::invoke, (Continuation) continuation);
    }
}
