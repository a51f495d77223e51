package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Stand-in for Firebase datatransport's Uploader: c and i = its event stores (shrunk names); no behaviour. */
public class Uploader {
    public Object c;
    public Object i;
}
