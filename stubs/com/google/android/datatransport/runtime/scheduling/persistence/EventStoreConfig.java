package com.google.android.datatransport.runtime.scheduling.persistence;

/** Stand-in for Firebase datatransport's EventStoreConfig: b = the page size (shrunk name); no behaviour. */
public class EventStoreConfig {
    public int b;
}
