/*
 * Opens each info page directly by intent as a FragReplaceActivity with SCREEN_TYPE "SCREEN_INFO"
 * and the page index in "param1", and checks that InfoFragment shows that page's title and text
 * and that journey.back() returns null.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.talvovan.speedtestx.Journey;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** No screen opens the info pages: a host starts them by intent, in FragReplaceActivity. */
@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {
    @After
    public void tearDown() {
        Journey.reset();
    }

    @Test
    public void eachPageShowsItsTitleAndTextAndBackClosesIt() {
        // Each row holds a title and a text string id, and the row index is the param1 value sent;
        // page 2, for example, must show privacy_policy and privacy_moto.
        int[][] pages = {{R.string.read_us, R.string.read_us_des}, {R.string.your_feedback_help_us, R.string.feedback_moto},
                {R.string.privacy_policy, R.string.privacy_moto}};
        Journey journey = new Journey();
        for (int page = 0; page < pages.length; page++) {
            // A single Journey starts all three pages one after another, each closed with back
            // before the next starts.
            Activity screen = journey.start(new Intent(RuntimeEnvironment.getApplication(), FragReplaceActivity.class)
                    .putExtra("SCREEN_TYPE", "SCREEN_INFO").putExtra("param1", page));
            assertEquals(InfoFragment.class, journey.fragment().getClass());
            assertEquals(screen.getString(pages[page][0]), ((TextView) screen.findViewById(R.id.msgTV)).getText().toString());
            assertEquals(screen.getString(pages[page][1]), ((TextView) screen.findViewById(R.id.one)).getText().toString());
            assertNull(journey.back());
        }
    }
}
