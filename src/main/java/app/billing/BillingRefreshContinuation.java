package app.billing;

import continuation.TaskContinuation;
import core.Unit;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import results.ResultChecks;
import scope.TaskScope;

/**
 * Coroutine block that only starts the billing connection. No query is made here.
 */
public final class BillingRefreshContinuation extends SuspendBlock implements BinaryFunction {
    public final BillingManager billing;

    public BillingRefreshContinuation(BillingManager billingManager, TaskContinuation contination) {
        super(2, contination);
        this.billing = billingManager;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((BillingRefreshContinuation) create((TaskContinuation) completion, (TaskScope) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object value) {
        // Each call builds a fresh block. The value argument is not used.
        return new BillingRefreshContinuation(billing, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        BillingManager.startConnection(this.billing);
        return Unit.INSTANCE;
    }

}
