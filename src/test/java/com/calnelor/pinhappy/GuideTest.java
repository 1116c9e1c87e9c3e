/*
 * Walks a new user through the guide curtains on the home and money detail screens. After each
 * click, the test reads the guide status and step that the server stored. It also checks the gold
 * granted, the winner dialog, the closing sign-in dialog, and that the backend logged six guide
 * points for this phone in order.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static com.calnelor.pinhappy.AppTestSupport.waitFor;
import static com.calnelor.pinhappy.GoodsSteps.api;
import static com.calnelor.pinhappy.GoodsSteps.main;
import static com.calnelor.pinhappy.GoodsSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.calnelor.pinhappy.bean.UserInfoBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.activity.MoneyProductDetailsActivity;
import com.calnelor.pinhappy.ui.dialog.UserSignDialog;
import com.calnelor.pinhappy.ui.dialog.WinnerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private static final String PHONE = "13913000041";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStatics();
    }

    /** Clicks the given view of the curtain on top and returns the guide state the server then holds. */
    private static String next(int id) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
        UserInfoBean.DataBean user = api(RequestAgent.getRetrofit(RuntimeEnvironment.getApplication()).create(UrlPath.mine.class).getUserInfo()).getData();
        return user.getGuideStatus() + "/" + user.getGuideStep();
    }

    @Test
    public void newUserCurtainsInOrderEachStepStored() throws Exception {
        MainActivity main = main(PHONE);
        assertEquals("0/1", next(R.id.cartain_one_next));
        assertEquals("0/2", next(R.id.curtain_two_next));
        // The second curtain's button starts the money detail screen instead of showing another
        // curtain on the home screen.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MoneyProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        MoneyProductDetailsActivity m = open(detail);
        assertEquals("0/3", next(R.id.detail_view_curtain));
        // The detail curtain step leaves this new user with 70 gold.
        assertEquals(70, backend.gold(PHONE));
        Dialog winner = ShadowDialog.getLatestDialog();
        assertTrue(winner instanceof WinnerDialog);
        // The winner dialog's continue button finishes the detail, which returns to the record
        // curtain.
        winner.findViewById(R.id.continue_btn).performClick();
        settle();
        assertTrue(m.isFinishing());
        assertEquals("0/4", next(R.id.record_one_next));
        assertEquals("1/5", next(R.id.zhuanjinbi_over));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof UserSignDialog));
        List<String> steps = new ArrayList<>();
        // Only this phone's entries with code 1005 are kept, in the order the backend received
        // them, and their types must run from 1 to 6 with no gaps.
        backend.points().stream().filter(p -> PHONE.equals(p.get("user")) && "1005".equals(p.get("code"))).forEach(p -> steps.add((String) p.get("type")));
        assertEquals(java.util.Arrays.asList("1", "2", "3", "4", "5", "6"), steps);
    }
}
