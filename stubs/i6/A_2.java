package i6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for the shrunk names of kotlinx.coroutines.BuildersKt and CoroutineScopeKt. */
public final class A_2 {
    private A_2() {}

    /** launch(context, start, block); a null context or start means the default, as the mask says. */
    public static Job s(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** CoroutineScope(context): a scope over the given context. */
    public static CoroutineScope b(CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }

    public static boolean p(CoroutineScope scope) { return kotlinx.coroutines.CoroutineScopeKt.isActive(scope); }
}
