/*
 * Value pair of a controller and the key it serves, stored in the shared list that presenters
 * search by key.
 */
package app.nativeads;

import kotlin.jvm.internal.Intrinsics;

public final class NativeSeparateModel {
    public final NativeAdController controller;
    public final String key;

    public NativeSeparateModel(NativeAdController controller, String key) {
        this.controller = controller;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // NativeAdController does not override equals, so controllers compare by identity.
        if ((obj instanceof NativeSeparateModel) && Intrinsics.areEqual(this.controller, ((NativeSeparateModel) obj).controller) && Intrinsics.areEqual(this.key, ((NativeSeparateModel) obj).key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so key and controller must be non-null.
        return this.key.hashCode() + (this.controller.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NativeSeparateModel(nativeSeparateController=" + this.controller + ", key=" + this.key + ")";
    }
}
