/*
 * Immutable snapshot of the ping screen: the result list, an optional alert-dialog flag, and
 * whether pinging runs. Its value equality lets PingViewModel's compareAndSet compare states by
 * content. copy builds a new instance from a bitmask that says which fields to keep.
 */
package app.network;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PingScreenState {
    public final List pingResults;
    public final Boolean showUrlAlertDialog;
    public final boolean isRunning;

    public PingScreenState(List pingResults, Boolean showUrlAlertDialog, boolean isRunning) {
        // A null pingResults throws here, while showUrlAlertDialog may be null to mean the flag is
        // unset.
        Intrinsics.checkNotNullParameter(pingResults, "pingResults");
        this.pingResults = pingResults;
        this.showUrlAlertDialog = showUrlAlertDialog;
        this.isRunning = isRunning;
    }

    /**
     * Bit 1 keeps pingResults (otherwise it becomes EmptyList.INSTANCE), bit 2 keeps
     * showUrlAlertDialog, and bit 4 keeps isRunning. stopPing passes 3, which keeps the list and the dialog flag and sets
     * isRunning to false.
     */
    public static PingScreenState copy(PingScreenState $this, Boolean showUrlAlertDialog, boolean isRunning, int $changed) {
        // copy takes no list parameter, so a mask without bit 1 clears the results to this empty
        // list. For example, mask 6 keeps the dialog flag and isRunning but drops every result.
        List pingResults = EmptyList.INSTANCE;
        if (($changed & 1) != 0) { pingResults = $this.pingResults; }
        if (($changed & 2) != 0) { showUrlAlertDialog = $this.showUrlAlertDialog; }
        if (($changed & 4) != 0) { isRunning = $this.isRunning; }
        Intrinsics.checkNotNullParameter(pingResults, "pingResults");
        return new PingScreenState(pingResults, showUrlAlertDialog, isRunning);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PingScreenState)) return false;
        PingScreenState that = (PingScreenState) o;
        if (!Intrinsics.areEqual(pingResults, that.pingResults)) return false;
        // Intrinsics.areEqual tolerates nulls, so two states whose dialog flags are both null
        // compare equal here.
        if (!Intrinsics.areEqual(showUrlAlertDialog, that.showUrlAlertDialog)) return false;
        return isRunning == that.isRunning;
    }

    @Override
    public final int hashCode() {
        int result = pingResults.hashCode();
        Boolean showUrlAlertDialog = this.showUrlAlertDialog;
        // A null dialog flag contributes 0, which keeps the hash consistent with equals for unset
        // flags.
        result = 31 * result + (showUrlAlertDialog == null ? 0 : showUrlAlertDialog.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (isRunning ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "PingScreenState(pingResults=" + pingResults + ", showUrlAlertDialog=" + showUrlAlertDialog + ", isRunning=" + isRunning + ")";
    }
}
