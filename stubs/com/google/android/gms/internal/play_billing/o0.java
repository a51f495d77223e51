package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

/** Stand-in for play-billing's internal logger and intent helper (shrunk name). */
public final class o0 {
    private o0() {}

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    /** The billing result an intent carries ("RESPONSE_CODE"; 6 when there is none). */
    public static BillingResult c(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        return new BillingResult(extras == null ? 6 : extras.getInt("RESPONSE_CODE", 6));
    }
}
