/*
 * Runs STEPS in insertion order against a single Journey. Each capture is named by position and
 * key, e.g. the third step draws 03-tutorials.png. Every step starts on whatever screen or dialog
 * the previous step left open, so reordering or removing one changes what the next one taps.
 * startServer sets the NetworkConfig properties before run() launches the app. run() also prepares
 * the device and the lifecycle provider before the first step.
 */
package com.talvovan.speedtestx;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.PolicyActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.network.NetworkConfig;
import app.screens.MainFragment;
import speedtestserver.SpeedTestServer;

/**
 * README's start command (not part of the test run): starts the app as a user would, under
 * Robolectric, and walks through its screens. Each step opens a screen from the one before (a tap,
 * or waiting for the screen to move on by itself), waits for it to settle, prints its class (and the
 * fragment FragReplaceActivity shows) and draws it to target/screens/NN-step.png. The stand-in
 * speed-test server runs on 127.0.0.1 and the app is pointed at it before AppClass starts; the
 * device is online on Wi-Fi with two networks in range and location on. When a step fails, the
 * screen it stopped on is drawn to NN-step-failed.png.
 *
 * To add a screen: add a step to STEPS in the order a user reaches it, opening it from the screen
 * the step before left (Journey: click, clickItem, answerPermissions, next, back, await, idle;
 * start for a screen only a host opens, by intent). Screens reached from Home go before "policy".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class AppRun {
    /** How the splash is given to move on: its progress runs at most 11 s. */
    static final Duration SPLASH = Duration.ofSeconds(30);
    /**
     * SCREEN bounds each wait for an ordinary screen change. SETTLE is the idle before every
     * capture and between tutorial pages.
     */
    static final Duration SCREEN = Duration.ofSeconds(10);
    static final Duration SETTLE = Duration.ofMillis(500);

    /** One screen of the journey: how it is opened from the screen the step before left. */
    interface Step {
        void open(Journey journey) throws Exception;
    }

    /**
     * LinkedHashMap keeps insertion order, which is the order run() walks and numbers. Putting a
     * key twice would replace the earlier step but keep its first position.
     */
    static final Map<String, Step> STEPS = new LinkedHashMap<>();

    static {
        // First start: the splash (update check, remote config, consent, ads, splash ad), then the
        // screen it routes to: the language list (with its native ad).
        STEPS.put("splash", Journey::launch);
        // Waits up to SPLASH for the splash to hand over to the next activity.
        STEPS.put("language", j -> j.next(SPLASH));
        // Back on the language list of a first start opens the tutorials (the screen finishes and
        // starts the next one at once, so Journey.back() does not fit here).
        STEPS.put("tutorials", j -> {
            ((ComponentActivity) j.current()).getOnBackPressedDispatcher().onBackPressed();
            // The tutorials activity is started as the language screen finishes, so next picks it
            // up directly.
            j.next(SCREEN);
        });
        // Skip on each of the three pages: the start-permission screen (location not granted yet).
        STEPS.put("start-permission", j -> {
            // One Skip tap per page, with SETTLE after each so a page change finishes before the
            // next tap.
            for (int page = 0; page < 3; page++) {
                j.click(R.id.tvSkip);
                j.idle(SETTLE);
            }
            j.next(SCREEN);
        });
        // Allow, and grant it in the system dialog (a device grants approximate location with
        // precise): Home, its speed-test tab, once the nearest server has answered its ping.
        STEPS.put("home", j -> {
            j.click(R.id.btnPermissionAccess);
            j.answerPermissions(true);
            // Coarse location is granted by hand on top of the answer given in the dialog.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            j.next(SCREEN);
            // Home only counts as ready once tvPing ends in " ms", within 60 s.
            j.await("the server's ping", () -> text(j, R.id.tvPing).endsWith(" ms"), Duration.ofSeconds(60));
        });
        // Start: ping, download and upload against the stand-in server; the result opens.
        STEPS.put("speed-test-result", j -> {
            j.click(R.id.startAnimation);
            // Five minutes allow for ping, download and upload at the server's set rates.
            j.next(Duration.ofMinutes(5));
        });
        // Back to Home (the result's back interstitial passes), the top bar's history: the new row.
        STEPS.put("history", j -> {
            j.back();
            j.click(R.id.settings);
            j.next(SCREEN);
        });
        STEPS.put("history-detail", j -> {
            // Row 0 is opened, the run just recorded.
            j.clickItem(R.id.recyclerView, 0);
            j.next(SCREEN);
        });
        // Back twice to Home (an interstitial passes each time); its server row opens the picker.
        STEPS.put("server-picker", j -> {
            // The first back leaves the detail for the history list, the second leaves history for
            // Home.
            j.back();
            j.back();
            j.click(R.id.serverLayout);
            j.next(SCREEN);
        });
        // Back from the picker without a pick; the Tools tab.
        STEPS.put("tools", j -> {
            j.back();
            j.click(R.id.navTools);
            // Tools is a tab within Home, not a new activity, so the step idles instead of calling
            // next.
            j.idle(Duration.ofSeconds(1));
        });
        // Each tool opens from the Tools tab and shows its result (the device's Wi-Fi, below).
        STEPS.put("wifi-details", j -> {
            openTool(j, R.id.toolWifiDetails);
            // The Wi-Fi details count as shown once the SSID reads "HomeNet", the network device()
            // sets up.
            j.await("the Wi-Fi details", () -> text(j, R.id.tvSsid).equals("HomeNet"), SCREEN);
        });
        STEPS.put("wifi-list", j -> {
            leave(j);
            openTool(j, R.id.toolWifiList);
            // Two items in wifiShimmer's adapter match the two networks in range.
            j.await("the scan results", () -> count(j, R.id.wifiShimmer) == 2, SCREEN);
        });
        // The scan probes 198.51.100.0/24, local in the test JVM's namespace.
        STEPS.put("connected-devices", j -> {
            leave(j);
            openTool(j, R.id.toolConnectedDevices);
            // The progress bar going GONE marks the end of the scan, allowed up to 120 s.
            j.await("the LAN scan", () -> j.current().findViewById(R.id.progressBar).getVisibility() == View.GONE,
                    Duration.ofSeconds(120));
        });
        // A generated password, and the placeholder native ad below it.
        STEPS.put("password-generator", j -> {
            leave(j);
            openTool(j, R.id.toolPasswordGenerator);
            // Tapping Generate fills in a password before the capture.
            j.click(R.id.btnGenerate);
        });
        // Back shows an interstitial, which passes (shown, dismissed) on to the Tools tab; as on
        // leaving each tool before.
        STEPS.put("interstitial", j -> {
            j.back();
            // Either condition ends the wait: the tool screen finishing or MainFragment already
            // shown.
            j.await("the ad passed", () -> j.current().isFinishing() || j.fragment() instanceof MainFragment, SCREEN);
            j.returnIfFinished();
        });
        // Ping localhost.localdomain (loopback in the test JVM's namespace) until a result row shows.
        STEPS.put("ping-test", j -> {
            openTool(j, R.id.toolPingTest);
            ((EditText) j.current().findViewById(R.id.link)).setText("localhost.localdomain");
            // The tap runs the ping against the host typed above. Result rows are counted through
            // historyRecyclerView's adapter.
            j.click(R.id.linkLayout);
            j.await("a ping result", () -> count(j, R.id.historyRecyclerView) >= 1, Duration.ofSeconds(120));
            j.click(R.id.linkLayout);
        });
        // The top bar: language, Pro (its plans' prices come from the billing stand-in).
        STEPS.put("language-from-home", j -> {
            leave(j);
            // Returns to the speed-test tab, whose menu opens the language list.
            j.click(R.id.navSpeedTest);
            j.click(R.id.menu);
            j.next(SCREEN);
        });
        STEPS.put("pro", j -> {
            j.click(R.id.backButton);
            j.returnIfFinished();
            j.click(R.id.wifiShimmerContainer);
            j.next(SCREEN);
            // Pro counts as ready once billing has filled in the yearly price.
            j.await("the prices", () -> text(j, R.id.tvYearlyPrice).equals("$19.99"), SCREEN);
        });
        // Back on Home's first tab asks before leaving: the exit dialog with the plan card.
        STEPS.put("exit-dialog", j -> {
            // ivBack leaves Pro. The back press on Home then opens the exit dialog, which stays
            // open for the capture and for the next step's Cancel.
            j.click(R.id.ivBack);
            j.returnIfFinished();
            j.back();
        });
        // Cancel; then the home button, and back to the app 2 s later: the app-open ad passes over
        // Home (which then hides its native ad, as the app's app-open listener does).
        STEPS.put("app-open", j -> {
            // dialog() must still be the exit dialog the previous step left open.
            j.dialog().findViewById(R.id.tvCancel).performClick();
            j.background(Duration.ofSeconds(2));
            j.foreground();
        });
        // No screen of the app opens the policy page and the info pages: the host starts them by
        // intent; back closes each. The policy page is a WebView, which Robolectric does not draw
        // (nor is its page on this machine): a blank screen.
        STEPS.put("policy", j -> j.start(new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class)));
        STEPS.put("info-about", j -> {
            j.back();
            // info(0), info(1) and info(2) open about, feedback and privacy. Each step first backs
            // out of the page before it.
            j.start(info(0));
        });
        STEPS.put("info-feedback", j -> {
            j.back();
            j.start(info(1));
        });
        STEPS.put("info-privacy", j -> {
            j.back();
            j.start(info(2));
        });
    }

    static void openTool(Journey j, int button) {
        // Every tool is an activity opened by a tap on the Tools tab, so each waits for next.
        j.click(button);
        j.next(SCREEN);
    }

    /** Back from a tool screen (its back interstitial passes) to the Tools tab. */
    static void leave(Journey j) {
        j.back();
        // The one-second idle lets the back interstitial show and pass before returnIfFinished
        // looks at the screen.
        j.idle(Duration.ofSeconds(1));
        j.returnIfFinished();
    }

    static String text(Journey j, int id) {
        return ((TextView) j.current().findViewById(id)).getText().toString();
    }

    static int count(Journey j, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) j.current().findViewById(list)).getAdapter();
        // A list with no adapter yet counts as empty, so awaits can poll before the screen has
        // bound it.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The device: a Wi-Fi connection with two networks in range, location on (not granted yet). */
    static void device() {
        Journey.homeWifi();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(true);
    }

    static Intent info(int page) {
        // SCREEN_INFO hosts the info screen; param1 picks the page.
        return new Intent(RuntimeEnvironment.getApplication(), FragReplaceActivity.class)
                .putExtra("SCREEN_TYPE", "SCREEN_INFO").putExtra("param1", page);
    }

    /**
     * One server is shared by every step: started before the class runs and stopped after it.
     */
    static SpeedTestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SpeedTestServer.start();
        // About 64 and 32 Mbps: readable values on the gauge.
        server.downloadRate = 2_000_000;
        server.uploadRate = 1_000_000;
        // The properties are set here, before run() starts the app, so its server list and
        // connectivity checks go to this server.
        System.setProperty(NetworkConfig.SERVER_LIST_URL, server.serverListUrl());
        System.setProperty(NetworkConfig.CONNECTIVITY_HOST, server.host());
        System.out.println("stand-in speed-test server at " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        Journey.reset();
    }

    /** Prints the screen shown (and the events the app logged on the way) and draws it. */
    static void show(Journey journey, File screens, String name) throws IOException {
        System.out.println("\n" + name + ": " + journey.describe() + " -> " + journey.screenshot(screens, name)
                + "\n    events: " + journey.newEvents());
    }

    @Test
    public void run() throws Exception {
        Journey journey = new Journey().online();
        device();
        // The app-open ads follow the process lifecycle, which this provider starts on a device.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The path is relative to the working directory. listFiles returns null if the folder
        // doesn't exist yet, which counts as nothing to delete. Old PNGs are removed so a shorter
        // run leaves no stale captures.
        File screens = new File("target/screens");
        File[] old = screens.listFiles((dir, name) -> name.endsWith(".png"));
        for (File png : old == null ? new File[0] : old) png.delete();
        int n = 0;
        for (Map.Entry<String, Step> step : STEPS.entrySet()) {
            // Locale.ROOT keeps the digits ASCII, and %02d pads the position, so the eighth step
            // is named 08-history-detail.
            String name = String.format(Locale.ROOT, "%02d-%s", ++n, step.getKey());
            try {
                step.getValue().open(journey);
            } catch (Throwable e) {
                show(journey, screens, name + "-failed");
                throw e;
            }
            // Every step gets SETTLE before its capture, so animations started by its last action
            // can finish.
            journey.idle(SETTLE);
            show(journey, screens, name);
        }
    }
}
