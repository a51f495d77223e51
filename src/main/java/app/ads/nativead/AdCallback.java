package app.ads.nativead;

/** NativeAdCallback under the name the shared cache (ads2.NativeAdManager) uses. */
public interface AdCallback extends NativeAdCallback {
}
