package i6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for the shrunk name of kotlinx.coroutines.Dispatchers: a = Default, b = IO. */
public final class I_2 {
    private I_2() {}

    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
