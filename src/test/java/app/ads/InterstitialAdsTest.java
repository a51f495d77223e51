/*
 * Robolectric tests of interstitials driven through Journey. Each test launches through the
 * splash, opens the password generator screen in FragReplaceActivity and presses back. The static
 * failNextLoad flags on the ad SDK classes make chosen loads fail. Results come from the splash's
 * hand-over extra, from whether a screen is finishing, and from logged event names.
 */
package app.ads;

import static com.talvovan.speedtestx.Journey.logged;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.android.billingclient.api.StandInBilling;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import app.config.RemoteFlags;
import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.R;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.LanguageActivity;
import com.talvovan.speedtestx.presentation.activities.ProActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Interstitials: the splash ad (FallbackInterstitialManager) and the screens' ads (AdLoadController). */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    private final Journey journey = new Journey();

    @Before
    public void setUp() {
        journey.online();
    }

    @After
    public void tearDown() {
        Journey.reset();
    }

    /** Starts the app and follows the splash to the screen it opens; true when the splash showed an ad. */
    private boolean splashAdShown() {
        journey.launch();
        // Waits up to fifteen seconds for the splash to hand over; any screen other than the
        // language screen fails with the journey's description.
        Activity next = journey.next(Duration.ofSeconds(15));
        assertTrue(journey.describe(), next instanceof LanguageActivity);
        // A missing IS_AD_DISPLAYED extra counts as no ad.
        return next.getIntent().getBooleanExtra("IS_AD_DISPLAYED", false);
    }

    private static FragReplaceActivity openPasswordGenerator() {
        // setup() drives the activity to resumed; idling the main looper then runs posted work
        // before the test touches the screen.
        FragReplaceActivity activity = Robolectric.buildActivity(FragReplaceActivity.class,
                new Intent().putExtra("SCREEN_TYPE", "SCREEN_WIFI_PASS_GENERATOR")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Goes through the back dispatcher, so registered back callbacks run instead of the activity
     * finishing directly.
     */
    private static void back(Activity activity) {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void splashFallsBackToTheOtherNetwork() {
        // Only AdMob's next load fails, so the ad has to come from Audience Network.
        MobileAds.failNextLoad = true;
        assertTrue(splashAdShown());
    }

    @Test
    public void splashGoesOnWithoutAnAdWhenBothNetworksFail() {
        MobileAds.failNextLoad = true;
        AudienceNetworkAds.failNextLoad = true;
        assertFalse(splashAdShown());
    }

    /** Back on a screen with an ad preloaded: the pre-show dialog, then the ad; the screen closes once it is dismissed. */
    @Test
    public void backShowsTheInterstitialThenLeaves() {
        splashAdShown(); // the app started; the language screen preloaded an interstitial
        FragReplaceActivity screen = openPasswordGenerator();
        back(screen);
        // Back first raises the pre-show dialog; neither the show event nor the finish has
        // happened yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(logged("pass_gen_back_Intr_Show"));
        assertFalse(screen.isFinishing());
        // Advancing the looper clock two seconds covers the dialog's wait and the ad's show and
        // close, after which the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(logged("pass_gen_back_Intr_Show"));
        assertTrue(logged("pass_gen_back_Intr_Close"));
        assertTrue(screen.isFinishing());
    }

    /**
     * When AdMob fails the preload that follows a shown ad, Audience Network's ad is kept and shown
     * next; when both fail, no ad is ready and back leaves at once.
     */
    @Test
    public void failedLoadFallsBackToTheOtherNetwork() {
        splashAdShown();
        FragReplaceActivity first = openPasswordGenerator();
        back(first);
        // Set after back, so the failure hits the reload that follows this ad, not the ad already
        // preloaded.
        MobileAds.failNextLoad = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(first.isFinishing());
        // Clears captured log output so later checks concern only the second screen.
        ShadowLog.reset();

        FragReplaceActivity second = openPasswordGenerator();
        back(second);
        MobileAds.failNextLoad = true;
        AudienceNetworkAds.failNextLoad = true;
        // An ad was ready from the first reload, so back waits instead of finishing at once.
        assertFalse(second.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(second.isFinishing());
        assertFalse(logged("pass_gen_back_Intr_Show"));

        FragReplaceActivity third = openPasswordGenerator();
        back(third);
        // Both reloads failed, so nothing is ready and back finishes immediately.
        assertTrue(third.isFinishing());
    }

    /** A subscriber (billing reports the purchase) gets no interstitial, though one was preloaded: back leaves at once. */
    @Test
    public void premiumShowsNoAd() {
        splashAdShown();
        StandInBilling.recordPurchase("monthly_subscription");
        Robolectric.buildActivity(ProActivity.class).setup();
        // Opening the pro screen lets billing save the purchase; the test polls up to five seconds
        // for the adsRemoved preference.
        journey.await("the purchase saved", () -> journey.prefs().getBoolean("adsRemoved", false), Duration.ofSeconds(5));
        FragReplaceActivity screen = openPasswordGenerator();
        back(screen);
        // Finishes at once with no dialog, though the splash left an ad preloaded.
        assertTrue(screen.isFinishing());
        // Two more seconds show that no delayed show follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(logged("pass_gen_back_Intr_Show"));
    }

    /** Audience Network first (InterstitialManager): when its load fails, the AdMob ad loaded instead is shown at done. */
    @Test
    public void audienceNetworkFirstShowsTheAdmobBackup() {
        RemoteFlags.t = false;
        RemoteFlags.E = false; // no native ad on the language screen: the interstitial is its only load
        try {
            // Consent is given directly because the language screen is built on its own, without
            // the splash.
            Journey.consent();
            AudienceNetworkAds.failNextLoad = true;
            LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
            // Lets the loads settle before done is pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            language.findViewById(R.id.doneButton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(logged("language_done_Intr_Show"));
        } finally {
            // Restores both static flags even when an assertion fails, so later tests start with
            // them set.
            RemoteFlags.t = true;
            RemoteFlags.E = true;
        }
    }
}
