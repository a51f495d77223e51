package consent;

import R2.w_2;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for UMP's ConsentInformation implementation (its internal members under shrunk names):
 * b = its client, c = its lock, d = an update is in progress. Ads may be requested (canRequestAds)
 * once an info update has succeeded (no consent is required here).
 */
public final class ConsentInfoImpl implements ConsentInformation {
    public final Client b = new Client();
    public final Object c = new Object();
    public boolean d;
    volatile boolean updated;

    @Override
    public boolean canRequestAds() {
        return updated;
    }

    /** The update client: A runs its requests. */
    public final class Client {
        public final w_2 A = new w_2();

        /** Answers an info update: consent is not required, so ads may be requested. */
        public void update() {
            synchronized (c) {
                d = false;
            }
            updated = true;
        }
    }
}
