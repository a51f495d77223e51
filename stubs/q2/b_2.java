package q2;

import com.google.android.gms.internal.ads.Sb;

/** Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener under its shrunk name; f = onNativeAdLoaded. */
public interface b_2 {
    void f(Sb ad);
}
