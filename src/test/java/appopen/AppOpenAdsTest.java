/*
 * Checks app-open ads by taking a returning user from the splash to Home with Journey. The app is
 * then sent to the background and back, and the test reads the events Journey logged. Foreground
 * and background come from ProcessLifecycleOwner, attached through androidx.startup's
 * InitializationProvider. setUp creates that provider, and setUp and tearDown both wind the owner
 * and androidx.startup back. Each test therefore begins like a fresh process.
 */
package appopen;

import static com.talvovan.speedtestx.Journey.logged;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.R;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.ProActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** App-open ads: shown when the app comes back to the foreground, never over an excluded screen. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdsTest {
    /**
     * JUnit builds a new instance per test, so every test gets its own Journey.
     */
    private final Journey journey = new Journey();

    @Before
    public void setUp() throws Exception {
        // This must come before the provider is set up. With AppInitializer's instance cleared,
        // the provider initialises again for this test's application.
        resetProcessLifecycle();
        Robolectric.setupContentProvider(InitializationProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        // Location is granted up front, so no permission screen stands between the splash and
        // Home.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        journey.online();
        // a returning user: language and onboarding done, so the splash opens Home
        journey.prefs().edit().putBoolean("languageDone", true).putBoolean("tutorialsScreenDone", true).commit();
    }

    @After
    public void tearDown() throws Exception {
        resetProcessLifecycle();
        Journey.reset();
    }

    /**
     * Robolectric creates no content providers, so setUp creates androidx.startup's provider as the
     * system does at process start (it attaches ProcessLifecycleOwner to this application). It also
     * keeps statics from test to test: ProcessLifecycleOwner's observers and activity counts and
     * androidx.startup's record of what it initialised go back to a fresh process's before and after.
     */
    private static void resetProcessLifecycle() throws Exception {
        // A null sInstance makes androidx.startup build a new AppInitializer with no record of
        // initialisers already run.
        setField(AppInitializer.class, null, "sInstance", null);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // No started or resumed activities, with pause and stop marked as sent, is the state of a
        // process that has shown no screen yet.
        for (String counter : new String[] {"startedCounter", "resumedCounter"}) setField(ProcessLifecycleOwner.class, owner, counter, 0);
        setField(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        setField(ProcessLifecycleOwner.class, owner, "stopSent", true);
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // The state only ever moves down to CREATED; a registry already below CREATED is left as
        // it is.
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) registry.setCurrentState(Lifecycle.State.CREATED);
        // Reads the private observer map to collect every observer still registered, then removes
        // each one. Observers added during an earlier test get none of this test's events.
        Field map = LifecycleRegistry.class.getDeclaredField("observerMap");
        map.setAccessible(true);
        List<LifecycleObserver> observers = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> e : (FastSafeIterableMap<LifecycleObserver, ?>) map.get(registry)) {
            observers.add(e.getKey());
        }
        observers.forEach(registry::removeObserver);
    }

    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        // target is null for static fields such as sInstance; setAccessible lets private fields be
        // written.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    private Activity openHome() {
        // launch starts the splash, and next waits up to 15 s for the activity that follows it. On
        // failure, describe() supplies the assertion message.
        journey.launch();
        Activity home = journey.next(Duration.ofSeconds(15));
        assertEquals(journey.describe(), FragReplaceActivity.class, home.getClass());
        return home;
    }

    @Test
    public void appOpenAdOnReturnToTheForeground() {
        openHome();
        // Two idle seconds on Home must not show an ad; only a return from the background does.
        journey.idle(Duration.ofSeconds(2));
        assertFalse(logged("Other_OPN_Ad_Show"));
        // After two seconds in the background and a return, the show, impression and close events
        // must all be logged.
        journey.background(Duration.ofSeconds(2));
        journey.foreground();
        assertTrue(logged("Other_OPN_Ad_Show"));
        assertTrue(logged("Other_OPN_Ad_Impr"));
        assertTrue(logged("Other_OPN_Ad_Close"));
    }

    @Test
    public void noAppOpenAdOverAnExcludedScreen() {
        openHome();
        // This tap opens ProActivity, as the next line checks. Backgrounding from there must show
        // no ad.
        journey.click(R.id.wifiShimmerContainer);
        assertTrue(journey.next(Duration.ofSeconds(2)) instanceof ProActivity);
        journey.background(Duration.ofSeconds(2));
        journey.foreground();
        // Six seconds give a late ad time to appear before its absence is asserted.
        journey.idle(Duration.ofSeconds(6));
        assertFalse(logged("Other_OPN_Ad_Show"));
    }
}
