package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for Firebase datatransport's LogEventDropped: only its Reason. */
public final class LogEventDropped {
    private LogEventDropped() {
    }

    /** Stand-in for LogEventDropped.Reason (the library's own spelling). */
    public enum Reason {
        INVALID_PAYLOD
    }
}
