/*
 * Checks the server list the speed-test page loads from the SpeedTestFixture server and the picker
 * FragReplaceActivity opens for "SCREEN_SERVERS_SELECT". The first test reads the parsed static
 * SpeedTestFragment.serverResult: ten free servers nearest first, four premium. The second follows
 * the whole picker path: the server row click starts the picker for a result, the test builds that
 * activity from the captured intent, searches, taps a premium row (Pro opens) and a free row (the
 * picker finishes), then hands the result back and sees the test run against the chosen server.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.ProActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import models.Server;
import models.ServerResult;

/** The server list (parsed, nearest first, free and premium) and the server picker. */
@RunWith(RobolectricTestRunner.class)
public class ServerPickerTest extends SpeedTestFixture {
    /**
     * Throws ClassCastException if an element is not a Server.
     */
    static List<String> names(List<?> servers) {
        List<String> names = new ArrayList<>();
        for (Object server : servers) names.add(((Server) server).name);
        return names;
    }

    @Test
    public void serverListIsParsedNearestFirstAndSplitFreeAndPremium() throws Exception {
        SpeedTestFragment test = openHome();
        ServerResult result = SpeedTestFragment.serverResult;
        // The order checks that the free list is sorted nearest first, with Berlin at index 0 as
        // the server picked by default.
        assertEquals(List.of("Berlin", "Potsdam", "Leipzig", "Hamburg", "Prague", "Copenhagen", "Cologne", "Munich",
                "Warsaw", "Vienna"), names(result.freeServers));
        assertEquals(List.of("Zurich", "Paris", "London", "Madrid"), names(result.premiumServers));
        Server potsdam = result.freeServers.get(1);
        // The distance is kept as text, not a number.
        assertEquals("26.62", potsdam.distance);
        assertEquals("Loopback Potsdam", potsdam.sponsor);
        // The server's url points at its upload.php, while getServerBaseUrl returns the
        // /speedtest/ directory that holds it.
        assertEquals(server.baseUrl() + "/speedtest/upload.php", potsdam.url);
        assertEquals(server.baseUrl() + "/speedtest/", test.getServerBaseUrl());
    }

    @Test
    public void pickerSearchesPicksAndGatesPremium() throws Exception {
        // A lower download rate for this test, so the run it ends with is still under way when the
        // test stops it.
        server.downloadRate = 1_000_000;
        SpeedTestFragment test = openHome();
        test.binding.serverLayout.performClick();
        // A one-element array lets the lambda below store the request it finds.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        await(() -> (request[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, Duration.ofSeconds(5));
        assertEquals("SCREEN_SERVERS_SELECT", request[0].intent.getStringExtra("SCREEN_TYPE"));

        // Robolectric starts no activity itself, so the picker is built from the intent the
        // speed-test page sent.
        FragReplaceActivity picker = Robolectric.buildActivity(FragReplaceActivity.class, request[0].intent).setup().get();
        ServerSelectFragment select = (ServerSelectFragment) picker.getCurrentFragment();
        await(() -> select.freeServerList != null && select.freeServerList.adapter != null, Duration.ofSeconds(5));
        ServerListFragment free = select.freeServerList;
        assertEquals(10, free.adapter.getItemCount());

        select.binding.searchInput.setText("prag");
        // The search text is lower case while the names are capitalised, so matching ignores case;
        // the second query holds sponsor text as well as part of a name.
        await(() -> names(free.adapter.getCurrentList()).equals(List.of("Prague")), Duration.ofSeconds(5));
        select.binding.searchInput.setText("loopback leip");
        await(() -> names(free.adapter.getCurrentList()).equals(List.of("Leipzig")), Duration.ofSeconds(5));
        select.binding.searchInput.setText("");
        // Clearing the search brings back all ten free servers.
        await(() -> free.adapter.getItemCount() == 10, Duration.ofSeconds(5));

        select.binding.viewPager.setCurrentItem(1, false);
        await(() -> select.premiumServerList != null && select.premiumServerList.getView() != null, Duration.ofSeconds(5));
        // The premium page's rows must be laid out before one can be clicked, hence the wait for
        // children.
        RecyclerView premiumRows = (RecyclerView) select.premiumServerList.binding.recyclerView;
        await(() -> premiumRows.getChildCount() > 0, Duration.ofSeconds(5));
        assertEquals(List.of("Zurich", "Paris", "London", "Madrid"), names(select.premiumServerList.adapter.getCurrentList()));
        // A premium row opens ProActivity and leaves the picker open, so nothing is picked.
        premiumRows.getChildAt(0).performClick();
        Intent pro = shadowOf(picker).getNextStartedActivity();
        assertEquals(ProActivity.class.getName(), pro.getComponent().getClassName());
        assertFalse(picker.isFinishing());

        select.binding.viewPager.setCurrentItem(0, false);
        // Running the looper lets the free page lay its rows out again after the pager comes back
        // to it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView freeRows = (RecyclerView) free.binding.recyclerView;
        // Position 1 in the unfiltered list is Potsdam, which must finish the picker with
        // RESULT_OK.
        freeRows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is passed to Home by hand, as the system would when the picker
        // closes.
        shadowOf(activity).receiveResult(request[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Potsdam", test.binding.serverNameText.getText().toString());
        assertEquals("Potsdam", test.getServerViewModel().selectedServer.name);
        // the result asks for the test to start: it runs against the picked server
        long sent = server.bytesSent.get();
        await(() -> test.binding.speedGauge.getVisibility() == View.VISIBLE && server.bytesSent.get() > sent, Duration.ofSeconds(10));
        ((MainFragment) activity.getCurrentFragment()).binding.ivStop.performClick();
        await(() -> test.binding.speedGauge.getVisibility() == View.GONE, Duration.ofSeconds(5));
    }
}
