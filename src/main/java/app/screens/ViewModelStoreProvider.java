package app.screens;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Prefers the c() factory of the resolved owner when that owner is a k_2 and returns a non-null
 * factory.
 */
public final class ViewModelStoreProvider extends X5.h_2 implements W5.a_2 {
    public final SpeedTestFragment owner;
    public final Object source;

    public ViewModelStoreProvider(SpeedTestFragment speedTestFragment, kotlin.Lazy lazy) {
        super(0);
        this.owner = speedTestFragment;
        this.source = lazy;
    }

    @Override
    public final Object c() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Falls back to the fragment's own c() when the owner is not a k_2 or its factory is null.
        return this.owner.c();
    }
}
