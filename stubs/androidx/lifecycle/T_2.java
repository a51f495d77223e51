package androidx.lifecycle;

/** Stand-in for the shrunk names of androidx.lifecycle's LifecycleKt, ViewModelKt and SavedStateHandleSupport. */
public final class T_2 {
    private T_2() {}

    public static LifecycleCoroutineScope e(Lifecycle lifecycle) { return LifecycleKt.getCoroutineScope(lifecycle); }

    /** The owner's saved-state-handles view model (SavedStateHandleSupport). */
    public static ViewModel f(ViewModelStoreOwner owner) { return SavedStateHandleSupport.getSavedStateHandlesVM(owner); }

    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
