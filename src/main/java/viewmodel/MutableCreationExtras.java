/*
 * Concrete subclass whose constructors start its map as a copy of another instance's entries.
 */
package viewmodel;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(int flags) {
        // Starts from the entries of Empty.INSTANCE.
        this(Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        this.extras.putAll(initialExtras.extras);
    }
}
