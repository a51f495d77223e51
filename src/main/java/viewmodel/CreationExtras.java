/*
 * Holds entries in insertion order; equality, hashing and text all come from that map, so
 * instances with equal entries are equal.
 */
package viewmodel;

import java.util.LinkedHashMap;

public abstract class CreationExtras {

    public final LinkedHashMap extras = new LinkedHashMap<>();

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CreationExtras) && this.extras.equals(((CreationExtras) obj).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
