package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for Firebase datatransport's PersistedEvent, fields under shrunk names: a = id, b = transport context, c = event. */
public class PersistedEvent {
    public final long a;
    public final TransportContext b;
    public final EventInternal c;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
