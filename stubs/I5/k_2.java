package I5;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stand-in for the shrunk name of kotlin.SynchronizedLazyImpl: a lazy value guarded by a lock. */
public final class k_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public k_2(Function0<? extends T> initializer) { this.lazy = kotlin.LazyKt.lazy(initializer); }

    @Override public T getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
