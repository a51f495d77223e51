/*
 * Produces, on demand, either the ViewModelStore or the creation extras of an owner. That owner is
 * found through a Lazy only when first needed, so a view model can be scoped to it.
 */
package app.screens;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store (kind 0) or the default creation extras (kind 1) of a lazily found view-model owner,
 * for a view model scoped to that owner.
 */
public final class OwnerStoreProducer implements Function0 {
    public final Lazy owner;
    public final int kind;

    public OwnerStoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The Lazy is read here rather than in the constructor, so the owner is looked up only
        // when the view model is first requested.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // Every kind other than 0 yields creation extras.
        if (kind == 0) {
            return storeOwner.getViewModelStore();
        }
        // An owner without a default factory gets the empty extras, so no extra values reach the
        // factory.
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
