package b2;

import android.content.Context;
import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' AdLoader under its shrunk name: a(request) = loadAd; fields a = context, b = loader. */
public final class d_2 {
    public final Context a;
    public final c_2.Loader b;

    d_2(c_2.Loader loader) {
        this.a = loader.context;
        this.b = loader;
    }

    public void a(e_2 request) {
        try {
            b.R1(request);
        } catch (RemoteException e) {
            l2.i.g("Failed to load ad.", e);
        }
    }
}
