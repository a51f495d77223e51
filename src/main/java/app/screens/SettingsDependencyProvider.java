package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier chosen by kind, reading from the fragment's L() result at call time. Kind 0 uses e(),
 * kind 1 d(), and any higher kind c().
 */
public final class SettingsDependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final MainFragment owner;

    public SettingsDependencyProvider(MainFragment mainFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = mainFragment;
    }

    @Override
    public final Object invoke() {
        MainFragment mainFragment = this.owner;
        switch (this.kind) {
            case 0:
                return mainFragment.requireActivity().getViewModelStore();
            case 1:
                return mainFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return mainFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
