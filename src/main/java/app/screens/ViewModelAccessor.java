package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier tied to SpeedTestFragment. Kinds 0, 1 and 2 return L().e(), L().d() and L().c(), and
 * any other kind returns the fragment itself.
 */
public final class ViewModelAccessor extends Lambda implements Function0 {
    public final int kind;

    public final SpeedTestFragment viewModel;

    public ViewModelAccessor(SpeedTestFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.requireActivity().getViewModelStore();
            case 1:
                return this.viewModel.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.viewModel.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.viewModel;
        }
    }
}
