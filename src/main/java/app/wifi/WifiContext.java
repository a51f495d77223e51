/*
 * Keeps a Context and a WifiManager together as a final pair, with no null checks on either.
 */
package app.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiContext {
    public final Context context;
    public final WifiManager wifiManager;

    public WifiContext(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }
}
