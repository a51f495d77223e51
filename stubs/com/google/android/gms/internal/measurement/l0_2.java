package com.google.android.gms.internal.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Firebase Analytics' measurement client (shrunk name): b = run an event call, here logged locally. */
public final class l0_2 {
    /** Names of the events logged so far, in order. */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public void b(e0_2 call) {
        events.add(call.name);
        Log.d("FA", "Logging event: " + call.name + " " + call.params);
    }
}
