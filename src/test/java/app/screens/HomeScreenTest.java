/*
 * Exercises the Home screen that FragReplaceActivity hosts when its SCREEN_TYPE extra is
 * "SCREEN_HOME", under Robolectric's paused main looper. startHome builds and resumes the activity
 * and drains posted work, home casts its current fragment, and back routes a press through the
 * activity's OnBackPressedDispatcher before draining again. The tests check that the pager and
 * bottom navigation stay in step, what the top-bar icons start online and offline, the exit dialog
 * against the double press used once ads are removed, and the screens the Tools buttons open.
 * Journey.reset runs after every test, whatever Journey.wifi calls the test made.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.StandInBilling;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.ProActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingManager;
import app.billing.PreferenceStore;

/** Home (MainFragment in FragReplaceActivity, SCREEN_HOME): pager, top bar, back, and the Tools tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @After
    public void tearDown() {
        Journey.reset();
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due by then; with 0 it runs
     * only tasks already due and leaves the clock where it is.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static FragReplaceActivity startHome() {
        // setup() takes the activity through create, start and resume; the idleFor(0) after it
        // runs the work those steps posted, so the fragment is in place before callers read it.
        FragReplaceActivity activity = Robolectric.buildActivity(FragReplaceActivity.class,
                new Intent().putExtra("SCREEN_TYPE", "SCREEN_HOME")).setup().get();
        idleFor(0);
        return activity;
    }

    static MainFragment home(FragReplaceActivity activity) {
        // Throws ClassCastException if the screen type put anything other than MainFragment on
        // top.
        return (MainFragment) activity.getCurrentFragment();
    }

    static void back(Activity activity) {
        ((FragReplaceActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        idleFor(0);
    }

    /** The billing connection the Pro screen makes: the store's purchases and plans reach the app. */
    static void connectBilling() {
        // The connection result arrives from outside the main looper, so each round advances the
        // looper 100 ms and also sleeps 20 ms of real time: ten rounds give 1,000 ms of looper
        // time and at least 200 ms of wall time.
        BillingManager.startConnection((BillingManager) KoinJavaComponent.get(BillingManager.class));
        for (int i = 0; i < 10; i++) {
            idleFor(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
        }
    }

    @Test
    public void pagerAndBottomNavFollowEachOther() {
        MainFragment home = home(startHome());
        ViewPager2 pager = home.binding.viewPager;
        BottomNavigationView nav = home.binding.bottomNavigation;
        // Two pages: index 0 is the speed test and index 1 is Tools, which the navTools and
        // navSpeedTest assertions below rely on.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof SpeedTestFragment);
        nav.setSelectedItemId(R.id.navTools);
        idleFor(0);
        assertEquals(1, pager.getCurrentItem());
        // Checks that the Tools page is resumed, not only created, once the pager has moved to it.
        assertTrue(home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ToolsFragment && f.isResumed()));
        pager.setCurrentItem(0, false);
        idleFor(0);
        assertEquals(R.id.navSpeedTest, nav.getSelectedItemId());
    }

    @Test
    public void topBarOpensProAndHistoryOnce() {
        // The Wi-Fi state is set before the activity starts, so Home starts online.
        Journey.wifi(true);
        FragReplaceActivity activity = startHome();
        MainFragment home = home(activity);
        // history: the interstitial gate shows an ad (loaded on start, online), then history opens once
        ((View) home.binding.ivHistory).performClick();
        // Three seconds of looper time gives the gate time to finish before the started intent is
        // read.
        idleFor(3000);
        assertEquals("SCREEN_SPEED_TEST_HISTORY", shadowOf(activity).getNextStartedActivity().getStringExtra("SCREEN_TYPE"));
        // A second read returning null proves history was started exactly once.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((View) home.binding.ivPro).performClick();
        assertEquals(ProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After going offline, the same Pro click starts nothing and shows the no_internet toast.
        Journey.wifi(false);
        ((View) home.binding.ivPro).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backGoesToFirstPageThenExitDialogCancelsOrExits() {
        Journey.wifi(true);
        FragReplaceActivity activity = startHome();
        MainFragment home = home(activity);
        // Back from page 1 only returns the pager to page 0; no dialog may appear on that first
        // press.
        home.binding.viewPager.setCurrentItem(1, false);
        back(activity);
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());

        back(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // no plans known yet: the plan card gives way to the native ad
        idleFor(500);
        assertEquals(View.GONE, dialog.findViewById(R.id.plansContainer).getVisibility());
        assertTrue(((ViewGroup) dialog.findViewById(R.id.adLayout)).getChildCount() > 0);
        // Cancel closes the dialog and leaves the activity running; the next back press opens a
        // new dialog, whose confirm finishes it.
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        back(activity);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAdsRemovedBackNeedsTwoPresses() {
        // The purchase is recorded before Home starts, and connectBilling then lets it reach
        // PreferenceStore, as the isAdsRemoved assertion confirms.
        StandInBilling.recordPurchase("monthly_subscription");
        FragReplaceActivity activity = startHome();
        connectBilling();
        assertTrue(((PreferenceStore) KoinJavaComponent.get(PreferenceStore.class)).isAdsRemoved());
        // With ads removed the first press shows no dialog, only the press_again_to_exit toast,
        // and the second finishes the activity.
        back(activity);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolsButtonsOpenTheirScreensAfterTheGate() {
        Journey.wifi(true);
        FragReplaceActivity activity = startHome();
        MainFragment home = home(activity);
        home.binding.bottomNavigation.setSelectedItemId(R.id.navTools);
        idleFor(0);
        View tools = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ToolsFragment).findFirst().get().getView();
        // buttons and screens are paired by index, so toolPingTest must open SCREEN_PING_TEST;
        // both arrays must keep the same length and order.
        int[] buttons = {R.id.toolWifiDetails, R.id.toolWifiList, R.id.toolConnectedDevices, R.id.toolPasswordGenerator, R.id.toolPingTest};
        String[] screens = {"SCREEN_WIFI_DETAIL", "SCREEN_WIFI_LIST", "SCREEN_CONNECTED_WIFI", "SCREEN_WIFI_PASS_GENERATOR", "SCREEN_PING_TEST"};
        for (int i = 0; i < buttons.length; i++) {
            tools.findViewById(buttons[i]).performClick();
            // Each click gets 3,000 ms of looper time for the gate, and exactly one
            // FragReplaceActivity start is expected per button.
            idleFor(3000);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(FragReplaceActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(screens[i], started.getStringExtra("SCREEN_TYPE"));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
