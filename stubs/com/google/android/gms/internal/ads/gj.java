package com.google.android.gms.internal.ads;

import app.adsinternal.AdLoadResult;

/** Stand-in for a Google Mobile Ads internal load future (shrunk name gj): q1 = complete with. Library role only. */
public class gj extends LC {
    public void q1(AdLoadResult result) {
    }
}
