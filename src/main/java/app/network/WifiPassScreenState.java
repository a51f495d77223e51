/*
 * An immutable pair of a counter and a password, with value equality, hashing, and a copy that
 * takes a bitmask of fields to keep.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class WifiPassScreenState {
    public final int counter;
    public final String password;

    public WifiPassScreenState(int counter, String password) {
        this.counter = counter;
        this.password = password;
    }

    public static WifiPassScreenState copy(WifiPassScreenState $this, int counter, String password, int $changed) {
        // Bit 2 keeps the counter and bit 4 keeps the password, while bit 1 has no effect. For
        // example, mask 6 returns a copy of $this and ignores both arguments.
        if (($changed & 2) != 0) { counter = $this.counter; }
        if (($changed & 4) != 0) { password = $this.password; }
        // The password, whether passed in or kept, must be non-null here, though the constructor
        // itself does not check it.
        Intrinsics.checkNotNullParameter(password, "password");
        return new WifiPassScreenState(counter, password);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WifiPassScreenState)) return false;
        WifiPassScreenState that = (WifiPassScreenState) other;
        if (counter != that.counter) return false;
        // This throws NullPointerException if the instance was built with a null password.
        return password.equals(that.password);
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(counter);
        h = 31 * h + password.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // config is printed as null every time; only counter and password come from this instance.
        return "WifiPassScreenState(config=" + ((Object) null) + ", counter=" + counter + ", password=" + password + ")";
    }
}
