/*
 * Drives the app's screens under Robolectric as a device would, keeping a stack of
 * ActivityControllers whose top is the screen shown and a parallel stack of for-result flags of
 * the same depth. launch and start open a first screen; next waits for the current one to start
 * another and hands it to open, which pauses and stops the one below and destroys it when it
 * finished; back and returnIfFinished pop a finished screen and deliver its result below. Every
 * step ends by ticking the main looper, which advances its clock and sleeps a little so background
 * threads keep pace. Static helpers set the network and Wi-Fi shadows, read analytics logs and
 * clear global state between tests.
 */
package com.talvovan.speedtestx;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.StandInBilling;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.nativead.NativeAdViews;
import app.util.LocaleUtils;
import appopen.ConsentManager;

/**
 * Drives the app as a user would, screen by screen, under Robolectric: starts the launcher activity
 * (the real AppClass is the manifest's application), follows each activity a screen starts (the one
 * before is paused and stopped, destroyed when it finished, and resumed with its result on back),
 * and drives the main looper in time while the app's background threads run. Used by AppRun
 * (README's start command) and by the tests that start the app the same way.
 */
public final class Journey {
    /** Main-looper time per turn, and the real time the app's background threads get with it. */
    private static final Duration TICK = Duration.ofMillis(100);
    /**
     * Each 100 ms tick of looper time sleeps 10 ms of real time, so idle of one second runs 10
     * ticks and lets background threads about 100 ms of wall time.
     */
    private static final long TICK_REAL_MS = 10;
    /** The action of the system's permission dialog (PackageManager.ACTION_REQUEST_PERMISSIONS). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * The application Robolectric built from the manifest; starts, permission grants and the queue
     * of started intents all go through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Top is the screen shown; a screen is pushed in open and popped in returnIfFinished, or
     * removed when it finished while starting the next.
     */
    private final Deque<ActivityController<?>> stack = new ArrayDeque<>();
    /** For each screen on the stack: whether the one below started it for a result. */
    private final Deque<Boolean> forResult = new ArrayDeque<>();
    /** Analytics events already seen: the stand-in keeps every event of the process. */
    private int eventsSeen = FirebaseAnalytics.getInstance(app).a.events.size();

    /**
     * Global state one app start leaves behind (the Koin context AppClass starts, cached preferences,
     * the keyed native ads), and the stand-ins' test switches (failed loads, recorded purchases).
     */
    public static void reset() {
        // Stops the Koin context so the next test's application start can begin a fresh one
        // instead of finding one already running.
        GlobalContext.INSTANCE.stopKoin();
        LocaleUtils.prefs = null;
        NativeAdViews.keyedModels.clear();
        MobileAds.failNextLoad = false;
        AudienceNetworkAds.failNextLoad = false;
        StandInBilling.clearPurchases();
    }

    /** Ads may be requested, as the splash's consent step leaves the app's ConsentManager. */
    public static void consent() {
        ((ConsentManager) KoinJavaComponent.get(ConsentManager.class)).consentInformation.b.update();
    }

