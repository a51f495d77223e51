/*
 * Runs the speed test against SpeedTestFixture's server: a whole run from start to the result
 * screen, a run stopped from Home, a second ping replacing the first, and a start while offline.
 * Measured speeds are checked against the bytes the server counted, and the saved row against the
 * screen and the system's Wi-Fi info. running reads the view model's test state, and
 * assertHomeWhileRunning checks the parts of Home that change while a run is active.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.model.SpeedTestIdle;
import app.scan.SpeedTestResult;
import app.speedtest.SpeedTestState;

/** The speed test against the stand-in server: a whole run, stop from Home, offline. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestJobTest extends SpeedTestFixture {
    boolean running(SpeedTestFragment test) {
        Object state = test.getSpeedTestViewModel().testState.getValue();
        // True only for a Progress state whose active flag is set; every other state, idle
        // included, counts as not running.
        return state instanceof SpeedTestState.Progress && ((SpeedTestState.Progress) state).active;
    }

    /** While a test runs, Home hides its top bar and tabs, locks the pager and keeps the screen on; stop undoes it. */
    void assertHomeWhileRunning(MainFragment home, boolean running) {
        // The history, flag and Pro icons and the bottom navigation must all be GONE during a run
        // and VISIBLE otherwise.
        for (Object item : new Object[]{home.binding.ivHistory, home.binding.ivFlag, home.binding.ivPro, home.binding.bottomNavigation})
            assertEquals(running ? View.GONE : View.VISIBLE, ((View) item).getVisibility());
        assertEquals(!running, home.binding.viewPager.isUserInputEnabled());
        // Tests the keep-screen-on bit of the window flags; it must be set only while a run is
        // active.
        assertEquals(running, (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void wholeTestMeasuresSavesAndOpensTheResult() throws Exception {
        // Download twice as fast as upload, so the expected results below are in a 2 to 1 ratio.
        server.downloadRate = 2_000_000;
        server.uploadRate = 1_000_000;
        SpeedTestFragment test = openHome();
        assertEquals("Loopback Net", test.binding.providerText.getText().toString());
        assertEquals("Berlin", test.binding.serverNameText.getText().toString());
        assertEquals("Loopback Berlin", test.binding.serverLocationText.getText().toString());
        // Waiting for the ping text ensures the page's ping has finished before the test starts.
        await(() -> test.binding.pingText.getText().toString().endsWith(" ms"), Duration.ofSeconds(15));

        // Taken before the click, so the download figure below counts only this run's bytes.
        long sent = server.bytesSent.get();
        test.binding.startAnimation.performClick();
        await(() -> test.binding.speedGauge.getVisibility() == View.VISIBLE, Duration.ofSeconds(10));
        assertEquals(View.GONE, test.binding.startAnimation.getVisibility());
        // a busy main thread as the download begins: the test still reads as running
        Thread.sleep(500);
        assertTrue(running(test));
        await(() -> !test.binding.downloadText.getText().toString().equals("--"), Duration.ofSeconds(5));
        await(() -> test.currentDownload > 0, Duration.ofSeconds(20));
        // Bytes sent times 8, over 12e6: 96,000,000 bytes sent would give 64, the value checked
        // below.
        double download = (server.bytesSent.get() - sent) * 8 / 12e6;
        long received = server.bytesReceived.get();

        Intent[] detail = new Intent[1];
        // The result screen opening marks the end of the upload, so the received count read next
        // covers it.
        await(() -> (detail[0] = shadowOf(activity).getNextStartedActivity()) != null, Duration.ofSeconds(30));
        double upload = (server.bytesReceived.get() - received) * 8 / 12e6;
        assertEquals("SCREEN_SPEED_TEST_HISTORY_DETAIL", detail[0].getStringExtra("SCREEN_TYPE"));
        // The shown speeds must be within 10% of what the server counted.
        assertEquals(download, test.currentDownload, download * 0.1);
        assertEquals(upload, test.currentUpload, upload * 0.1);
        // Fixed figures as well: 64 ± 8 for download and 32 ± 4 for upload.
        assertEquals(64, test.currentDownload, 8);
        assertEquals(32, test.currentUpload, 4);

        List<SpeedTestResult> rows = savedRows();
        assertEquals(1, rows.size());
        SpeedTestResult row = rows.get(0);
        // The result screen is opened with the saved row's uid as item_id.
        assertEquals(row.uid, detail[0].getIntExtra("item_id", -1));
        assertEquals(String.valueOf(test.currentDownload), row.downloadSpeed);
        assertEquals(String.valueOf(test.currentUpload), row.uploadSpeed);
        assertTrue(row.isWifi);
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        // The expected name is the SSID with "<unknown ssid>" replaced by "unknown".
        assertEquals(wifi.getConnectionInfo().getSSID().replace("<unknown ssid>", "unknown"), row.networkName);
        assertEquals("Loopback Net", row.providerName);
        assertEquals("Loopback Berlin", row.sponsor);
        assertTrue(row.ping, row.ping.matches("[\\d.]+ ms"));
        assertTrue(row.jitter, row.jitter.matches("\\d+ ms"));
        assertEquals("0%", row.loss);
        assertEquals(2, row.connectionType);
        // Date as dd-dd-dddd and time as dd:dd followed by AM or PM.
        assertTrue(row.currentDate, row.currentDate.matches("\\d\\d-\\d\\d-\\d{4}"));
        assertTrue(row.currentTime, row.currentTime.matches("\\d\\d:\\d\\d [AP]M"));

        // back at the start, the server list loaded again
        await(() -> test.getServerViewModel().selectedServer != null, Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, test.binding.startAnimation.getVisibility());
        assertEquals(View.GONE, test.binding.speedGauge.getVisibility());
    }

    @Test
    public void stopFromHomeEndsTheTransferAndSavesNothing() throws Exception {
        // At this rate the run lasts long enough to be stopped after 2,000,000 bytes.
        server.downloadRate = 1_000_000;
        SpeedTestFragment test = openHome();
        test.binding.startAnimation.performClick();
        long start = server.bytesSent.get();
        await(() -> server.bytesSent.get() - start > 2_000_000, Duration.ofSeconds(10));

        MainFragment home = (MainFragment) activity.getCurrentFragment();
        assertEquals(View.VISIBLE, home.binding.ivStop.getVisibility());
        assertHomeWhileRunning(home, true);
        home.binding.ivStop.performClick();
        await(() -> test.getSpeedTestViewModel().testState.getValue() == SpeedTestIdle.INSTANCE, Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.binding.ivStop.getVisibility());
        assertHomeWhileRunning(home, false);
        assertEquals(View.VISIBLE, test.binding.startAnimation.getVisibility());
        assertEquals(View.GONE, test.binding.speedGauge.getVisibility());
        // The first pause lets transfers already under way end; the next 1.5 s must then move
        // fewer than 500,000 bytes.
        Thread.sleep(500);
        long stopped = server.bytesSent.get();
        Thread.sleep(1500);
        assertTrue("still downloading", server.bytesSent.get() - stopped < 500_000);
        // A stopped run saves no row and opens no result screen.
        assertEquals(0, savedRows().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A new ping (another server picked) stops the pings of the one before. */
    @Test
    public void newPingStopsTheOneBefore() throws Exception {
        SpeedTestFragment test = openHome();
        // Reads the first ping's tester, then starts a second ping, which must cancel the first
        // one's job.
        test.startPing();
        speedtest.PingTester first = test.getSpeedTestViewModel().pingTester;
        test.startPing();
        assertTrue(first.job.isCancelled());
    }

    @Test
    public void offlineShowsNoInternetAndDoesNotStart() throws Exception {
        SpeedTestFragment test = openHome();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.Network network = cm.getActiveNetwork();
        // Drops the active network and reports it lost to every registered callback, as the system
        // does when connectivity goes.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onLost(network);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(test.getString(R.string.no_internet), test.binding.statusText.getText().toString());

        test.binding.startAnimation.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The start click while offline shows a toast with a fixed resource string and never
        // starts a run or shows the gauge.
        assertEquals(test.getString(2131886371), ShadowToast.getTextOfLatestToast());
        assertFalse(running(test));
        assertEquals(View.GONE, test.binding.speedGauge.getVisibility());
    }
}
