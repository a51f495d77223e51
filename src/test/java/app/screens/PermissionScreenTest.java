/*
 * Tests the start-permission screen: PermissionFragment in FragReplaceActivity with SCREEN_TYPE
 * "SCREEN_START_PERMISSION" and IS_AD_DISPLAYED set to true. open starts it through a Journey, and
 * assertHome checks that leaving it finishes the screen and opens Home with the same flag.
 * Granting location and pressing back both lead to Home. A denial keeps the screen open; once the
 * rationale flag is false, a further denial opens the app-details settings page instead.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The start-permission screen (PermissionFragment in FragReplaceActivity, SCREEN_START_PERMISSION). */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    /**
     * The longest the tests wait, through journey.next, for the screen that follows.
     */
    static final Duration SCREEN = Duration.ofSeconds(10);

    @After
    public void tearDown() {
        Journey.reset();
    }

    static Journey open() {
        Journey journey = new Journey();
        Activity screen = journey.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), FragReplaceActivity.class.getName())
                .putExtra("SCREEN_TYPE", "SCREEN_START_PERMISSION").putExtra("IS_AD_DISPLAYED", true));
        assertTrue(((FragReplaceActivity) screen).getCurrentFragment() instanceof PermissionFragment);
        return journey;
    }

    static void assertHome(Activity from, Activity next) {
        assertTrue(from.isFinishing());
        assertTrue(((FragReplaceActivity) next).getCurrentFragment() instanceof MainFragment);
        // The default false means a Home intent without the extra fails this check.
        assertTrue(next.getIntent().getBooleanExtra("IS_AD_DISPLAYED", false));
    }

    /** The app-details page the screen opened (the permission dialogs it opened aside), or null. */
    static Intent appSettingsOpened(Activity screen) {
        // Drains every started activity, permission dialogs included, and keeps the last one with
        // the app-details action, so a call leaves the started-activity queue empty.
        Intent settings = null;
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; )
            if ("android.settings.APPLICATION_DETAILS_SETTINGS".equals(i.getAction())) settings = i;
        return settings;
    }

    @Test
    public void allowAndGrantGoesHome() {
        Journey journey = open();
        Activity screen = journey.current();
        journey.click(R.id.btnPermissionAccess);
        // The first permission the button asks for must be fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        journey.answerPermissions(true);
        assertHome(screen, journey.next(SCREEN));
    }

    @Test
    public void backGoesHome() {
        Journey journey = open();
        Activity screen = journey.current();
        ((FragReplaceActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        assertHome(screen, journey.next(SCREEN));
    }

    @Test
    public void denialStaysUntilPermanentThenOpensAppSettings() {
        // the system's settings app, which answers the app-details page
        IntentFilter filter = new IntentFilter("android.settings.APPLICATION_DETAILS_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        ComponentName settingsApp = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(settingsApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(settingsApp, filter);

        Journey journey = open();
        Activity screen = journey.current();
        // With the rationale flag true, the first denial counts as one the user may be asked again
        // about, so the screen stays and opens no settings.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        journey.click(R.id.btnPermissionAccess);
        journey.answerPermissions(false);
        assertFalse(screen.isFinishing());
        assertNull(appSettingsOpened(screen));

        // denied again with "don't ask again": no rationale any more
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        journey.click(R.id.btnPermissionAccess);
        journey.answerPermissions(false);
        Intent settings = appSettingsOpened(screen);
        // The settings intent carries the app's own package as a package: URI in its data.
        assertEquals("package:com.talvovan.speedtestx", settings.getDataString());
        assertFalse(screen.isFinishing());
    }
}
