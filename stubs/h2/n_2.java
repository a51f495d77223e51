package h2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for the shrunk name of androidx.lifecycle.ViewModelLazy(class, store, factory, extras):
 * the view model from the given store, made by the given factory on first read.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 implements Lazy {
    private final ViewModelLazy lazy;

    public n_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return (ViewModel) lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    // The same shrunk name also stands for two SDK classes in library cases (no behaviour here):
    // Firebase components' ComponentContainer (a = get, TaskDispatcher) and Firebase Messaging's
    // SharedPreferencesQueue (z preferences, A key, B separator, C the queue; DeferredTask 2).
    public Object z;
    public Object A;
    public Object B;
    public Object C;

    public Object a(Class type) {
        return null;
    }
}
