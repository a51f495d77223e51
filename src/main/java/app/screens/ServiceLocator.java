/*
 * Resolves one dependency from the Koin scope of the given ServiceFragment each time invoke is
 * called, with selector choosing the type: 0 gives ConsentManager, 1 NetworkInfoProvider, 2
 * PreferenceStore, and any other value AdLoadController.
 */
package app.screens;

import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import appopen.ConsentManager;
import app.ads.AdLoadController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceLocator implements Function0 {
    public final ServiceFragment component;
    public final int selector;

    public ServiceLocator(ServiceFragment component, int selector) {
        this.selector = selector;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Every call does a fresh scope lookup with no qualifier or parameters; an unmapped
        // selector such as 7 falls to the AdLoadController default instead of failing.
        switch (this.selector) {
            case 0:
                ServiceFragment fragment = this.component;
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.component).get(Reflection.getOrCreateKotlinClass(NetworkInfoProvider.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.component).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.component).get(Reflection.getOrCreateKotlinClass(AdLoadController.class), null, null);
        }
    }
}
