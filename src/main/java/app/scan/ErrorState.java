/*
 * Carries the text of a failed scan as one kind of ScanState, and compares, hashes and prints by
 * that message alone.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ScanState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
    }

    public int hashCode() {
        // message must be non-null here, because equals copes with null but this call dereferences
        // it.
        return this.message.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Error(message=");
        return sb.append(this.message).append(")").toString();
    }
}
