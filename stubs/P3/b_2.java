package P3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

/**
 * Stand-in for a shrunk, R8-merged static holder: v = koin-androidx-viewmodel's resolveViewModel (no key,
 * qualifier or parameters).
 */
public final class b_2 {
    private b_2() {}

    public static ViewModel v(KClass<? extends ViewModel> type, ViewModelStore store, CreationExtras extras, Scope scope) {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(type, store, null, extras, null, scope, null);
    }
}
