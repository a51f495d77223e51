package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for Firebase Analytics' log-event call (shrunk name): origin, name, params, whether it comes from the app's own code. */
public final class e0_2 {
    public final l0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public e0_2(l0_2 client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }
}
