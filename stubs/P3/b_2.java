package P3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.tasks.Task;

import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

/**
 * Stand-in for a shrunk, R8-merged static holder: v = koin-androidx-viewmodel's resolveViewModel (no key,
 * qualifier or parameters), l = play-services-tasks' Tasks.forResult.
 */
public final class b_2 {
    private b_2() {}

    public static ViewModel v(KClass<? extends ViewModel> type, ViewModelStore store, CreationExtras extras, Scope scope) {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(type, store, null, extras, null, scope, null);
    }

    public static <T> Task<T> l(T result) {
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }
}
