/*
 * Adapts a screen action to the ad load callback: onResult runs the stored action whatever the
 * success flag says, so the Tools button's action follows a shown ad and a failed one alike, and
 * onFinished does nothing.
 */
package app.billing;

import app.ads.LoadCallback;
import app.screens.ToolsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Runs a screen action once the interstitial step is over (kind 2: a Tools tab button), whether
 * or not an ad was shown.
 */
public final class PendingAction implements LoadCallback {
    public final ToolsFragment owner;
    public final int kind;
    public final Function0 action;

    public PendingAction(ToolsFragment owner, int kind, Function0 action) {
        this.owner = owner;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onResult(boolean success) {
        this.action.invoke();
    }
}
