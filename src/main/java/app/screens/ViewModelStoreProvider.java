package app.screens;

/**
 * Prefers the c() factory of the resolved owner when that owner is a k_2 and returns a non-null
 * factory.
 */
public final class ViewModelStoreProvider extends X5.h_2 implements W5.a_2 {
    public final SpeedTestFragment owner;
    public final Object source;

    public ViewModelStoreProvider(SpeedTestFragment speedTestFragment, I5.d_2 lazy) {
        super(0);
        this.owner = speedTestFragment;
        this.source = lazy;
    }

    @Override
    public final Object c() {
        androidx.lifecycle.d0_2 storeOwner = (androidx.lifecycle.d0_2) ((I5.d_2) this.source).getValue();
        androidx.lifecycle.k_2 factoryOwner;
        if (storeOwner instanceof androidx.lifecycle.k_2) {
            factoryOwner = (androidx.lifecycle.k_2) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            androidx.lifecycle.b0_2 factory = factoryOwner.c();
            if (factory != null) {
                return factory;
            }
        }
        // Falls back to the fragment's own c() when the owner is not a k_2 or its factory is null.
        return this.owner.c();
    }
}
