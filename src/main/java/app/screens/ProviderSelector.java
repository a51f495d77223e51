/*
 * Function0 supplier selected by kind. ServiceProvider's view-model kinds expect a
 * ProviderSelector as their factory and read its owner field directly, casting it to the same
 * fragment type as the matching case here, so kind and owner type must agree on both sides. The
 * Koin-backed kinds do a fresh scope lookup on every invoke(), since nothing is stored here.
 */
package app.screens;

import app.billing.BillingManager;
import app.util.KeyboardHelper;
import app.nativeads.NativeAdPreloader;
import com.talvovan.speedtestx.presentation.activities.ProActivity;
import com.talvovan.speedtestx.presentation.activities.TutorialsActivity;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Kinds 0, 1, 2, 3 and 5 return the owner itself, which ServiceProvider uses as the store-owner
 * source. Kinds 4, 6 and 7 upward resolve a class through getKoinScope(owner).get with no qualifier or
 * parameters.
 */
public final class ProviderSelector implements Function0 {

    public final Object owner;

    public final int kind;

    /**
     * Kind comes first here, the reverse of ServiceProvider's three-argument constructor.
     */
    public ProviderSelector(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // An owner of the wrong type shows up as ClassCastException only when invoke() runs.
        switch (this.kind) {
            case 0:
                return (ConnectedDevicesFragment) this.owner;
            case 1:
                return (HistoryDetailFragment) this.owner;
            case 2:
                return (HistoryFragment) this.owner;
            case 3:
                return (WifiListFragment) this.owner;
            case 4:
                ServerSelectFragment serverSelectFragment = (ServerSelectFragment) this.owner;
                return AndroidKoinScopeExtKt.getKoinScope(serverSelectFragment).get(Reflection.getOrCreateKotlinClass(KeyboardHelper.class), null, null);
            case 5:
                return (WifiDetailsFragment) this.owner;
            case 6:
                ProActivity proActivity = (ProActivity) this.owner;
                return AndroidKoinScopeExtKt.getKoinScope(proActivity).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
            // Kind 7 and every unlisted value, negatives included, land here, so owner must then
            // be a TutorialsActivity.
            default:
                TutorialsActivity tutorialsActivity = (TutorialsActivity) this.owner;
                return AndroidKoinScopeExtKt.getKoinScope(tutorialsActivity).get(Reflection.getOrCreateKotlinClass(NativeAdPreloader.class), null, null);
        }
    }
}
