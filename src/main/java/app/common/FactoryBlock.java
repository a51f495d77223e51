/*
 * Koin factory lambda: invoke passes the scope and parameters straight to a FoldFunction made for
 * the id and returns its object.
 */
package app.common;

import app.coroutine.context.FoldFunction;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A Koin definition of the app-wide module (DatabaseBlock case 5). The bodies live in FoldFunction:
 * id n builds what FoldFunction kind n builds (2 BillingManager ... 29 AppOpenAdManager).
 */
public final class FactoryBlock implements Function2<Scope, ParametersHolder, Object> {
    public final FoldFunction definition;

    public FactoryBlock(int id) {
        // Made once per block, so every Koin resolution through this block reuses the same
        // FoldFunction.
        this.definition = new FoldFunction(id);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        return definition.invoke(scope, parameters);
    }
}
