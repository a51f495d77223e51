/*
 * Base class for the speed-test screen tests: one SpeedTestServer runs for the whole test class,
 * and its list URL and host go into the NetworkConfig system properties before any test. Before
 * each test, fine location is granted and Journey puts the device online; after it,
 * SpeedTestFragment's static server fields are cleared and Journey is reset. await polls a
 * condition while it moves the main looper forward, openHome builds Home and waits for a
 * speed-test page with a selected server, and savedRows reads the results saved to the database.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.ResultsRepository;
import app.db.SpeedTestDaoImpl;
import app.network.NetworkConfig;
import app.scan.SpeedTestResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import speedtestserver.SpeedTestServer;

/** The speed-test screens against the stand-in server: the app started as it starts, online, location granted. */
public abstract class SpeedTestFixture {
    static SpeedTestServer server;
    /**
     * Set by openHome and read by subclasses for started activities and system services.
     */
    FragReplaceActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SpeedTestServer.start();
        // The server list URL and the connectivity host both point at the local server.
        System.setProperty(NetworkConfig.SERVER_LIST_URL, server.serverListUrl());
        System.setProperty(NetworkConfig.CONNECTIVITY_HOST, server.host());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Location granted, an active validated Wi-Fi network. */
    @Before
    public void online() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new Journey().online();
    }

    @After
    public void tearDown() {
        // Both fields are static on SpeedTestFragment, so without this the next test would start
        // with the server and list this one left.
        SpeedTestFragment.selectedServer = null;
        SpeedTestFragment.serverResult = null;
        Journey.reset();
    }

    static void await(BooleanSupplier done, Duration max) throws InterruptedException {
        // Checks the condition before each round, so one already true returns at once without
        // running the looper.
        long end = System.currentTimeMillis() + max.toMillis();
        while (!done.getAsBoolean()) {
            // Fails with "timed out" once wall-clock time passes the limit while the condition is
            // still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round gives the looper 100 ms of its own time and the test's background threads
            // 20 ms of real time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Home as the app opens it, its speed-test page shown with the nearest server. */
    SpeedTestFragment openHome() throws InterruptedException {
        activity = Robolectric.buildActivity(FragReplaceActivity.class,
                new Intent().putExtra("SCREEN_TYPE", "SCREEN_HOME")).setup().get();
        MainFragment home = (MainFragment) activity.getCurrentFragment();
        // A one-element array lets the lambda hand back the fragment it finds.
        SpeedTestFragment[] found = new SpeedTestFragment[1];
        await(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments())
                if (f instanceof SpeedTestFragment && f.getView() != null) found[0] = (SpeedTestFragment) f;
            return found[0] != null && found[0].getServerViewModel().selectedServer != null;
        }, Duration.ofSeconds(20));
        return found[0];
    }

    static List<SpeedTestResult> savedRows() throws InterruptedException {
        SpeedTestDaoImpl dao = ((ResultsRepository) KoinJavaComponent.get(ResultsRepository.class)).localSource.dao;
        // getAll is a suspend function, so runBlocking calls it and waits for its rows.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getAll(cont));
    }

}
