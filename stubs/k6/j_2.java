package k6;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Stand-in for the shrunk Channel(...) factory: a(capacity, defaults mask, onUndelivered) with the defaults left. */
public final class j_2 {
    private j_2() {}

    public static Channel a(int capacity, int defaults, Object onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
