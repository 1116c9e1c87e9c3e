/*
 * Robolectric tests checking that the analytics points the app sends are recorded by the test
 * backend. The first test logs in, opens the coin and mine tabs and the invite screen, then
 * matches each expected path, code, type and user against backend.points(). The second brings an
 * activity to the foreground, sends it back and returns at once, then moves the main looper's
 * clock 30 s and expects exactly one new half-minute point. Shared library statics are reset
 * before and after each test.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.activity.coin.AddFriendActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The points and events the screens send reach the server with their codes (issue 15). */
@RunWith(RobolectricTestRunner.class)
public class BuryingPointTest {
    /**
     * Runs both before and after each test, so EventBus subscribers and the click debounce left by
     * other tests never reach into this one.
     */
    @Before
    @After
    public void freshEventBus() throws Exception {
        AppTestSupport.freshStatics();
    }

    @Test
    public void screensSendTheirPointsAndEventsWithTheirCodes() throws Exception {
        String phone = "13715000021";
        MainActivity main = CoinTaskTest.openCoinTab(phone); // login page, login, home tab, coin tab
        main.findViewById(R.id.llMine).performClick();
        AppTestSupport.start(AddFriendActivity.class);
        CoinTaskTest.settle();
        // Each row is path, code, type and expected user; "*" accepts any user, and an empty
        // string requires a point whose user is empty.
        String[][] expected = {{"/burypoint/point/eventPoint", "1004", "", ""}, {"/burypoint/point", "12", "", "*"},
                {"/burypoint/point/eventPoint", "1009", "", phone}, {"/burypoint/point/eventPoint", "1018", "1", phone},
                {"/burypoint/point/eventPoint", "1019", "", phone}, {"/burypoint/point/eventPoint", "1020", "", phone}};
        // A row passes when at least one recorded point matches it, so repeated points do not fail
        // the test; on failure the message lists the row and every recorded point.
        for (String[] e : expected) {
            int n = 0;
            for (Map<String, Object> p : backend.points()) {
                if (e[0].equals(p.get("path")) && e[1].equals(p.get("code")) && e[2].equals(p.get("type")) && ("*".equals(e[3]) || e[3].equals(p.get("user")))) {
                    n++;
                }
            }
            assertTrue(String.join(" ", e) + " in " + backend.points(), n > 0);
        }
    }

    /**
     * Counts the recorded points on /burypoint/point with code "15"; the test compares counts
     * taken before and after rather than expecting an absolute number.
     */
    private static int halfMinutePoints() {
        int n = 0;
        for (Map<String, Object> p : backend.points()) {
            if ("/burypoint/point".equals(p.get("path")) && "15".equals(p.get("code"))) n++;
        }
        return n;
    }

    @Test
    public void afterAReturnToTheForegroundTheHalfMinutePointGoesOutOncePerHalfMinute() throws Exception {
        AppTestSupport.startBackend();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup(); // the app comes to the foreground
        screen.pause().stop();
        screen.restart().start().resume(); // and back again at once
        AppTestSupport.settle();
        // The count is taken after settling, so points sent on coming to the foreground are
        // already in the baseline.
        int before = halfMinutePoints();
        // Moves the main looper's clock 30 s at once, running any work that falls due in that
        // span, such as a half-minute timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(AppTestSupport.waitFor(() -> halfMinutePoints() > before));
        AppTestSupport.settle();
        // Exactly one more point is expected: had the stop and restart left two timers running,
        // the count would have risen by two.
        assertEquals(before + 1, halfMinutePoints());
    }
}
