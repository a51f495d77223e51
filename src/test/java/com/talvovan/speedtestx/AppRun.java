package com.talvovan.speedtestx;

import android.content.Intent;

import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.PolicyActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.network.NetworkConfig;
import speedtestserver.SpeedTestServer;

/**
 * README's start command (not part of the test run): starts the app as a user would, under
 * Robolectric, and walks through its screens. Each step opens a screen from the one before (a tap,
 * or waiting for the screen to move on by itself), waits for it to settle, prints its class (and the
 * fragment FragReplaceActivity shows) and draws it to target/screens/NN-step.png. The stand-in
 * speed-test server runs on 127.0.0.1 and the app is pointed at it before AppClass starts.
 *
 * To add a screen: add a step to STEPS in the order a user reaches it, opening it from the screen
 * the step before left (Journey: click, clickItem, answerPermissions, next, back, await, idle;
 * start for a screen only a host opens, by intent). Screens reached from Home go before "policy".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    /** How the splash is given to move on: its progress runs at most 11 s. */
    static final Duration SPLASH = Duration.ofSeconds(30);
    static final Duration SCREEN = Duration.ofSeconds(10);
    static final Duration SETTLE = Duration.ofMillis(500);

    /** One screen of the journey: how it is opened from the screen the step before left. */
    interface Step {
        void open(Journey journey) throws Exception;
    }

    static final Map<String, Step> STEPS = new LinkedHashMap<>();

    static {
        // First start: the splash (update check, remote config, consent, ads, splash ad), then the
        // screen it routes to: the language list.
        STEPS.put("splash", Journey::launch);
        STEPS.put("language", j -> j.next(SPLASH));
        // Pick English and confirm (Done): on to the start-permission screen (location is not
        // granted yet).
        STEPS.put("start-permission", j -> {
            j.clickItem(R.id.languageList, 0);
            j.click(R.id.doneButton);
            j.next(SCREEN);
        });
        // Allow, and grant it in the system dialog: Home.
        STEPS.put("home", j -> {
            j.click(R.id.btnPermissionAccess);
            j.answerPermissions(true);
            j.next(SCREEN);
            j.idle(Duration.ofSeconds(2));
        });
        // No screen of the app opens the policy page and the info pages: the host starts them by
        // intent; back closes each.
        STEPS.put("policy", j -> j.start(new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class)));
        STEPS.put("info-about", j -> {
            j.back();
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

    static Intent info(int page) {
        return new Intent(RuntimeEnvironment.getApplication(), FragReplaceActivity.class)
                .putExtra("SCREEN_TYPE", "SCREEN_INFO").putExtra("param1", page);
    }

    static SpeedTestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SpeedTestServer.start();
        // About 64 and 32 Mbps: readable values on the gauge.
        server.downloadRate = 2_000_000;
        server.uploadRate = 1_000_000;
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

    @Test
    public void run() throws Exception {
        Journey journey = new Journey().online();
        File screens = new File("target/screens");
        File[] old = screens.listFiles((dir, name) -> name.endsWith(".png"));
        for (File png : old == null ? new File[0] : old) png.delete();
        int n = 0;
        for (Map.Entry<String, Step> step : STEPS.entrySet()) {
            step.getValue().open(journey);
            journey.idle(SETTLE);
            String name = String.format(Locale.ROOT, "%02d-%s", ++n, step.getKey());
            System.out.println(name + ": " + journey.describe() + " -> " + journey.screenshot(screens, name)
                    + "\n    events: " + journey.newEvents());
        }
    }
}
