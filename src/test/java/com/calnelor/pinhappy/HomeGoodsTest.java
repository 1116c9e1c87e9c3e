/*
 * Tests for the home screen: the gold and sign-in labels, the four class tabs, each tab's goods
 * list, load-more and pull-to-refresh, and the float banner's click. A second test detaches and
 * reattaches HomeFragment while its requests are still pending. It then checks that tabs, gold and
 * lists come back, and that an error reply for the classes leaves no tabs. Helpers read adapter
 * names, find the enclosing SmartRefreshLayout, and replay a real touch gesture.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static com.calnelor.pinhappy.GoodsSteps.list;
import static com.calnelor.pinhappy.GoodsSteps.main;
import static com.calnelor.pinhappy.GoodsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelor.pinhappy.adapter.HomeProListAdapter;
import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.fragment.HomeFragment;
import com.calnelor.pinhappy.util.MessageEvent;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeGoodsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStatics();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        ((HomeProListAdapter) list.getAdapter()).getData().forEach(r -> names.add(r.getName()));
        return names;
    }

    /**
     * Walks up the parents until it reaches a SmartRefreshLayout. Without one, the walk ends on a
     * null parent and throws.
     */
    private static SmartRefreshLayout refresh(View v) {
        while (!(v instanceof SmartRefreshLayout)) v = (View) v.getParent();
        return (SmartRefreshLayout) v;
    }

    /** A finger pull down from the top of the list, which only reaches the list while it has a height. */
    private static void pullDown(View v) {
        float x = v.getWidth() / 2f, y = 100 * v.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void homeShowsGoldSignClassesListsAndFloatBanner() throws Exception {
        MainActivity main = main("13913000011");
        assertEquals(String.valueOf(backend.gold("13913000011")), text(main, R.id.tv_my_gold));
        assertEquals("今日签到获取10", text(main, R.id.tv_sign_in));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(java.util.Arrays.asList("热门", "现金红包", "数码", "日用百货"), titles);

        RecyclerView hot = list(main, 0);
        assertEquals(7, names(hot).size());
        // Load-more on the hot tab leaves the same 7 goods, so the backend has no second page for
        // it.
        refresh(hot).autoLoadMore();
        settle();
        assertEquals(7, names(hot).size());
        RecyclerView digital = list(main, 2);
        assertEquals(java.util.Arrays.asList("无线蓝牙耳机", "10000毫安充电宝"), names(digital));
        assertEquals(View.VISIBLE, main.findViewById(R.id.window_banner).getVisibility());
        // pullDown only reaches a list that has height, so this check guards the gesture below.
        assertTrue(digital.getHeight() > 0);
        ((HomeProListAdapter) digital.getAdapter()).setList(new ArrayList<>());
        pullDown(refresh(digital));
        settle();
        assertEquals(java.util.Arrays.asList("无线蓝牙耳机", "10000毫安充电宝"), names(digital));

        // The bottom float window selects the tools tab and records a point with extra "1".
        main.findViewById(R.id.home_bottom_window).performClick();
        settle();
        assertTrue(main.findViewById(R.id.llTools).isSelected());
        assertTrue(backend.points().stream().anyMatch(p -> "18".equals(p.get("code")) && "1".equals(p.get("extra"))));
    }

    /**
     * Collects the tab titles in display order, the same way the first test reads them inline.
     */
    private static List<String> tabs(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    @Test
    public void homeViewRebuiltOrLeftBeforeItsRepliesKeepsItsTabsAndGold() throws Exception {
        MainActivity main = main("13913000012");
        FragmentManager fm = main.getSupportFragmentManager();
        HomeFragment home = MineTest.fragment(fm.getFragments(), HomeFragment.class);
        MessageEvent event = MessageEvent.getInstance();
        event.mCode = 1012; // gold and goods lists asked again, and the view goes before the replies
        EventBus.getDefault().post(event);
        // Detaching before settle drops the home view while the event's replies are still pending,
        // and reattaching has to rebuild it with correct data.
        fm.beginTransaction().detach(home).commitNow();
        settle();
        fm.beginTransaction().attach(home).commitNow();
        fm.beginTransaction().detach(home).commitNow(); // gone before the classes and user replies
        settle();
        fm.beginTransaction().attach(home).commitNow();
        settle();
        assertEquals(java.util.Arrays.asList("热门", "现金红包", "数码", "日用百货"), tabs(main));
        assertEquals(String.valueOf(backend.gold("13913000012")), text(main, R.id.tv_my_gold));
        assertEquals(7, names(list(main, 0)).size());

        fm.beginTransaction().detach(home).commitNow();
        // For as long as the error server runs, the reattached fragment requests go to it. finally
        // stops the server and points the base URL back at the backend even if settle throws.
        HttpServer failing = AppTestSupport.errorServer();
        try {
            fm.beginTransaction().attach(home).commitNow(); // the classes come back as an error without a list
            settle();
        } finally {
            failing.stop(0);
            System.setProperty("pinhappy.baseurl", backend.url());
        }
        // The error reply carries no list, so every tab is cleared and none is shown.
        assertEquals(0, tabs(main).size());
    }
}
