/*
 * Mutable record of a ping run: the target is fixed at construction, and samples are appended to
 * the list afterwards.
 */
package request;

import java.util.ArrayList;

/**
 * One run of the ping tool: the host handed to {@code ping -c 4} and the round-trip times (ms)
 * read from its replies.
 */
public final class PingRequest {
    public final Object target;
    public final ArrayList rttSamples = new ArrayList();

    public PingRequest(String target) {
        this.target = target;
    }
}
