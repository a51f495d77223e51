package i6;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stand-in for the shrunk name of kotlinx CoroutineExceptionHandler.Key: i is the key. */
public final class v_2 {
    private v_2() {}

    public static final CoroutineExceptionHandler.Key i = CoroutineExceptionHandler.Key;
}
