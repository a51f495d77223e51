/*
 * Checks how the app starts under Robolectric. Each test seeds preferences, permissions or flags,
 * launches through Journey, and waits up to SPLASH for the splash to hand over. It then checks
 * which screen opened, with its intent extras, the preferences written and the events logged.
 * MobileAds.initialized and RemoteFlags.v are static, so they outlive a test. The first is cleared
 * before it is checked, and the second is restored in tearDown along with Journey.reset().
 */
package com.talvovan.speedtestx.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import app.config.RemoteFlags;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvovan.speedtestx.Journey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.screens.MainFragment;

/** The program starts as README's start command starts it: AppClass, the splash, and the screen it routes to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The time budget given to journey.next for the splash to hand over. All three routing tests
     * use the same 30 seconds, so a slower splash fails every one of them together.
     */
    private static final Duration SPLASH = Duration.ofSeconds(30);

    @After
    public void tearDown() {
        // aRemoteConfigUpdateAfterTheSplashReachesTheFlags leaves v false. Putting it back to true
        // here keeps the next test from starting with that value.
        RemoteFlags.v = true;
        Journey.reset();
    }

    @Test
    public void firstStartRunsTheSplashThroughToTheLanguageList() {
        // Cleared first so that the assertTrue at the end can only pass if this start-up set it,
        // not an earlier test in the same JVM.
        MobileAds.initialized = false;
        Journey journey = new Journey().online();
        journey.launch();
        // No preferences are written before launch, so this is the first-start case, which routes
        // to the language list.
        Activity next = journey.next(SPLASH);

        assertEquals(LanguageActivity.class, next.getClass());
        assertTrue(next.getIntent().getBooleanExtra("FROM_SPLASH", false));
        assertTrue(next.getIntent().getBooleanExtra("IS_AD_DISPLAYED", false));
        // The splash stores languageDone itself by the time the language list opens, so the user
        // does not see that list again on the next start.
        assertTrue(journey.prefs().getBoolean("languageDone", false));
        // Play's update check fails with no Play Store, remote config and consent answer, the ads SDK starts.
        assertTrue(MobileAds.initialized);
        // containsAll ignores order and any other events, so only these three must appear. The
        // list is the failure message, so a failing run shows what was logged.
        List<String> events = journey.newEvents();
        assertTrue(events.toString(), events.containsAll(List.of("SPED_fail_Update", "SPED_splash_fetch_configs",
                "SPED_canRequestAds_run_splash")));
    }

    @Test
    public void withTheLanguageChosenTheSplashShowsInItAndOpensTheTutorials() {
        Journey journey = new Journey().online();
        // Written before launch so the splash already sees a chosen language and a finished
        // language step. Without languageDone the splash would route to the language list, as in
        // the first test.
        journey.prefs().edit().putString("langCode", "de").putBoolean("languageDone", true).commit();
        Activity splash = journey.launch();
        // The splash's own resources already use "de", so the saved language is applied before any
        // later screen opens.
        assertEquals("de", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());

        Activity next = journey.next(SPLASH);
        assertEquals(TutorialsActivity.class, next.getClass());
        assertEquals("splash", next.getIntent().getStringExtra("SCREEN_TYPE"));
        assertTrue(journey.prefs().getBoolean("tutorialsScreenDone", false));
    }

    @Test
    public void aReturningUserWithLocationGoesStraightHome() {
        Journey journey = new Journey().online();
        // Both onboarding steps are marked done and location is granted. Without that grant the
        // tutorials go to the start-permission screen instead, as TutorialsScreenTest shows.
        journey.prefs().edit().putBoolean("languageDone", true).putBoolean("tutorialsScreenDone", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        journey.launch();

        assertEquals(FragReplaceActivity.class, journey.next(SPLASH).getClass());
        // Home is a FragReplaceActivity that hosts MainFragment, so the test checks both the
        // activity class and the fragment.
        assertEquals(MainFragment.class, journey.fragment().getClass());
    }

    @Test
    public void aRemoteConfigUpdateAfterTheSplashReachesTheFlags() {
        Journey journey = new Journey().online();
        journey.launch();
        journey.next(SPLASH);

        // Sent only after the splash has handed over, so a pass shows the flags keep following
        // remote config after start-up. The 100 ms idle lets the update be delivered before v is
        // read.
        FirebaseRemoteConfig.getInstance().update(Map.of("v", false));
        journey.idle(Duration.ofMillis(100));
        assertFalse(RemoteFlags.v);
    }
}
