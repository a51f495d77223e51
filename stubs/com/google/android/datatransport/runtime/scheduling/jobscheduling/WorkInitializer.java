package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Stand-in for Firebase datatransport's WorkInitializer: d = its event store (shrunk name); no behaviour. */
public class WorkInitializer {
    public Object d;
}
