/*
 * Coroutine body that asks the stored BillingManager to start its billing connection and then
 * completes with Unit without ever suspending.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class BillingRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager billing;

    public BillingRefreshContinuation(BillingManager billingManager, Continuation contination) {
        super(2, contination);
        this.billing = billingManager;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Every invoke builds a fresh instance through create, bound to the same manager, and runs
        // it at once, so the manager is the only state carried between runs.
        return ((BillingRefreshContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BillingRefreshContinuation(billing, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if this step was resumed with one, so startConnection is not
        // reached after an error.
        ResultKt.throwOnFailure(result);
        BillingManager.startConnection(this.billing);
        return Unit.INSTANCE;
    }

}
