package app.screens;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Prefers the default factory of the resolved owner when that owner has one
 * (HasDefaultViewModelProviderFactory) and it is not null.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final SpeedTestFragment owner;
    public final Object source;

    public ViewModelStoreProvider(SpeedTestFragment speedTestFragment, kotlin.Lazy lazy) {
        super(0);
        this.owner = speedTestFragment;
        this.source = lazy;
    }

    @Override
    public final Object invoke() {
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
        // Falls back to the fragment's own default factory when the owner has none or it is null.
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
