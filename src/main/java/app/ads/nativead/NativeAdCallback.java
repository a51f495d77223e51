/*
 * The contract between a native ad source and the screen waiting on it. Each method is a one-way
 * notification with no argument and no return value.
 */
package app.ads.nativead;

/**
 * What a screen hears from a native ad cache: an ad is ready (onAdLoaded), nothing could be
 * loaded (onAdFailed), or the screen's callback was replaced or dropped (onDetached).
 */
public interface NativeAdCallback {
    void onAdLoaded();

    void onAdFailed();

    void onDetached();
}
