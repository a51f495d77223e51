/*
 * Checks the language screen on both routes in: after the splash it hides back, preselects through
 * search and goes on to the permission screen, and from Home's menu it returns for a result that
 * recreates Home. The helpers read the screen through its view binding: names lists the laid-out
 * rows, marked checks a row's ring background, and searchGerman types and waits until the filter,
 * run off the main thread, leaves one row. The saved langCode and the configuration's first locale
 * show which language took hold, including on a later launch.
 */
package com.talvovan.speedtestx.presentation.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads2.NativeAdsTest;
import app.util.LocaleUtils;
import app.databinding.ActivityLanguageBinding;
import app.screens.MainFragment;

/** The language screen as the splash (FROM_SPLASH) and Home (for a result) open it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {
    /**
     * Upper bound for a screen to appear or a list to settle, in looper time.
     */
    static final Duration SCREEN = Duration.ofSeconds(10);

    @After
    public void tearDown() {
        // Clears the Koin context, preferences cache and keyed native ads one start leaves, so
        // each test starts the app anew.
        Journey.reset();
    }

    static ActivityLanguageBinding views(Activity activity) {
        return (ActivityLanguageBinding) ((LanguageActivity) activity).binding.getValue();
    }

    /** The names the list shows, in order (the rows laid out). */
    static String names(Activity activity) {
        RecyclerView list = views(activity).languageList;
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.tvWidgetSmTitle)).getText()).append(';');
        return names.toString();
    }

    static boolean marked(Activity activity, int row) {
        View card = views(activity).languageList.getChildAt(row);
        // A row counts as marked when its card's background was made from the ring drawable.
        return shadowOf(card.getBackground()).getCreatedFromResId() == R.drawable.card_background_with_ring;
    }

    /** Types into the search box until the list (filtered off the main thread) shows only German. */
    static void searchGerman(Journey journey, String text) {
        views(journey.current()).searchEditText.setText(text);
        journey.await("the filtered list", () -> names(journey.current()).equals("German;"), SCREEN);
    }

    static String language(Activity activity) {
        // The first locale of the screen's configuration is the one the app applied.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void fromSplashDoneGoesOnInTheSavedLanguage() {
        Journey journey = new Journey().online();
        journey.launch();
        // 30 seconds, as the splash's own steps come first.
        Activity language = journey.next(Duration.ofSeconds(30));
        assertTrue(language instanceof LanguageActivity);
        journey.idle(Duration.ofSeconds(1));
        // Back is hidden when the language screen follows the splash.
        assertEquals(View.GONE, views(language).backButton.getVisibility());
        // The native ad preloaded at the splash is bound into the screen's frame.
        NativeAdsTest.assertAdBound(views(language).nativeContainer);

        searchGerman(journey, "germ");
        journey.clickItem(R.id.languageList, 0);
        journey.click(R.id.doneButton);
        Activity next = journey.next(SCREEN);
        assertTrue(language.isFinishing());
        assertEquals("SCREEN_START_PERMISSION", next.getIntent().getStringExtra("SCREEN_TYPE"));
        assertEquals("de", journey.prefs().getString("langCode", null));
        // The next screen already runs in German, and the preference holds the same code.
        assertEquals("de", language(next));
        // A new launch reads the saved code back.
        assertEquals("de", language(journey.launch()));
    }

    /** A first start, with no language saved, takes the device's language when the list has it. */
    @Test
    @Config(qualifiers = "de")
    public void firstStartTakesTheDeviceLanguage() {
        Journey journey = new Journey();
        // The qualifier sets the device locale to German before the app starts.
        assertEquals("de", language(journey.launch()));
        assertEquals("de", journey.prefs().getString("langCode", null));
    }

    @Test
    public void fromHomeSearchPickAndDoneRecreateHomeInTheNewLanguage() {
        Journey journey = new Journey();
        // Starts at Home directly, as an explicit intent with the SCREEN_HOME extra, skipping the
        // splash.
        Activity home = journey.start(new Intent().setClassName("com.talvovan.speedtestx", FragReplaceActivity.class.getName())
                .putExtra("SCREEN_TYPE", "SCREEN_HOME"));
        journey.click(R.id.menu);
        Activity language = journey.next(SCREEN);
        assertEquals(View.VISIBLE, views(language).backButton.getVisibility());
        // The adapter holds every language, though names reads only the rows laid out.
        assertEquals(((List<?>) LocaleUtils.languagesLazy.getValue()).size(), views(language).languageList.getAdapter().getItemCount());
        assertTrue(names(language).startsWith("English;"));
        assertTrue(marked(language, 0));

        // Upper-case text finds German too, so the search ignores case.
        searchGerman(journey, "GERM");
        assertEquals(View.VISIBLE, views(language).searchButton.getVisibility());
        journey.click(views(language).searchButton.getId());
        assertEquals("", views(language).searchEditText.getText().toString());
        int all = ((List<?>) LocaleUtils.languagesLazy.getValue()).size();
        // Clearing the box refills the list off the main thread, so the test waits for the full
        // count.
        journey.await("the whole list", () -> views(language).languageList.getAdapter().getItemCount() == all, SCREEN);

        searchGerman(journey, "germ");
        journey.clickItem(R.id.languageList, 0);
        assertTrue(marked(language, 0));
        journey.click(R.id.doneButton);
        assertTrue(language.isFinishing());
        // Done from Home starts nothing; it only finishes with a result.
        assertNull(shadowOf(language).peekNextStartedActivity());
        Activity recreated = journey.returnIfFinished();
        // Home comes back as a new instance, recreated for the new language, still showing
        // MainFragment.
        assertNotSame(home, recreated);
        assertTrue(((FragReplaceActivity) recreated).getCurrentFragment() instanceof MainFragment);
        assertEquals("de", language(recreated));
    }

    @Test
    public void backClosesFromHomeAndGoesToOnboardingFromTheSplash() {
        // With no extras the screen takes the route from Home.
        LanguageActivity fromHome = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        fromHome.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(fromHome.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fromHome).getResultCode());
        assertNull(shadowOf(fromHome).getNextStartedActivity());

        LanguageActivity fromSplash = Robolectric.buildActivity(LanguageActivity.class,
                new Intent().putExtra("FROM_SPLASH", true)).setup().get();
        // Runs the work the from-splash screen posted at setup before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        fromSplash.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(fromSplash.isFinishing());
        Intent next = shadowOf(fromSplash).getNextStartedActivity();
        assertEquals(TutorialsActivity.class.getName(), next.getComponent().getClassName());
        // Back from the splash route also marks the tutorials step done in the screen's
        // preferences.
        assertTrue(fromSplash.getPreferenceStore().getPrefs().getBoolean("tutorialsScreenDone", false));
    }
}
