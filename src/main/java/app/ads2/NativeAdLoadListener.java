/*
 * Receives Facebook native ad events for one NativeAd and passes the result to its owner. Kind 0
 * means the owner is a NativeAdManager; any other kind means a NativeAdController. On load, the ad
 * is stored on the owner, the owner is marked idle and its callback is told. On error, the owner's
 * ad is cleared and onFailed runs. In NativeAdManager that is an AdLoadTask falling back to AdMob,
 * or a NativeLoadFailed that ends the chain. Clicks, impressions and media downloads are ignored.
 */
package app.ads2;

import app.ads.nativead.NativeAdCallback;
import app.nativeads.NativeAdController;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;

/**
 * owner is cast per kind, so a mismatched kind throws ClassCastException when an event arrives.
 */
public final class NativeAdLoadListener implements NativeAdListener {
    public final int kind;
    public final Object owner;
    public final Function0<Object> onFailed;
    /**
     * The same NativeAd this listener was attached to. It is stored here because onAdLoaded must
     * hand exactly that object to the owner.
     */
    public final NativeAd nativeAd;

    public NativeAdLoadListener(Object owner, Function0<Object> onFailed, NativeAd nativeAd, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onFailed = onFailed;
        this.nativeAd = nativeAd;
    }

    private final void ignoreClick(Ad ad) {
    }

    private final void ignoreControllerClick(Ad ad) {
    }

    private final void ignoreImpression(Ad ad) {
    }

    private final void ignoreControllerImpression(Ad ad) {
    }

    private final void ignoreMediaDownload(Ad ad) {
    }

    private final void ignoreControllerMediaDownload(Ad ad) {
    }

    /**
     * Both kinds ignore clicks.
     */
    @Override
    public final void onAdClicked(Ad ad) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.kind) {
            case 0:
                {
                    NativeAd nativeAd = this.nativeAd;
                    NativeAdManager manager = (NativeAdManager) this.owner;
                    // The ad is stored before the callback fires, so a showAd triggered from
                    // onAdLoaded finds it cached.
                    manager.facebookAd = nativeAd;
                    // idle true lets the manager's next load() start.
                    manager.idle = true;
                    NativeAdCallback callback = manager.adCallback;
                    // The callback is null after setCallback(null). The ad then stays cached for a
                    // later showAd.
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                    return;
                }
            default:
                {
                    NativeAd nativeAd = this.nativeAd;
                    NativeAdController nativeAdController = (NativeAdController) this.owner;
                    nativeAdController.facebookNativeAd = nativeAd;
                    nativeAdController.idle = true;
                    NativeAdCallback listener = nativeAdController.adListener;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Each branch drops the owner's Facebook ad reference before running onFailed, so a stale
        // ad is never shown.
        switch (this.kind) {
            case 0:
                ((NativeAdManager) this.owner).facebookAd = null;
                this.onFailed.invoke();
                return;
            default:
                ((NativeAdController) this.owner).facebookNativeAd = null;
                this.onFailed.invoke();
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
