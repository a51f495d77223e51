/*
 * Tests the five Tools screens, each opened as FragReplaceActivity with its SCREEN_TYPE, using
 * Robolectric's Wi-Fi, location, connectivity and clipboard shadows. Every test starts on home
 * Wi-Fi with location off, so the Wi-Fi details, Wi-Fi list and connected-devices screens each
 * start on their no-location state; allowLocation and turnLocationOnInSettings then play the
 * user's part. waitUntil and rowText let asynchronous results be read from the views. The ping and
 * LAN-scan tests first check through assertOnlyLoopback that nothing but loopback is reachable,
 * and one test drives DeviceScanner directly through a queued executor to check that scans do not
 * overlap.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PasswordGeneratorBinding;

import app.databinding.ConnectedDevicesBinding;
import app.databinding.WifiDetailsBinding;
import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.R;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.databinding.WifiListBinding;

import app.net.probe.DeviceScanner;
import app.net.probe.ScanStateHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import app.databinding.PingTestBinding;

/**
 * The five screens of the Tools tab, each opened as ToolsFragment opens it (FragReplaceActivity with
 * its SCREEN_TYPE), with Wi-Fi, location and connectivity from Robolectric's shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FragReplaceActivity activity;

    @Before
    public void connectToWifi() {
        // Location is off from the start, so each location screen opens on its turn-location-on
        // state.
        Journey.homeWifi();
        Journey.wifi(true);
        locationOn(false);
    }

    @After
    public void tearDown() {
        Journey.reset();
    }

    private void locationOn(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(on);
    }

    private <T> T open(String screen) {
        activity = Robolectric.buildActivity(FragReplaceActivity.class,
                new Intent().putExtra("SCREEN_TYPE", screen)).setup().get();
        idle();
        // The cast is unchecked; a wrong screen type fails with ClassCastException at the caller's
        // assignment.
        @SuppressWarnings("unchecked") T fragment = (T) activity.getCurrentFragment();
        return fragment;
    }

    private static void idle() {
        // Runs only the tasks due now, without moving the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper (and its clock) until the screen shows what the condition asks, or fails. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 3,000 rounds of 10 ms of looper time plus 5 ms of sleep: 30 s of looper time and
        // at least 15 s of real time before the final assert fails.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The user allows the location request the screen made. */
    private void allowLocation() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Both location permissions are granted before the result is delivered, and 0 is
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Robolectric does not answer permission requests, so the result is sent to the activity
        // by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        idle();
    }

    /** The user turns location on in the settings screen the button opened, and comes back. */
    private void turnLocationOnInSettings(View button) {
        Intent settings = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "LocationSettings";
        // A settings activity is registered for the location action, so the intent the button
        // sends has a handler.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, info);
        click(button);
        // The button must start the settings screen for a result.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(settings.getAction(), started.getAction());
        // Location is turned on before the result comes back, so the screen sees it on when it
        // checks again.
        locationOn(true);
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        // 600 ms of looper time gives the screen time to load after the result arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static RecyclerView.Adapter<?> adapter(View list) {
        return ((RecyclerView) list).getAdapter();
    }

    private static String rowText(View list, int position, int id) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.scrollToPosition(position);
        // Measures and lays out the list at 1080×1920 so the row at that position is bound;
        // without a layout findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return text(recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** The tests that start the ping tool or the LAN scan run only where nothing but loopback is reachable. */
    private static void assertOnlyLoopback() throws Exception {
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            // Fails on any interface that is not loopback, so a ping or scan cannot reach another
            // host.
            assertTrue("run the tests through the test JVM's own network namespace (see README): " + nif, nif.isLoopback());
        }
        // The ping test needs localhost.localdomain in /etc/hosts.
        assertTrue(new String(Files.readAllBytes(Paths.get("/etc/hosts"))).contains("localhost.localdomain"));
    }

    @Test
    public void wifiDetailsAskForLocationThenShowTheConnection() throws Exception {
        WifiDetailsFragment screen = open("SCREEN_WIFI_DETAIL");
        WifiDetailsBinding b = screen.binding;
        // Before permission only the no-location view shows.
        assertTrue(shown(b.noLocation));
        assertFalse(shown(b.mainContent));

        click(b.permissionButton);
        allowLocation();
        assertTrue(shown(b.mainContent));
        assertFalse(shown(b.noLocation));
        // The SSID arrives asynchronously, so the other fields are read only once it is there.
        waitUntil(() -> text(b.ssidText).equals("HomeNet"));
        assertEquals("02:00:00:0a:0b:0c", text(b.bssidText));
        assertEquals("5180 MHz", text(b.frequencyText));
        assertEquals("-48 dBm", text(b.signalText));
        assertEquals("WPA/WPA2", text(b.securityText));

        click(b.backButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiDetailsTellWpa3FromWpa() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // A scan result whose capabilities name WPA3-SAE must read as WPA3, not WPA/WPA2.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "02:00:00:0a:0b:0c", "[WPA3-SAE-CCMP][ESS]", -48, 5180)));
        WifiDetailsFragment screen = open("SCREEN_WIFI_DETAIL");
        click(screen.binding.permissionButton);
        allowLocation();
        waitUntil(() -> text(screen.binding.securityText).equals("WPA3"));
    }

    @Test
    public void wifiListNeedsLocationThenListsTheScanResults() throws Exception {
        WifiListFragment screen = open("SCREEN_WIFI_LIST");
        WifiListBinding b = screen.binding;
        assertTrue(shown(b.noLocation));
        assertTrue(shown(b.noDataLocation));
        assertTrue(shown(b.noData));
        assertFalse(shown(b.mainContent));

        click(b.btnPermissionAccess);
        allowLocation();
        // The permission alone hides only the no-data-location message; the main content waits for
        // location to be on as well.
        assertFalse(shown(b.noDataLocation));
        assertTrue(shown(b.noData));
        assertFalse(shown(b.mainContent));

        turnLocationOnInSettings(b.btnLocationSettings);
        assertTrue(shown(b.mainContent));
        assertFalse(shown(b.noLocation));
        // Two scan results are expected, and row 1 shows its signal in statusLabel.
        waitUntil(() -> adapter(b.recyclerView).getItemCount() == 2);
        assertFalse(shown(b.progressBar));
        assertFalse(shown(b.statusLayout));
        assertEquals("HomeNet", rowText(b.recyclerView, 0, R.id.statusValue));
        assertEquals("-71 dBm", rowText(b.recyclerView, 1, R.id.statusLabel));

        ((RecyclerView) b.recyclerView).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.networkName).performClick();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // With no scan results a new screen shows the status layout and hides the progress bar.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.emptyList());
        WifiListBinding empty = ((WifiListFragment) open("SCREEN_WIFI_LIST")).binding;
        waitUntil(() -> shown(empty.statusLayout));
        assertFalse(shown(empty.progressBar));

        // On this screen imgPermission finishes the activity.
        click(empty.imgPermission);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectedDevicesScanTheSubnetOnceLocationIsOn() throws Exception {
        assertOnlyLoopback();
        ConnectedDevicesFragment screen = open("SCREEN_CONNECTED_WIFI");
        ConnectedDevicesBinding b = screen.binding;
        assertTrue(shown(b.noLocation));
        assertTrue(shown(b.noDataLocation));
        assertTrue(shown(b.noData));
        assertFalse(shown(b.mainContent));

        click(b.permissionButton);
        allowLocation();
        assertFalse(shown(b.noDataLocation));
        assertTrue(shown(b.noData));

        turnLocationOnInSettings(b.locationSettingsButton);
        assertTrue(shown(b.mainContent));
        assertFalse(shown(b.noLocation));
        assertTrue(text(b.statusText).contains("HomeNet"));
        waitUntil(() -> !shown(b.progressBar));
        // The list takes the scan's hosts through the adapter's diff, off the main thread.
        waitUntil(() -> text(b.deviceCountText).equals(String.valueOf(adapter(b.recyclerView).getItemCount())));
        int found = adapter(b.recyclerView).getItemCount();
        assertTrue(found > 0);
        assertEquals(String.valueOf(found), text(b.deviceCountText));
        assertFalse(shown(b.notFoundLayout));
        // Device rows show addresses of the form 198.51.100.n.
        assertTrue(rowText(b.recyclerView, 0, R.id.statusValue).matches("198\\.51\\.100\\.\\d+"));

        click(b.backButton);
        assertTrue(activity.isFinishing());
    }

    /** Two calls made together start one scan; a scan that was cancelled leaves the next call free to scan again. */
    @Test
    public void oneScanAtATimeAndAnotherAfterACancelledOne() throws Exception {
        assertOnlyLoopback();
        // The app scope's work waits in this queue until the test runs it, so no scan ends before it is counted.
        ArrayDeque<Runnable> queued = new ArrayDeque<>();
        // Every task the scope dispatches goes into the queue and runs only when polled, so the
        // test decides when the scan moves on.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(queued::add));
        DeviceScanner resolver = new DeviceScanner(scope, new ScanStateHolder());
        Job appScope = JobKt.getJob(scope.getCoroutineContext());
        Function2 observe = (s, c) -> resolver.observe((Continuation) c);
        // Two observe calls are launched under one runBlocking; only one child job may appear on
        // the scope, proving the second did not start its own scan.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> {
            BuildersKt.launch(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, observe);
            return BuildersKt.launch(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, observe);
        });
        List<Job> scans = SequencesKt.toList(appScope.getChildren());
        assertEquals(1, scans.size());

        queued.poll().run(); // the scan launches its probes and waits for them
        // The scan is cancelled while it waits for its probes, and the queue is then drained so it
        // can finish.
        scans.get(0).cancel(null);
        while (!queued.isEmpty()) queued.poll().run();
        assertTrue(scans.get(0).isCompleted());
        // A third observe call after the cancelled scan must start a new one; the completed job is
        // gone from the children, so the count of 1 is the new scan.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, observe);
        assertEquals(1, SequencesKt.count(appScope.getChildren()));
    }

    @Test
    public void passwordGeneratorGeneratesCopiesAndGoesBack() {
        PasswordGeneratorBinding b = ((PasswordGeneratorFragment) open("SCREEN_WIFI_PASS_GENERATOR")).binding;
        // The default length is 10, and copying before anything is generated leaves the clipboard
        // empty.
        assertEquals("10", text(b.lengthText));
        assertFalse(shown(b.lytGenPass));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        click(b.copyButton);
        assertFalse(clipboard.hasPrimaryClip());

        // The first generate shows the result panel, and copy then places exactly that password on
        // the clipboard with the password_copied toast.
        click(b.actionButton);
        String password = text(b.passwordText);
        assertEquals(10, password.length());
        assertTrue(shown(b.lytGenPass));
        click(b.copyButton);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.password_copied), ShadowToast.getTextOfLatestToast());

        click(b.backButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordLengthStaysWithinThreeToTwelveAndUsesOnlyChosenSets() {
        PasswordGeneratorBinding b = ((PasswordGeneratorFragment) open("SCREEN_WIFI_PASS_GENERATOR")).binding;
        // Ten presses from 10 would give 0, so stopping at 3 shows the floor; twelve presses from
        // 3 would give 15, so stopping at 12 shows the cap.
        for (int i = 0; i < 10; i++) click(b.minusButton);
        assertEquals("3", text(b.lengthText));
        for (int i = 0; i < 12; i++) click(b.plusButton);
        assertEquals("12", text(b.lengthText));

        b.uppercaseToggle.setChecked(false);
        b.symbolsToggle.setChecked(false);
        StringBuilder all = new StringBuilder();
        // Thirty passwords of twelve characters, so both lower-case letters and digits must appear
        // among them when both sets are on.
        for (int i = 0; i < 30; i++) {
            click(b.actionButton);
            assertTrue(text(b.passwordText).matches("[a-z0-9]{12}"));
            all.append(text(b.passwordText));
        }
        assertTrue(all.toString().matches(".*[a-z].*") && all.toString().matches(".*[0-9].*"));
        // With only digits left, every character must be a digit.
        b.lowercaseToggle.setChecked(false);
        click(b.actionButton);
        assertTrue(text(b.passwordText).matches("[0-9]{12}"));
    }

    @Test
    public void pingTestChecksTheHostPingsLoopbackAndClearsItsHistory() throws Exception {
        assertOnlyLoopback();
        PingTestFragment screen = open("SCREEN_PING_TEST");
        PingTestBinding b = screen.binding;
        EditText url = (EditText) b.link;
        // At first the refresh image shows and there is no history to clear.
        assertTrue(shown(b.btnRefresh));
        assertFalse(shown(b.clearHistoryButton));

        // "localhost" is rejected: the invalid_url dialog shows and, once confirmed, the state
        // holds no alert, no run and no results.
        url.setText("localhost");
        click(b.linkLayout);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.invalid_url), text(dialog.findViewById(R.id.tvSettingsTitle)));
        click(dialog.findViewById(R.id.tvConfirm));
        assertFalse(dialog.isShowing());
        assertNull(screen.getViewModel().state.getValue().showUrlAlertDialog);
        assertFalse(screen.getViewModel().state.getValue().isRunning);
        assertTrue(screen.getViewModel().state.getValue().pingResults.isEmpty());

        // The name from /etc/hosts is accepted: the click starts pinging and the title switches to
        // stop_ping.
        url.setText("localhost.localdomain");
        click(b.linkLayout);
        assertEquals(activity.getString(R.string.stop_ping), text(b.logoTitle));
        waitUntil(() -> adapter(b.historyRecyclerView).getItemCount() == 1);
        assertEquals("localhost.localdomain", rowText(b.historyRecyclerView, 0, R.id.title));
        // The row's status must be a time in ms, with or without a decimal part.
        assertTrue(rowText(b.historyRecyclerView, 0, R.id.status).matches("\\d+(\\.\\d+)? ms"));
        // A second click stops the run, puts start_ping back and shows the clear-history button.
        click(b.linkLayout);
        assertEquals(activity.getString(R.string.start_ping), text(b.logoTitle));
        assertTrue(shown(b.clearHistoryButton));

        click(b.clearHistoryButton);
        waitUntil(() -> adapter(b.historyRecyclerView).getItemCount() == 0);
        assertTrue(shown(b.btnRefresh));

        // Offline, a click only shows the no_internet toast and starts nothing.
        Journey.wifi(false);
        click(b.linkLayout);
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.getViewModel().state.getValue().isRunning);

        // The clear button finishes the activity.
        click(b.clearButton);
        assertTrue(activity.isFinishing());
    }
}
