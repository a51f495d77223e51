package f4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for shrunk kotlinx/kotlin helpers: B = runBlocking(block), y = context plus context. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u0_2 {
    private u0_2() {}

    public static Object B(Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CoroutineContext y(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
