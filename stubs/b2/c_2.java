package b2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.Sb;

import q2.b_2;

/**
 * Stand-in for Google Mobile Ads' AdLoader.Builder under its shrunk name: b(listener) = forNativeAd,
 * c(listener) = withAdListener, a() = build; field b is the loader behind it (l3 = native options).
 */
public final class c_2 {
    public final Loader b;

    public c_2(Context context, String adUnitId) {
        this.b = new Loader(context, adUnitId);
    }

    public c_2 b(b_2 listener) {
        b.nativeListener = listener;
        return this;
    }

    public c_2 c(AdListener listener) {
        b.adListener = listener;
        return this;
    }

    public d_2 a() {
        return new d_2(b);
    }

    /** The native ad loader: R1 loads one placeholder ad for the listeners set on the builder. */
    public static final class Loader {
        public final Context context;
        public final String adUnitId;
        public b_2 nativeListener;
        public AdListener adListener;
        public P8 options;

        Loader(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public void l3(P8 options) throws RemoteException {
            this.options = options;
        }

        public void R1(Object request) throws RemoteException {
            MobileAds.answerLoad(() -> {
                if (nativeListener != null) {
                    nativeListener.f(new Sb());
                }
            }, () -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(LoadAdError.noFill());
                }
            });
        }
    }
}
