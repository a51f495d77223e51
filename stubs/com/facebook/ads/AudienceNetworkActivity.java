package com.facebook.ads;

import android.app.Activity;

/** Stand-in for Audience Network's AudienceNetworkActivity (where its full-screen ads run); never started here. */
public class AudienceNetworkActivity extends Activity {
}
