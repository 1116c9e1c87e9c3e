/*
 * Drives the main activity's bottom tabs, the integer EventBus messages it listens for, and its
 * Back handling. shown reports which fragment is visible, and back sends a Back key straight to
 * onKeyDown and then lets pending work run. The Back tests cover three things. The first is the
 * exit banner dialog, whose image opens a web page and records a tracking point. The second is the
 * toast asking for a second Back and the process exit that follows it. The third is that the same
 * toast still appears when the banner's request cannot reach the server.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static com.calnelor.pinhappy.AppTestSupport.waitFor;
import static com.calnelor.pinhappy.GoodsSteps.click;
import static com.calnelor.pinhappy.GoodsSteps.main;
import static com.calnelor.pinhappy.GoodsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.activity.login.WebContentActivity;
import com.calnelor.pinhappy.ui.dialog.ExitDialog;
import com.calnelor.pinhappy.ui.dialog.UserSignDialog;
import com.calnelor.pinhappy.ui.fragment.CaculaterFragment;
import com.calnelor.pinhappy.ui.fragment.CoinFragment;
import com.calnelor.pinhappy.ui.fragment.HomeFragment;
import com.calnelor.pinhappy.ui.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() throws Exception {
        // Resets static app state before every test, so each one starts logged out and with empty
        // caches.
        AppTestSupport.freshStatics();
    }

    private static Class<?> shown(MainActivity main) {
        Class<?> shown = null;
        // If more than one fragment were visible, the last one in the manager's list wins; null
        // means none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f.getClass();
        return shown;
    }

    private static void back(MainActivity main) throws Exception {
        // Calls onKeyDown directly instead of dispatching the key, so only the activity's own Back
        // handling runs.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @Test
    public void tabsSwitchFragmentsAndEventsReachSubscribers() throws Exception {
        MainActivity main = main("13913000051");
        assertEquals(HomeFragment.class, shown(main));
        click(main, R.id.llTools);
        assertEquals(CoinFragment.class, shown(main));
        click(main, R.id.ll_tie);
        assertEquals(CaculaterFragment.class, shown(main));
        click(main, R.id.llMine);
        assertEquals(MineFragment.class, shown(main));
        click(main, R.id.llHome);
        assertEquals(HomeFragment.class, shown(main));

        // Message 1011 switches to the coin tab and selects its button, 1009 returns to home, and
        // 1016 opens the sign-in dialog.
        EventBus.getDefault().post(1011);
        settle();
        assertEquals(CoinFragment.class, shown(main));
        assertTrue(main.findViewById(R.id.llTools).isSelected());
        EventBus.getDefault().post(1009);
        settle();
        assertEquals(HomeFragment.class, shown(main));
        // Captured so that the wait below accepts only a dialog shown after the event, not one
        // left over from earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        EventBus.getDefault().post(1016);
        // The dialog appears asynchronously, so waitFor polls until it does or gives up.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof UserSignDialog));
        assertTrue(backend.gold("13913000051") >= 110);
        // The balance label catches up with the server's value only after its refresh lands, hence
        // the second wait.
        assertTrue(waitFor(() -> String.valueOf(backend.gold("13913000051")).equals(text(main, R.id.tv_my_gold))));
    }

    @Test
    public void backShowsExitBannerThenSecondBackLeaves() throws Exception {
        MainActivity main = main("13913000052");
        back(main);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        // Tapping the banner image opens the activity page in the web screen and records a
        // tracking point with code 18 and extra 3.
        exit.findViewById(R.id.dialog_img).performClick();
        settle();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.url() + "/page/activity.html", web.getStringExtra("URL"));
        assertTrue(backend.points().stream().anyMatch(p -> "18".equals(p.get("code")) && "3".equals(p.get("extra"))));

        back(main);
        // With the banner already shown, the next Back shows the press-again toast instead of a
        // new banner.
        assertEquals("再按一次退出拼快乐", ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        // System.exit must not end the JVM running the tests, so checkExit is turned into a
        // SecurityException the test can catch. checkPermission is left empty so that every other
        // action, including restoring the old manager, stays allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back(main);
            // Reached only if the third Back returns without calling System.exit.
            fail("second Back did not leave");
        } catch (SecurityException left) {
            // The activity is already finishing by the time exit is called.
            assertTrue(main.isFinishing());
        } finally {
            // Restored in finally, so later tests run under the previous manager even when an
            // assertion fails.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void backWhileTheExitBannerRequestFailsOffersToLeave() throws Exception {
        MainActivity main = main("13913000053");
        // offline changes the base URL property, which finally resets, so the banner request
        // fails; Back must still reach the press-again toast.
        AppTestSupport.offline();
        try {
            back(main);
            assertTrue(waitFor(() -> "再按一次退出拼快乐".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            System.setProperty("pinhappy.baseurl", backend.url());
        }
    }
}
