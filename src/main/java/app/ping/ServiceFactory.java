/*
 * Resolves one dependency from the application's Koin scope on each invoke, chosen by index. Index
 * 0 gives PremiumManager, index 1 gives CoroutineScope and any other index gives AppOpenAdManager.
 */
package app.ping;

import com.talvovan.speedtestx.AppClass;

import kotlinx.coroutines.CoroutineScope;

import appopen.AppOpenAdManager;
import core.PremiumManager;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceFactory implements Function0 {
    public final int index;
    public final AppClass app;

    public ServiceFactory(AppClass appClass, int index) {
        this.index = index;
        this.app = appClass;
    }

    @Override
    public final Object invoke() {
        AppClass appClass = this.app;
        // Any index other than 0 or 1 falls through to AppOpenAdManager, so a new service needs its own
        // case before default.
        switch (this.index) {
            case 0:
                // The lookup passes no qualifier and no parameters, and it runs again on every
                // invoke. Whether the same instance comes back depends on how the type is declared
                // in the Koin module.
                return AndroidKoinScopeExtKt.getKoinScope(appClass).get(Reflection.getOrCreateKotlinClass(PremiumManager.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(appClass).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(appClass).get(Reflection.getOrCreateKotlinClass(AppOpenAdManager.class), null, null);
        }
    }
}
