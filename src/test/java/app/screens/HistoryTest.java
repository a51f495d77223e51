/*
 * Robolectric tests of the history screens. Rows are inserted straight through the Room DAO that
 * Koin provides, then list, detail, share, clear and delete are driven through FragReplaceActivity
 * with SCREEN_TYPE extras. Suspend DAO calls run from Java through runBlocking. await gives
 * SpeedTestFixture a ten-second limit because the screens load asynchronously.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.ResultsRepository;
import app.db.SpeedTestDaoImpl;
import app.scan.SpeedTestResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The history list and the detail of one result, over the Room database. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The activity on screen. open() replaces it, and the list test puts the list activity back
     * after visiting the detail.
     */
    FragReplaceActivity activity;

    @After
    public void tearDown() {
        Journey.reset();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        SpeedTestFixture.await(done, Duration.ofSeconds(10));
    }

    @Before
    public void consent() {
        Journey.consent();
    }

    FragReplaceActivity open(Intent intent) {
        return activity = Robolectric.buildActivity(FragReplaceActivity.class, intent).setup().get();
    }

    static SpeedTestDaoImpl dao() {
        // Reaches the DAO through the ResultsRepository that Koin provides, so rows land in the
        // database the screens read.
        return ((ResultsRepository) KoinJavaComponent.get(ResultsRepository.class)).localSource.dao;
    }

    static int save(String download, String time, int connections) throws InterruptedException {
        // All fields but download, time and connection count are fixed, so assertions tell rows
        // apart by these.
        SpeedTestResult row = new SpeedTestResult(0, true, "HomeNet", "12.5 ms", download, "20.5", "01-02-2025", time,
                "Loopback Net", "3 ms", "0%", "Loopback Berlin", connections);
        // insert's Long row id comes back boxed from runBlocking; unboxing to long and narrowing
        // to int gives the value the screens carry as item_id.
        return (int) (long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao().insert(row, cont));
    }

    static List<SpeedTestResult> rows() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao().getAll(cont));
    }

    /** Confirms the dialog that is showing. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void listShowsRowsNewestFirstAndClearAllEmptiesIt() throws Exception {
        save("10.5", "09:00 AM", 1);
        // The second, later row gets the id kept as newest; the list is expected to show it first.
        int newest = save("30.5", "10:00 AM", 2);
        open(new Intent().putExtra("SCREEN_TYPE", "SCREEN_SPEED_TEST_HISTORY"));
        HistoryFragment history = (HistoryFragment) activity.getCurrentFragment();
        RecyclerView list = (RecyclerView) history.binding.recyclerView;
        // Waits until both rows are laid out before reading children by position.
        await(() -> list.getChildCount() == 2);
        assertEquals("30.5", ((TextView) list.getChildAt(0).findViewById(R.id.ttlDualState)).getText().toString());
        assertEquals("10.5", ((TextView) list.getChildAt(1).findViewById(R.id.ttlDualState)).getText().toString());
        assertEquals(View.GONE, history.binding.emptyState.getVisibility());
        // With rows present, an ad is expected in the ad frame; the empty-history test expects
        // none.
        await(() -> ((android.view.ViewGroup) history.binding.adFrame).getChildCount() > 0);

        list.getChildAt(0).performClick();
        // Clicking a row starts the detail as a new activity; Robolectric records the intent
        // instead of launching it.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("SCREEN_SPEED_TEST_HISTORY_DETAIL", detail.getStringExtra("SCREEN_TYPE"));
        assertEquals(newest, detail.getIntExtra("item_id", -1));
        // The list activity is kept so it can be restored after the detail is opened as its own
        // activity from the recorded intent.
        FragReplaceActivity host = activity;
        open(detail);
        HistoryDetailFragment shown = (HistoryDetailFragment) activity.getCurrentFragment();
        // The row saved with 2 connections shows as Multi.
        await(() -> shown.binding.connectionsText.getText().toString().equals("Multi"));
        activity.onBackPressed();
        // The detail activity closes on back; the list activity then becomes current again.
        await(() -> activity.isFinishing());
        activity = host;

        history.binding.clearButton.performClick();
        // Clear all asks for confirmation; afterwards the database and the list are both empty.
        confirm();
        await(() -> history.binding.emptyState.getVisibility() == View.VISIBLE);
        assertEquals(0, rows().size());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void emptyHistoryShowsTheEmptyStateAndNoAd() throws Exception {
        open(new Intent().putExtra("SCREEN_TYPE", "SCREEN_SPEED_TEST_HISTORY"));
        HistoryFragment history = (HistoryFragment) activity.getCurrentFragment();
        await(() -> history.binding.emptyState.getVisibility() == View.VISIBLE);
        // A further second of looper time gives a late ad load its chance; the frame must still
        // have no child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ((android.view.ViewGroup) history.binding.adFrame).getChildCount());
        activity.onBackPressed();
        await(() -> activity.isFinishing());
    }

    @Test
    public void detailShowsTheRowSharesItAndDeletesIt() throws Exception {
        // Two rows, so the delete below can be shown to remove only the opened one.
        int other = save("10.5", "09:00 AM", 1);
        int id = save("30.5", "10:00 AM", 1);
        open(new Intent().putExtra("SCREEN_TYPE", "SCREEN_SPEED_TEST_HISTORY_DETAIL").putExtra("item_id", id));
        HistoryDetailFragment detail = (HistoryDetailFragment) activity.getCurrentFragment();
        await(() -> detail.binding.downloadText.getText().length() > 0);
        assertEquals("30.5", detail.binding.downloadText.getText().toString());
        assertEquals("20.5", detail.binding.uploadText.getText().toString());
        assertEquals("Loopback Net", detail.binding.ispText.getText().toString());
        assertEquals("01-02-2025", detail.binding.dateText.getText().toString());
        assertEquals("10:00 AM", detail.binding.timeText.getText().toString());
        // Saved with 1 connection, so it shows as Single.
        assertEquals("Single", detail.binding.connectionsText.getText().toString());
        assertEquals("Loopback Berlin", detail.binding.serverText.getText().toString());
        assertEquals("12.5 ms", detail.binding.pingText.getText().toString());
        assertEquals("3 ms", detail.binding.jitterText.getText().toString());

        // Registers an activity that handles ACTION_SEND of PNG images, so the share has a target
        // to resolve to.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("image/png");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("share.app", "share.app.Share"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("share.app", "share.app.Share"), send);
        detail.binding.actionButton.performClick();
        Intent[] chooser = new Intent[1];
        // The share starts a chooser that wraps the send intent in EXTRA_INTENT; the one-element
        // array lets the lambda hand back what it polled.
        await(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent shared = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image comes from the app's FileProvider authority, and opening its stream shows the
        // file exists.
        assertEquals("com.talvovan.speedtestx.fileprovider", image.getAuthority());
        assertNotNull(activity.getContentResolver().openInputStream(image));

        detail.binding.dialogButton.performClick();
        // Delete asks for confirmation, then closes the detail, leaving only the other row.
        confirm();
        await(() -> activity.isFinishing());
        List<SpeedTestResult> left = rows();
        assertEquals(1, left.size());
        assertEquals(other, left.get(0).uid);
    }
}
