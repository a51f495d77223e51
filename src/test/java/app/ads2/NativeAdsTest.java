/*
 * Robolectric tests of native ads driven through Journey. A screen's ad frame is followed from the
 * shimmer placeholder to the bound ad, falls back from AdMob to Audience Network, and is hidden
 * when both fail or once premium is saved. A stale preloaded keyed ad is replaced on the language
 * screen. The static failNextLoad flags on the SDK classes choose which loads fail.
 */
package app.ads2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.StandInBilling;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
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
import org.koin.java.KoinJavaComponent;

import java.time.Duration;

import app.ads.nativead.NativeAdViews;
import app.nativeads.NativeSeparateModel;
import app.screens.PasswordGeneratorFragment;

/** Native ads: a screen's ad frame (AdHostFragment / NativeAdBannerController) and the keyed ads of the start screens. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    private final Journey journey = new Journey();

    @Before
    public void setUp() {
        journey.online();
    }

    @After
    public void tearDown() {
        Journey.reset();
    }

    /** Starts the app (consent, splash ad) and follows the splash to the first screen after it. */
    private void startApp() {
        journey.launch();
        // Waits up to fifteen seconds for the splash to hand over, without checking which screen
        // opened.
        journey.next(Duration.ofSeconds(15));
    }

    /** The password generator's ad frame, before the main looper has run the ad's load (not yet drawn). */
    private static LinearLayout openPasswordGeneratorFrame() {
        // Runs create, start and resume only, with no setup() and no looper idling, so the frame
        // is caught before its queued ad load runs.
        FragReplaceActivity activity = Robolectric.buildActivity(FragReplaceActivity.class,
                new Intent().putExtra("SCREEN_TYPE", "SCREEN_WIFI_PASS_GENERATOR")).create().start().resume().get();
        // The cast fails if this screen type opens anything but PasswordGeneratorFragment.
        return ((PasswordGeneratorFragment) activity.getCurrentFragment()).binding.adContainer;
    }

    /** The frame shows the stand-in AdMob ad bound into the app's native ad layout. */
    public static void assertAdBound(View frame) {
        assertEquals(View.VISIBLE, frame.getVisibility());
        // The ad layout is found by id inside the frame. Its headline, call-to-action and body
        // views, as registered on NativeAdView, are then compared.
        NativeAdView adView = frame.findViewById(R.id.nativeAdView);
        assertNotNull("no ad layout in the frame", adView);
        assertEquals("Sample ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Open", ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals("Placeholder ad body", ((TextView) adView.getBodyView()).getText().toString());
    }

    @Test
    public void screenShowsShimmerThenTheAdBoundIntoItsLayout() {
        startApp();
        LinearLayout frame = openPasswordGeneratorFrame();
        assertEquals(View.VISIBLE, frame.getVisibility());
        // Before the looper runs, the frame's first child is the shimmer placeholder; idling
        // replaces it with the ad.
        assertTrue(frame.getChildAt(0) instanceof ShimmerFrameLayout);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(frame.getChildAt(0) instanceof ShimmerFrameLayout);
        assertAdBound(frame);
    }

    /** AdMob has no ad: Audience Network's ad is bound into its own layout instead. */
    @Test
    public void otherNetworksAdBoundWhenAdMobFails() {
        startApp();
        // Set after startup, so it hits the screen's own load.
        MobileAds.failNextLoad = true;
        LinearLayout frame = openPasswordGeneratorFrame();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertNotNull(frame.findViewById(R.id.nativeAdView));
        // Audience Network's ad is read through its own title and call-to-action ids, not
        // NativeAdView's registered views.
        assertEquals("Sample advertiser", ((TextView) frame.findViewById(R.id.nativeAdTitle)).getText().toString());
        assertEquals("Open", ((TextView) frame.findViewById(R.id.nativeAdCallToAction)).getText().toString());
    }

    @Test
    public void frameHiddenWhenBothNetworksFailOrForASubscriber() {
        startApp();
        MobileAds.failNextLoad = true;
        AudienceNetworkAds.failNextLoad = true;
        LinearLayout failed = openPasswordGeneratorFrame();
        shadowOf(Looper.getMainLooper()).idle();
        // With no ad from either network the frame is GONE and takes no space, rather than being
        // left empty.
        assertEquals(View.GONE, failed.getVisibility());

        StandInBilling.recordPurchase("monthly_subscription");
        Robolectric.buildActivity(ProActivity.class).setup();
        // Same purchase steps as the interstitial test: the pro screen saves the purchase and the
        // test polls for adsRemoved.
        journey.await("the purchase saved", () -> journey.prefs().getBoolean("adsRemoved", false), Duration.ofSeconds(5));
        LinearLayout premium = openPasswordGeneratorFrame();
        shadowOf(Looper.getMainLooper()).idle();
        // Once premium is saved, the frame is GONE without any network failing.
        assertEquals(View.GONE, premium.getVisibility());
    }

    /** A preloaded keyed ad (Audience Network's, AdMob having failed) that has gone stale is dropped: the screen gets a new ad. */
    @Test
    public void staleKeyedAdIsReplaced() {
        // Consent is given directly because the app is not launched through the splash here.
        Journey.consent();
        // AdMob fails, so the preloaded keyed ad is Audience Network's.
        MobileAds.failNextLoad = true;
        ((app.nativeads.NativeAdPreloader) KoinJavaComponent.get(app.nativeads.NativeAdPreloader.class))
                .loadNativeAd(Robolectric.buildActivity(LanguageActivity.class).get(), true, "KEY_LANGUAGE_NATIVE");
        // After the preload settles, the first keyed model's Facebook ad is destroyed so that it
        // counts as stale.
        shadowOf(Looper.getMainLooper()).idle();
        ((NativeSeparateModel) NativeAdViews.keyedModels.get(0)).controller.facebookNativeAd.destroy();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen dropped the stale ad and loaded a new one, which AdMob served this time.
        assertAdBound(language.findViewById(R.id.nativeContainer));
    }
}
