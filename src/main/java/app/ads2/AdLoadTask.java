package app.ads2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Fallback: when one network has no ad, the other one is tried.
public final class AdLoadTask implements Function0<Object> {
    public final int kind;
    public final NativeAdManager manager;
    public final Context context;

    public AdLoadTask(NativeAdManager manager, Context context, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs after AdMob gave no ad and tries Facebook. Any other kind runs after
        // Facebook and tries AdMob. Its own failure goes to NativeLoadFailed, which ends the chain,
        // so one load tries each network at most once.
        switch (this.kind) {
            case 0:
                {
                    NativeAdManager manager = this.manager;
                    Context context = this.context;
                    manager.loadFacebookAd(context, manager.nextFacebookPlacementId(context), new NativeLoadFailed(manager, 0));
                    return Unit.INSTANCE;
                }
            default:
                {
                    NativeAdManager manager = this.manager;
                    Context context = this.context;
                    manager.loadAdmobAd(context, manager.nextAdmobAdUnitId(context), new NativeLoadFailed(manager, 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
