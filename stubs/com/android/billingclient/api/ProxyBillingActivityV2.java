package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** Stand-in for Play Billing's ProxyBillingActivityV2; {@code V} is its result receiver. Never started here. */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver V;
}
