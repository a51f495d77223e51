/*
 * Native ad callback for one NativeAdPresenter: a load passes the presenter's activity, key,
 * frame, ad type and refresh flag to the current model's controller to show the ad; failure and
 * detach clear the loading flag.
 */
package app.callbacks;

import app.ads.nativead.NativeAdCallback;
import app.ads2.AdEventHandler;
import app.nativeads.NativeAdController;
import app.nativeads.NativeAdPresenter;

/**
 * NativeAdPresenter's callback on its key's controller (kind 9): a loaded ad is put on the
 * screen's frame while the screen is active; a failure frees the presenter and hides the frame
 * unless a refresh keeps the ad already shown.
 */
public final class PresenterCallbacks implements NativeAdCallback {
    public final int kind;
    public final NativeAdPresenter presenter;
    public final boolean reload;

    public PresenterCallbacks(int kind, NativeAdPresenter presenter, boolean reload) {
        this.kind = kind;
        this.presenter = presenter;
        this.reload = reload;
    }

    @Override
    public void onAdLoaded() {
        NativeAdPresenter presenter = this.presenter;
        // A loaded ad is dropped when the screen is inactive or has no model or frame.
        if (presenter.active && presenter.currentModel != null && presenter.adFrame != null) {
            NativeAdController controller = presenter.currentModel.controller;
            controller.showAd(presenter.activity, presenter.key, presenter.adFrame, presenter.adType, presenter.forceRefresh, new AdEventHandler(presenter, 1, controller));
        }
    }

    @Override
    public void onAdFailed() {
        NativeAdPresenter presenter = this.presenter;
        presenter.loading = false;
        // Example: reload true with an ad already showing keeps the frame; reload false always
        // hides it.
        if (!reload || presenter.ad == null) {
            presenter.hideFrame();
        }
    }

    @Override
    public void onDetached() {
        presenter.loading = false;
    }
}
