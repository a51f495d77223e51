package n6;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in for the shrunk name of kotlinx.coroutines' MainDispatcherLoader: a = Dispatchers.Main. */
public final class o_2 {
    private o_2() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