    /** Whether the app logged this analytics event (as the analytics stand-in logs it, tag FA). */
    public static boolean logged(String event) {
        // The trailing space keeps one event name from matching a longer one: asking for
        // SUBSCRIBE_NOW does not match a log of SPED_SUBSCRIBE_NOW_CLICK.
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains("SPED_" + event + " "));
    }

    /** Runs the main looper, its clock standing, until done (up to 500 turns 10 ms apart), or fails. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // idle runs only the tasks already due, its clock not moving; the 10 ms sleep lets other
        // threads post more, so the wait lasts at most about 5 seconds of real time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A condition still false after 500 turns ends here as an assertion failure rather than a
        // silent return.
        assertTrue(done.getAsBoolean());
    }

    /** The analytics events logged since the last call or the journey began: the app's own trace. */
    public List<String> newEvents() {
        List<String> all = FirebaseAnalytics.getInstance(app).a.events;
        // Locked while copying, as the app's threads may add events to the same list meanwhile.
        synchronized (all) {
            // With 3 seen and 5 logged, returns the last 2 and records 5; if the list is now
            // shorter than eventsSeen, Math.min makes the copy start at its end and come back
            // empty rather than throw.
            List<String> events = new ArrayList<>(all.subList(Math.min(eventsSeen, all.size()), all.size()));
            eventsSeen = all.size();
            return events;
        }
    }

    /** The saved preferences (PREFFF), as the app reads them. */
    public SharedPreferences prefs() {
        return app.getSharedPreferences("PREFFF", Context.MODE_PRIVATE);
    }

    /** A validated Wi-Fi network with internet, as the connectivity shadows report it. */
    public Journey online() {
        // Returns this so a journey can be built and set online in one expression, as the tests
        // do.
        wifi(true);
        return this;
    }

    /** On Wi-Fi, with internet (validated) or without, as the connectivity shadows report it. */
    public static void wifi(boolean internet) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A new capabilities object holds no transport or capability until the lines below add
        // them.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Without internet the network is Wi-Fi only, so checks for INTERNET or VALIDATED find
        // neither.
        if (internet) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Replaces the capabilities of whatever network the shadow reports as active.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The device's Wi-Fi, as its shadows report it: connected to HomeNet, with it and the open Cafe in range. */
    public static void homeWifi() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("02:00:00:0a:0b:0c");
        // The frequency is in MHz: HomeNet is in the 5 GHz band, Cafe below at 2412 in the 2.4 GHz
        // band.
        shadowOf(info).setFrequency(5180);
        shadowOf(info).setRssi(-48);
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        shadowOf(wifi).setConnectionInfo(info);
        // HomeNet is listed with WPA2 and the strongest signal, as the connected network; Cafe has
        // no security flags besides ESS and a weaker signal at -71 dBm.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "02:00:00:0a:0b:0c", "[WPA2-PSK-CCMP][ESS]", -48, 5180),
                ShadowScanResult.newInstance("Cafe", "02:00:00:0d:0e:0f", "[ESS]", -71, 2412)));
    }

    /** Taps the launcher icon: LauncherScreenActivity with the MAIN/LAUNCHER intent. */
    public Activity launch() {
        // setClass makes the intent explicit, so open finds the activity by its component.
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, LauncherScreenActivity.class));
    }

    /**
     * Starts a screen of the app by intent from outside it (as the launcher or the system would:
     * the manifest must register it) and opens it over the current one, if any.
     */
    public Activity start(Intent intent) {
        // Works on a copy, so the caller's intent keeps its flags; NEW_TASK is what Android asks
        // for when an activity is started from outside one.
        app.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Takes the intent just recorded off the application's queue; false, as no screen of the
        // app waits for a result from it.
        return open(shadowOf(app).getNextStartedActivity(), false);
    }

    public Activity current() {
        // With no screen opened yet the stack's peek is null and this throws, so a journey must
        // launch or start first.
        return (Activity) stack.peek().get();
    }

    /** The fragment the current activity shows (FragReplaceActivity's screen), or null. */
    public Fragment fragment() {
        if (!(current() instanceof FragmentActivity)) return null;
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            // The later visible fragment in the manager's list wins, so with two visible the last
            // one is returned.
            if (f.isVisible()) shown = f;
        }
        return shown;
    }

    /** The current screen: activity class, and the fragment it shows. */
    public String describe() {
        // Lets failure messages name the screen even when nothing has been opened.
        if (stack.isEmpty()) return "(no screen)";
        Fragment f = fragment();
        return current().getClass().getName() + (f == null ? "" : " [" + f.getClass().getName() + "]");
    }

    /** Runs the main looper for this long (app time). */
    public void idle(Duration time) {
        // Rounds up to whole ticks: 150 ms runs ticks at t = 0 and 100, so 200 ms of looper time.
        for (long t = 0; t < time.toMillis(); t += TICK.toMillis()) tick();
    }

    /** Runs the main looper until done holds, failing after max (app time). */
    public void await(String what, BooleanSupplier done, Duration max) {
        // done is checked before every tick, so a condition already true takes no time at all.
        for (long t = 0; !done.getAsBoolean(); t += TICK.toMillis()) {
            // Fails only once t passes max: with max 10 s, ticks run at t = 0 through 10000 (101
            // of them) and the check at t = 10100 fails.
            if (t > max.toMillis()) fail(describe() + ": " + what + " did not happen within " + max);
            tick();
        }
    }

    private void tick() {
        // Advances the main looper's clock by a tick and runs every task that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(TICK);
        try {
            Thread.sleep(TICK_REAL_MS);
        } catch (InterruptedException e) {
            // tick declares no exception, so an interrupt is kept as the thread's flag instead of
            // lost.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Waits (up to max) for the current screen to start an activity of the app and opens it as the
     * system would; returns it. The screen before stays below it, or is destroyed when it finished.
     */
    public Activity next(Duration max) {
        Activity from = current();
        // A one-slot array, as the lambda cannot assign a local; each check of the condition takes
        // one intent off the application's queue.
        Intent[] next = new Intent[1];
        await("starting another screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, max);
        // Only peeks: the source screen's for-result record is matched against the intent started.
        // filterEquals compares action, data, type, class and categories, not extras.
        ShadowActivity.IntentForResult request = shadowOf(from).peekNextStartedActivityForResult();
        boolean isForResult = request != null && request.intent.filterEquals(next[0]);
        // Consumes the matched record so a later next does not pair it with another start.
        if (isForResult) shadowOf(from).getNextStartedActivityForResult();
        return open(next[0], isForResult);
    }

    private Activity open(Intent intent, boolean isForResult) {
        // An intent without a component is for another app and cannot be built here, so the
        // journey fails naming the screen that sent it.
        if (intent.getComponent() == null) fail(describe() + " opened " + intent + " outside the app");
        Class<? extends Activity> cls;
        try {
            // asSubclass throws if the named class is no Activity, as Class.forName fails when it
            // does not exist.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("a missing activity was opened: " + intent, e);
        }
        ActivityController<?> before = stack.peek();
        // Android's order: the old screen pauses, the new one is created, started and resumed by
        // setup, and only then the old one stops.
        if (before != null) before.pause();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        if (before != null) {
            before.stop();
            // A screen that called finish while starting the next is destroyed and dropped from
            // both stacks. The flag popped here is its own, as the new screen's flag is pushed
            // only below.
            if (((Activity) before.get()).isFinishing()) {
                before.destroy();
                stack.remove(before);
                forResult.pop();
            }
        }
        forResult.push(isForResult);
        // One tick runs the work the new screen posted while it started and resumed.
        idle(TICK);
        return current();
    }

    /** Presses back (see returnIfFinished). */
    public Activity back() {
        ((ComponentActivity) current()).getOnBackPressedDispatcher().onBackPressed();
        // Gives posted work a tick, so a finish the back handler schedules shows in isFinishing.
        idle(TICK);
        return returnIfFinished();
    }

    /**
     * When the current screen has finished (and started none), the one below comes back with the
     * result it set; returns the screen shown then (null when the app has closed).
     */
    public Activity returnIfFinished() {
        // A screen that handled back without finishing stays shown.
        if (!current().isFinishing()) return current();
        ActivityController<?> done = stack.pop();
        Activity finished = (Activity) done.get();
        // The finishing screen pauses first; the one below gets its result before it restarts and
        // resumes, as Android delivers onActivityResult before onResume.
        done.pause();
        boolean result = forResult.pop();
        if (!stack.isEmpty()) {
            if (result) {
                // Only a screen that started this one for a result receives it, with the code and
                // data the finished screen set.
                shadowOf(current()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            }
            stack.peek().restart().resume();
        }
        // The finished screen is stopped and destroyed only after the one below is back.
        done.stop().destroy();
        idle(TICK);
        // An empty stack means the last screen closed, so the app has no screen and null comes
        // back.
        return stack.isEmpty() ? null : current();
    }

    /** The home button: the current screen pauses and stops, and the app waits in the background this long. */
    public void background(Duration away) {
        // The screen stays on the stack, not destroyed; the wait runs the looper, so timed work in
        // the app fires meanwhile.
        stack.peek().pause().stop();
        idle(away);
    }

    /** Back to the app from the background: the current screen restarts and resumes. */
    public void foreground() {
        stack.peek().restart().resume();
        idle(TICK);
    }

    /** Taps the view with this id on the current screen. */
    public void click(int id) {
        View view = current().findViewById(id);
        // findViewById returns null for an id not on the screen; the message names the screen.
        assertNotNull(describe() + " has no view " + id, view);
        view.performClick();
        idle(TICK);
    }

    /** Taps the row at position of the list with this id. */
    public void clickItem(int listId, int position) {
        RecyclerView list = current().findViewById(listId);
        assertNotNull(describe() + " has no list " + listId, list);
        // A RecyclerView holds views only for rows laid out, so the list scrolls and gets a tick
        // to lay out before the row is looked up.
        list.scrollToPosition(position);
        idle(TICK);
        // Null here when the row still is not laid out, which the assertion below reports.
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(describe() + ": list " + listId + " has no row " + position, row);
        row.performClick();
        idle(TICK);
    }

    /** Answers the permission request the current screen made, as the user would in the system dialog. */
    public void answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        assertNotNull(describe() + " asked for no permission", request);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Every permission asked for gets the same answer.
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Granted in the application's shadow too, so later permission checks in the app agree
        // with the result delivered.
        if (grant) shadowOf(app).grantPermissions(request.requestedPermissions);
        // The system dialog closes: its start is no screen of the app for next() to open.
        Intent dialog = shadowOf(app).peekNextStartedActivity();
        // The dialog's start is removed from both queues, the application's and the screen's
        // for-result record, so next neither opens it nor pairs it with a later start; without a
        // component, open would fail on it.
        if (dialog != null && REQUEST_PERMISSIONS.equals(dialog.getAction())) shadowOf(app).getNextStartedActivity();
        ShadowActivity.IntentForResult forResult = shadowOf(current()).peekNextStartedActivityForResult();
        if (forResult != null && REQUEST_PERMISSIONS.equals(forResult.intent.getAction())) {
            shadowOf(current()).getNextStartedActivityForResult();
        }
        // The result is delivered straight to the screen, with the request code it asked with.
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(TICK);
    }

    /** The dialog the app shows now (the latest one, while it is showing), or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may have been dismissed already; only a showing one counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Draws the current screen (its whole window) into dir/name.png, with the dialog it shows, if
     * any, over it as the window manager places one (centred, the screen dimmed behind it).
     * Needs @GraphicsMode(NATIVE).
     */
    public File screenshot(File dir, String name) throws IOException {
        View root = current().getWindow().getDecorView();
        // Sized to the laid-out window; a window not yet measured has zero size, and createBitmap
        // throws for zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // The dim is black with alpha from dimAmount: 0.6 gives round(153.0) = 153.
                canvas.drawColor(Color.argb(Math.round(255 * attrs.dimAmount), 0, 0, 0));
            }
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog: a 1080-wide screen under a 900-wide dialog shifts it by 90 on x,
            // likewise on y.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // An existing directory is fine; the result of mkdirs is not needed.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
