/*
 * Checks the subscription screen against StandInBilling, whose recorded purchases stand for what
 * the account owns. openWithPrices builds the screen and settles both loopers until both prices
 * show, the main looper turning while billing's IO work posts back. Each test then taps plan and
 * subscribe buttons and reads the outcome from toasts, logged analytics events, the button's label
 * and the adsRemoved and appSubscribed flags in the billing manager's preferences.
 * StandInBilling's records are cleared in tearDown so purchases do not carry into the next test.
 */
package com.talvovan.speedtestx.presentation.activities;

import static com.talvovan.speedtestx.Journey.logged;
import static com.talvovan.speedtestx.Journey.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.databinding.ActivityProBinding;

import com.android.billingclient.api.StandInBilling;
import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {
    @After
    public void tearDown() {
        // Also clears StandInBilling's recorded purchases.
        Journey.reset();
    }

    /** Billing works on the app's IO scope and answers on the main looper: run both until both prices show. */
    static ProActivity openWithPrices(Intent intent) throws InterruptedException {
        ProActivity pro = Robolectric.buildActivity(ProActivity.class, intent).setup().get();
        // The yearly price shows last, so waiting on it alone is enough before reading the monthly
        // one.
        settle(() -> pro.getBinding().yearlyPriceText.getText().toString().equals("$19.99"));
        assertEquals("$2.99", pro.getBinding().monthlyPriceText.getText().toString());
        return pro;
    }

    static SharedPreferences prefs(ProActivity pro) {
        // The billing manager's own store is read, where both flags are written.
        return pro.getBillingManager().preferences.getPrefs();
    }

    @Test
    public void subscribeWithoutAPlanAsksForOne() throws Exception {
        ProActivity pro = openWithPrices(new Intent());
        pro.getBinding().subscribeButton.performClick();
        // With no plan chosen the click only shows a toast and logs the event, starting no
        // purchase.
        assertEquals(pro.getString(R.string.select_plan), ShadowToast.getTextOfLatestToast());
        assertTrue(logged("SUBSCR_SELECT_PLAN"));
    }

    @Test
    public void cancelledPurchaseLeavesFlagsFalse() throws Exception {
        ProActivity pro = openWithPrices(new Intent());
        pro.getBinding().annualButton.performClick();
        pro.getBinding().subscribeButton.performClick();
        // The purchase runs off the main looper; the logged click shows it began, and the idle
        // below delivers its answer.
        settle(() -> logged("SUBSCRIBE_NOW_CLICK"));
        shadowOf(Looper.getMainLooper()).idle();
        // The default is true, so these pass only when the app wrote false.
        assertFalse(prefs(pro).getBoolean("adsRemoved", true));
        assertFalse(prefs(pro).getBoolean("appSubscribed", true));
        assertEquals(pro.getString(R.string.subscribe), pro.getBinding().subscribeButton.getText().toString());
    }

    @Test
    public void recordedPurchaseSetsBothFlags() throws Exception {
        ProActivity pro = openWithPrices(new Intent());
        pro.getBinding().annualButton.performClick();
        // Recorded before the click, so the purchase the click starts finds it.
        StandInBilling.recordPurchase("yearly_subscription");
        pro.getBinding().subscribeButton.performClick();
        settle(() -> prefs(pro).getBoolean("appSubscribed", false));
        // The default is false, so this passes only once the app wrote true.
        assertTrue(prefs(pro).getBoolean("adsRemoved", false));
        settle(() -> pro.getBinding().subscribeButton.getText().toString().equals(pro.getString(R.string.manage_subscription)));
    }

    /** An owned plan opens Play's subscriptions page; the other plan is an upgrade. */
    @Test
    public void ownedPlanIsManagedAndTheOtherUpgraded() throws Exception {
        // Recorded before opening, so the screen finds the plan owned from the start.
        StandInBilling.recordPurchase("monthly_subscription");
        ProActivity pro = openWithPrices(new Intent());
        settle(() -> prefs(pro).getBoolean("appSubscribed", false));
        ActivityProBinding binding = pro.getBinding();
        binding.monthlyButton.performClick();
        assertEquals(pro.getString(R.string.manage_subscription), binding.subscribeButton.getText().toString());
        String page = "https://play.google.com/store/account/subscriptions?sku=monthly_subscription&package=" + pro.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Registers an activity for the VIEW intent on the subscriptions page, so the click has
        // something to open.
        shadowOf(pro.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)).addCategory(Intent.CATEGORY_BROWSABLE), browser);
        binding.subscribeButton.performClick();
        // The owned plan's button opens that page, its product and the app's package in the query.
        assertEquals(page, shadowOf(pro).getNextStartedActivity().getDataString());

        binding.annualButton.performClick();
        // Choosing the plan not owned turns the button into an upgrade.
        assertEquals(pro.getString(R.string.update_plan), binding.subscribeButton.getText().toString());
        binding.subscribeButton.performClick();
        assertTrue(logged("YEARLY_UPDATE_PURCHASE"));
        settle(() -> logged("SUBSCRIBE_UPDATE_CLICK"));
    }

    /** Opened from the premium server lock, close goes back to Home; otherwise it only closes. */
    @Test
    public void closeRoutesBackToHomeOnlyFromTheServerLock() throws Exception {
        // FROM_SPLASH marks the route from the server lock.
        ProActivity fromLock = Robolectric.buildActivity(ProActivity.class,
                new Intent().putExtra("FROM_SPLASH", true)).setup().get();
        fromLock.getBinding().closeButton.performClick();
        Intent home = shadowOf(fromLock).getNextStartedActivity();
        assertEquals(FragReplaceActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("SCREEN_HOME", home.getStringExtra("SCREEN_TYPE"));
        assertTrue(fromLock.isFinishing());

        ProActivity plain = Robolectric.buildActivity(ProActivity.class).setup().get();
        plain.getOnBackPressedDispatcher().onBackPressed();
        // Without the extra, back finishes the screen and starts nothing.
        assertNull(shadowOf(plain).getNextStartedActivity());
        assertTrue(plain.isFinishing());
    }
}
