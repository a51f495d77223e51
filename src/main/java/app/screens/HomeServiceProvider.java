/*
 * Supplies MainFragment's services on demand. Each instance is bound to one kind, and each invoke
 * asks the fragment's Koin scope for the class that kind selects.
 */
package app.screens;

import app.ads2.NativeAdManager;
import app.billing.BillingManager;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Kind 0 resolves a BillingManager through the fragment's scope, and any other kind a
 * NativeAdManager. A new lookup happens on every invoke() call.
 */
public final class HomeServiceProvider implements Function0 {
    public final int kind;
    public final MainFragment owner;

    public HomeServiceProvider(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.owner = mainFragment;
    }

    @Override
    public final Object invoke() {
        MainFragment mainFragment = this.owner;
        switch (this.kind) {
            case 0:
                // The lookup passes no qualifier and no parameters, so Koin resolves by class
                // alone and fails if that class has no definition in the scope.
                return AndroidKoinScopeExtKt.getKoinScope(mainFragment).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
            // Every kind other than 0, not only 1, selects the ad manager.
            default:
                return AndroidKoinScopeExtKt.getKoinScope(mainFragment).get(Reflection.getOrCreateKotlinClass(NativeAdManager.class), null, null);
        }
    }
}
