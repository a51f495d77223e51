/*
 * Runs as a coroutine body that suspends in subscriptionFlow.collect while its scope lives. Every
 * emission, whatever its value, triggers refreshSubscriptionState on the activity.
 */
package app.activities;

import com.talvovan.speedtestx.presentation.activities.ProActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Collects BillingManager.subscriptionFlow into the Pro screen: each change refreshes the subscribe label. */
public final class SubscriptionStateCollector implements Function2<Object, Object, Object> {
    public final ProActivity activity;

    public SubscriptionStateCollector(ProActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return activity.getBillingManager().subscriptionFlow.collect((state, completion) -> {
            // The emitted state is not passed on, because refreshSubscriptionState takes no
            // argument.
            activity.refreshSubscriptionState();
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
