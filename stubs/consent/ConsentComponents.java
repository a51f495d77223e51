package consent;

import android.content.Context;

/** Stand-in for UMP's component holder (shrunk): one consent-information provider per process. */
public final class ConsentComponents {
    private static ConsentComponents instance;

    public final ConsentInfoProvider infoProvider = new ConsentInfoProvider();

    private ConsentComponents() {}

    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }
}
