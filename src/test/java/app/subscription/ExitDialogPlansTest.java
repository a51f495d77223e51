/*
 * Checks the plan card in Home's exit dialog under Robolectric. Each test opens Home through
 * FragReplaceActivity, then opens ProActivity once so billing has plans. It then presses back and
 * reads the dialog that ShadowDialog recorded. Plans are always loaded before back is pressed. The
 * tests share static state with the app: RemoteFlags.C, SpeedTestFragment's server fields and
 * Journey's. tearDown restores all of it after every test, so no test sees another's leftovers.
 */
package app.subscription;

import static com.talvovan.speedtestx.Journey.logged;
import static com.talvovan.speedtestx.Journey.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.ServerSelectFragment;
import app.screens.SpeedTestFragment;

import com.android.billingclient.api.StandInBilling;
import app.config.RemoteFlags;
import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.R;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.ProActivity;

import models.Server;
import models.ServerResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The plan card of Home's exit dialog (SubscriptionController, PlanLoadCoroutine, PlanClickListener). */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogPlansTest {
    /**
     * Runs after every test, passing or failing. RemoteFlags.C is static and one test sets it
     * false, so it must go back to true here.
     */
    @After
    public void tearDown() {
        RemoteFlags.C = true;
        // The purchase test assigns both statics; clearing them keeps its server list and pick out
        // of later tests.
        SpeedTestFragment.serverResult = null;
        SpeedTestFragment.selectedServer = null;
        Journey.reset();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, and SCREEN_TYPE picks
     * the hosted screen, e.g. "SCREEN_HOME" or "SCREEN_SERVERS_SELECT". Idling the main looper
     * afterwards runs posted work before the caller reads any view.
     */
    static FragReplaceActivity open(String screen) {
        FragReplaceActivity activity = Robolectric.buildActivity(FragReplaceActivity.class,
                new Intent().putExtra("SCREEN_TYPE", screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Back on Home's first page; the exit dialog it shows, or null. */
    static Dialog pressBack(FragReplaceActivity home) {
        // ShadowDialog remembers the last dialog across calls. Without this reset, a press that
        // shows nothing would return an older dialog instead of null.
        ShadowDialog.reset();
        // Going through the dispatcher runs the registered back callbacks, as a system back press
        // does.
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Opening Pro connects billing and loads the plans (its price placeholder is "--"), which the exit dialog then offers. */
    static void loadPlans() throws InterruptedException {
        // Fully building ProActivity starts billing. The settle waits until the yearly price has
        // left its "--" placeholder and starts with "$".
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        settle(() -> pro.getBinding().yearlyPriceText.getText().toString().startsWith("$"));
        // Pro is closed again. The tests that follow rely on the plans it loaded still being there
        // for the exit dialog.
        pro.finish();
    }

    static String text(Dialog dialog, int id) {
        // A missing id fails with a NullPointerException and a non-text view with a
        // ClassCastException, not with an assertion message.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static boolean flag(FragReplaceActivity activity, String key) {
        // Reads "PREFFF" in private mode (0). An absent key reads as false, so a fresh run counts
        // as not premium.
        return activity.getSharedPreferences("PREFFF", 0).getBoolean(key, false);
    }

    @Test
    public void planCardOffersBothPricesOnceBillingHasPlans() throws Exception {
        FragReplaceActivity home = open("SCREEN_HOME");
        loadPlans();
        Dialog dialog = pressBack(home);
        // The prices arrive after the dialog is shown, so the test waits for the yearly one before
        // checking the rest.
        settle(() -> text(dialog, R.id.tvYearlyPrice).equals("$19.99"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.plansContainer).getVisibility());
        assertEquals("$2.99", text(dialog, R.id.tvMonthlyPrice));
        ImageView yearly = dialog.findViewById(R.id.yearlyRadio);
        // Yearly is selected by default. The shadow records which resource the radio's drawable
        // was made from, here ic_radio_selected.
        assertEquals(R.drawable.ic_radio_selected, shadowOf(yearly.getDrawable()).getCreatedFromResId());
        assertEquals(home.getString(R.string.subscribe), text(dialog, R.id.tvSubscribe));

        // the store cancels the flow: still no premium
        dialog.findViewById(R.id.tvSubscribe).performClick();
        // The logged click event shows the flow was started. The idle then runs whatever the
        // cancel posted to the main thread before the flags are read.
        settle(() -> logged("SUBSCRIBE_NOW_CLICK"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(flag(home, "adsRemoved") || flag(home, "appSubscribed"));
        assertTrue(dialog.isShowing());
    }

    /** With the remote flag off, the card stays hidden though billing has plans, and the dialog shows its native ad. */
    @Test
    public void planCardStaysHiddenWhenTheFlagIsOff() throws Exception {
        // Wi-Fi is switched on in this test only, which is the one that waits for the native ad.
        Journey.wifi(true);
        FragReplaceActivity home = open("SCREEN_HOME");
        loadPlans();
        // The flag changes after the plans have loaded and before back is pressed. The dialog
        // therefore opens with plans present and the flag off.
        RemoteFlags.C = false;
        Dialog dialog = pressBack(home);
        // The ad counts as placed once adLayout has a child; only then is the card's visibility
        // checked.
        settle(() -> ((ViewGroup) dialog.findViewById(R.id.adLayout)).getChildCount() > 0);
        assertEquals(View.GONE, dialog.findViewById(R.id.plansContainer).getVisibility());
    }

    /** A purchase on the plan card that the store records: the app sets premium, and premium servers pick. */
    @Test
    public void planCardPurchaseOpensPremiumServers() throws Exception {
        FragReplaceActivity home = open("SCREEN_HOME");
        loadPlans();
        Dialog dialog = pressBack(home);
        settle(() -> text(dialog, R.id.tvYearlyPrice).equals("$19.99"));
        // Switches from the default yearly plan to the monthly one before subscribing.
        dialog.findViewById(R.id.monthlyPlan).performClick();
        // StandInBilling records a purchase of this product, so the flow the next click starts
        // ends bought instead of cancelled.
        StandInBilling.recordPurchase("monthly_subscription");
        dialog.findViewById(R.id.tvSubscribe).performClick();
        // Both flags must be set, adsRemoved and appSubscribed.
        settle(() -> flag(home, "adsRemoved") && flag(home, "appSubscribed"));
        dialog.findViewById(R.id.tvCancel).performClick();

        Server premium = new Server("http://127.0.0.1/speedtest/upload.php", "47.37", "8.54", "Zurich", "Loopback Zurich");
        // The picker reads its premium list from the static serverResult, so one server is placed
        // there before the picker opens.
        SpeedTestFragment.serverResult = new ServerResult();
        SpeedTestFragment.serverResult.premiumServers = Collections.singletonList(premium);
        FragReplaceActivity picker = open("SCREEN_SERVERS_SELECT");
        ServerSelectFragment select = (ServerSelectFragment) picker.getCurrentFragment();
        // Page 1 holds the premium list; false skips the scroll animation.
        select.binding.viewPager.setCurrentItem(1, false);
        // The list fragment, its binding and its rows appear one after another, so each is checked
        // for null before rows are counted.
        settle(() -> select.premiumServerList != null && select.premiumServerList.binding != null
                && ((RecyclerView) select.premiumServerList.binding.recyclerView).getChildCount() > 0);
        View row = ((RecyclerView) select.premiumServerList.binding.recyclerView).getChildAt(0);
        // With the subscription flags set, the premium row shows no lock.
        assertEquals(View.GONE, row.findViewById(R.id.imgLock).getVisibility());
        row.performClick();
        // The click starts no activity. It stores the very same Server object and finishes the
        // picker.
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertSame(premium, SpeedTestFragment.selectedServer);
        assertTrue(picker.isFinishing());
    }
}
