package l6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for the shrunk name of kotlinx FlowCollector: its implementers declare emit as d(value, continuation). */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface i extends FlowCollector {
    Object d(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return d(value, continuation);
    }
}
