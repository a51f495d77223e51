/*
 * A FetchState case wrapping a ServerResult response, with equality and hashing delegated to that
 * response.
 */
package app.ping;

import models.ServerResult;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends FetchState {
    public final ServerResult response;

    public SuccessResult(ServerResult serverCatalog) {
        this.response = serverCatalog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SuccessResult) && Intrinsics.areEqual(this.response, ((SuccessResult) obj).response)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // response must be non-null for hashing, although equals tolerates null on both sides.
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        // Printed with the label "Success", not the class name.
        return "Success(response=" + this.response + ')';
    }
}
