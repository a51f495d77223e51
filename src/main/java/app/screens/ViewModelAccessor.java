package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier tied to SpeedTestFragment. Kinds 0, 1 and 2 return the host activity's ViewModelStore,
 * default creation extras and default factory, and any other kind returns the fragment itself.
 */
public final class ViewModelAccessor extends Lambda implements Function0 {
    public final int kind;

    public final SpeedTestFragment fragment;

    public ViewModelAccessor(SpeedTestFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
