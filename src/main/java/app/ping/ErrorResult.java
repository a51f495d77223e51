/*
 * A FetchState case carrying an error message, compared and hashed by that message alone.
 */
package app.ping;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends FetchState {
    public final String error;

    public ErrorResult(String error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ErrorResult) && Intrinsics.areEqual(this.error, ((ErrorResult) obj).error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // error must not be null here: equals tolerates null, but hashCode dereferences it
        // directly.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ')';
    }
}
