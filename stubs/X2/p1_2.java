package X2;

import android.os.RemoteException;

import ads.client.B0_2;
import ads.client.Z0_2;
import com.google.android.gms.ads.AdLoader;

/** Stand-in for a shrunk, R8-merged runnable: here Google Mobile Ads' background native load (id 4). */
public final class p1_2 implements Runnable {
    public final AdLoader loader;
    public final int kind;
    public final B0_2 request;

    public p1_2(AdLoader loader, int kind, B0_2 request) {
        this.loader = loader;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.R1(Z0_2.a(loader.a, request));
        } catch (RemoteException e) {
            l2.i.g("Failed to load ad.", e);
        }
    }
}
