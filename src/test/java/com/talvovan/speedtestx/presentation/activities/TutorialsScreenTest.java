/*
 * Checks the onboarding pager two ways: as Journey reaches it from the splash, and as Robolectric
 * builds it directly with the splash's extras. Both read the pager, dot backgrounds and buttons
 * through the activity's binding. The first test steps through three pages with the skip button
 * and, without location permission, ends at the start-permission screen. The second grants
 * location and shows that next ends the screen at once and goes home. RemoteFlags.r is static, so
 * the test that changes it relies on tearDown to put it back, and Journey is reset there too.
 */
package com.talvovan.speedtestx.presentation.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.config.RemoteFlags;
import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.TutorialsBinding;

/** The onboarding pager as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class TutorialsScreenTest {
    @After
    public void tearDown() {
        // pagesFromTheSplashThenOnToStartPermission sets r to 0. Restoring 1 here means later
        // tests get the splash's language-screen route again.
        RemoteFlags.r = 1;
        Journey.reset();
    }

    /**
     * Works only for a TutorialsActivity, since any other activity fails the cast with
     * ClassCastException. The binding's getValue() is cast to TutorialsBinding so each test reads
     * views without repeating the casts.
     */
    static TutorialsBinding views(Activity activity) {
        return (TutorialsBinding) ((TutorialsActivity) activity).binding.getValue();
    }

    /** The lit dot (1..5), 0 when none or several are. */
    static int litDot(TutorialsBinding views) {
        // Order matters: index i maps to dot i + 1, so the second dot gives 2.
        View[] dots = {views.indicator1, views.indicator2, views.indicator3, views.indicator4, views.indicator5};
        int lit = 0;
        for (int i = 0; i < dots.length; i++) {
            // A dot counts as lit when its background was created from tutorial_dot_active. For
            // example, if dots 2 and 4 match, lit is 2 after dot 2, and dot 4 returns 0 straight
            // away.
            if (shadowOf(dots[i].getBackground()).getCreatedFromResId() == R.drawable.tutorial_dot_active) {
                if (lit != 0) return 0;
                lit = i + 1;
            }
        }
        return lit;
    }

    @Test
    public void pagesFromTheSplashThenOnToStartPermission() {
        // Changed before launch because the splash reads the flag while routing, and tearDown
        // restores it.
        RemoteFlags.r = 0; // no language screen: the splash goes to onboarding
        Journey journey = new Journey().online();
        journey.launch();
        Activity tutorials = journey.next(Duration.ofSeconds(30));
        assertTrue(tutorials instanceof TutorialsActivity);
        // The ad frame is checked only after one second of idling, which gives the screen time to
        // put content into adFrame.
        journey.idle(Duration.ofSeconds(1));
        TutorialsBinding views = views(tutorials);
        assertTrue(views.adFrame.getChildCount() > 0);
        assertEquals(3, views.pager.getAdapter().getItemCount());
        // Expected button text per page: the last page reads get_started instead of next, and the
        // loop checks it against the pager position.
        int[] labels = {R.string.next, R.string.next, R.string.get_started};
        for (int page = 0; page < 3; page++) {
            assertEquals(page, views.pager.getCurrentItem());
            assertEquals(page + 1, litDot(views));
            assertEquals(tutorials.getString(labels[page]), views.nextButton.getText().toString());
            // Only the first two clicks step the pager; each is followed by 500 ms of idling so
            // the page change and dot update finish before the next round. The click after the
            // loop, on the last page, leaves the screen instead.
            if (page < 2) {
                views.skipButton.performClick();
                journey.idle(Duration.ofMillis(500));
            }
        }
        views.skipButton.performClick();
        Activity next = journey.next(Duration.ofSeconds(5));
        assertTrue(tutorials.isFinishing());
        // No location permission was granted in this test, so leaving onboarding leads to the
        // start-permission screen rather than home.
        assertEquals("SCREEN_START_PERMISSION", next.getIntent().getStringExtra("SCREEN_TYPE"));
        assertTrue(journey.prefs().getBoolean("tutorialsScreenDone", false));
    }

    @Test
    public void nextFinishesAtOnceAndGoesHomeWithLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Built directly instead of through Journey, with the same extras the splash sends, so
        // this test does not depend on splash timing.
        TutorialsActivity tutorials = Robolectric.buildActivity(TutorialsActivity.class,
                new Intent().putExtra("SCREEN_TYPE", "splash").putExtra("IS_AD_DISPLAYED", true)).setup().get();
        // Runs the work the activity posted during setup before the click, so the click acts on a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        views(tutorials).nextButton.performClick();
        // Checked right after the click with no idling, which is what "at once" in the test name
        // means: next ends the screen on the first page without paging.
        assertTrue(tutorials.isFinishing());
        Intent next = shadowOf(tutorials).getNextStartedActivity();
        assertEquals("SCREEN_HOME", next.getStringExtra("SCREEN_TYPE"));
        // IS_AD_DISPLAYED from the incoming intent is passed on to home.
        assertTrue(next.getBooleanExtra("IS_AD_DISPLAYED", false));
        assertTrue(tutorials.getPreferenceStore().getPrefs().getBoolean("tutorialsScreenDone", false));
    }
}
