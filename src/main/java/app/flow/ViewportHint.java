/*
 * Value type pairing a generation id with a non-null page hint. Equality and hashing use both
 * fields, so the same hint from two generations compares unequal.
 */
package app.flow;

import X5.Intrinsics;

public final class ViewportHint {
    public final int generationId;
    public final PageHint hint;

    public ViewportHint(int generationId, PageHint pageHint) {
        Intrinsics.checkNotNullParameter(pageHint, "hint");
        this.generationId = generationId;
        this.hint = pageHint;
    }

    @Override
    public final int hashCode() {
        // For example, generation 2 with a hint hash of 100 gives 100 + 62 = 162; int overflow
        // simply wraps.
        return this.hint.hashCode() + (this.generationId * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewportHint)) {
            return false;
        }
        ViewportHint other = (ViewportHint) obj;
        if (this.generationId != other.generationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, other.hint)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GenerationalViewportHint(generationId=").append(this.generationId).append(", hint=").append(this.hint).append(')');
        return sb.toString();
    }
}
