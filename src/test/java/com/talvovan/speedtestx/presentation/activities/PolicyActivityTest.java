/*
 * Opens the policy screen by an explicit intent, as its only entry is from outside, checks that
 * its WebView loaded the policy address with JavaScript on, and presses back, which leaves the
 * stack empty so back returns null.
 */
package com.talvovan.speedtestx.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** No screen opens the policy page: a host starts it by intent. */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    @After
    public void tearDown() {
        // Clears the global state one app start leaves.
        Journey.reset();
    }

    @Test
    public void startedByIntentItLoadsThePolicyPageAndBackClosesIt() {
        Journey journey = new Journey();
        Activity policy = journey.start(new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class));

        WebView web = policy.findViewById(R.id.webView);
        assertEquals("https://privacy-policy.example/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Back finishes the only screen, so the journey has none left.
        assertNull(journey.back());
    }
}
