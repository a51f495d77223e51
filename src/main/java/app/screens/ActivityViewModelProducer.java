/*
 * Lets MainFragment get view models from its host activity rather than from itself. Each kind
 * supplies one piece that a view-model lookup needs, and that piece is read fresh from the
 * activity on every call.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier chosen by kind, reading the fragment's host activity at call time. Kind 0 gives its
 * ViewModelStore, kind 1 its default creation extras, and any higher kind its default factory.
 */
public final class ActivityViewModelProducer extends Lambda implements Function0 {
    public final int kind;
    public final MainFragment owner;

    public ActivityViewModelProducer(MainFragment mainFragment, int kind) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = mainFragment;
    }

    @Override
    public final Object invoke() {
        MainFragment mainFragment = this.owner;
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException while the fragment is detached, so
                // these suppliers must only be called while it is attached.
                return mainFragment.requireActivity().getViewModelStore();
            case 1:
                return mainFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return mainFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
