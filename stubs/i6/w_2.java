package i6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stand-in for the shrunk name of kotlinx CoroutineExceptionHandler: its implementers declare handleException as Y(error). */
public interface w_2 extends CoroutineExceptionHandler {
    void Y(Throwable error);

    @Override
    default void handleException(CoroutineContext context, Throwable error) {
        Y(error);
    }
}
