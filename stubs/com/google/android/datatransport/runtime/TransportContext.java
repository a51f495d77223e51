package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/** Stand-in for Firebase datatransport's TransportContext, members under shrunk names: c = priority, b = the same context at another priority; no behaviour. */
public class TransportContext {
    public Priority c;

    public TransportContext b(Priority priority) {
        return this;
    }
}
