/*
 * Immutable text record of one ping run: the target url, display strings for average round-trip
 * time, jitter and loss, and an optional error. A record starts from the mask constructor and is
 * then derived with copy. copy always keeps the url and takes every other field from either the
 * old record or its arguments, bit by bit.
 */
package app.ping;

import kotlin.jvm.internal.Intrinsics;

public final class PingResult {
    public final String avgRtt;
    public final String error;
    public final String jitter;
    public final String loss;
    public final String url;

    public PingResult(String url, String avgRtt, String jitter, String loss, String error) {
        // A null url fails here with an exception, so url is the one field guaranteed non-null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.avgRtt = avgRtt;
        this.jitter = jitter;
        this.loss = loss;
        this.error = error;
    }

    // Fields whose bit is set in mask are taken from result; an unset 0x10 bit sets the unreachable error
    public static PingResult copy(PingResult result, String avgRtt, String jitter, String loss, int mask) {
        // Bit 1 has no effect in copy because url is always carried over. For example, mask 15
        // keeps avgRtt, jitter and loss and replaces the error.
        String newAvgRtt = (mask & 2) != 0 ? result.avgRtt : avgRtt;
        String newJitter = (mask & 4) != 0 ? result.jitter : jitter;
        String newLoss = (mask & 8) != 0 ? result.loss : loss;
        String newError = (mask & 0x10) != 0 ? result.error : "Unreachable/Unknown server";
        String url = result.url;
        return new PingResult(url, newAvgRtt, newJitter, newLoss, newError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PingResult)) {
            return false;
        }
        PingResult pingResult = (PingResult) obj;
        if (Intrinsics.areEqual(this.url, pingResult.url) && Intrinsics.areEqual(this.avgRtt, pingResult.avgRtt) && Intrinsics.areEqual(this.jitter, pingResult.jitter) && Intrinsics.areEqual(this.loss, pingResult.loss) && Intrinsics.areEqual(this.error, pingResult.error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only error is null-checked, so a null avgRtt, jitter or loss would throw from hashCode.
        int hash = (((this.url.hashCode() * 31 + this.avgRtt.hashCode()) * 31 + this.jitter.hashCode()) * 31 + this.loss.hashCode()) * 31;
        String error = this.error;
        return hash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "PingResult(url=" + this.url + ", avgRtt=" + this.avgRtt + ", jitter=" + this.jitter + ", loss=" + this.loss + ", error=" + this.error + ")";
    }

    public PingResult(String url, int mask) {
        // Bit 1 replaces url with an empty string, and bit 16 leaves error null instead of "Ping
        // failed". The metrics always start as "-", and mask 30 gives the target url with a null
        // error.
        this((mask & 1) != 0 ? "" : url, "-", "-", "-", (mask & 16) != 0 ? null : "Ping failed");
    }
}
