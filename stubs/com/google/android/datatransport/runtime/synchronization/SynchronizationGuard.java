package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for Firebase datatransport's SynchronizationGuard: only its CriticalSection. */
public interface SynchronizationGuard {
    /** Stand-in for SynchronizationGuard.CriticalSection. */
    interface CriticalSection {
        Object execute();
    }
}
