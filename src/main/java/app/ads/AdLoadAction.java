/*
 * Deferred step for FallbackInterstitialManager. While the manager's timeout is still active, it
 * starts a load on one ad network and gives that load a ResumeAction as its fallback. Once the
 * timeout has fired, it only reopens requests by setting requestAllowed.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;

/**
 * mode 0 tries Facebook and any other mode tries AdMob, but only while timerActive is true. Once
 * the timeout has fired, it only sets requestAllowed.
 */
public final class AdLoadAction implements Function0 {
    public final int mode;
    public final FallbackInterstitialManager owner;
    public final Activity context;

    public AdLoadAction(FallbackInterstitialManager owner, Activity context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                FallbackInterstitialManager manager = owner;
                if (manager.timerActive) {
                    // ResumeAction becomes the Facebook load's fallback, so a failure there
                    // cancels the timeout and reports onResult(false).
                    ResumeAction action = new ResumeAction(manager, 1);
                    manager.loadFacebookAd(context, action);
                } else {
                    manager.requestAllowed = true;
                }
                return Unit.INSTANCE;
            default:
                if (owner.timerActive) {
                    ResumeAction action = new ResumeAction(owner, 0);
                    owner.loadAdmobAd(context, action);
                } else {
                    owner.requestAllowed = true;
                }
                return Unit.INSTANCE;
        }
    }

}
