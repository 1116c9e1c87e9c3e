/*
 * Checks the lottery hall against the local backend from end to end. A user stakes the whole
 * remaining amount on goods 6 eleven times, filling eleven issues. The hall then shows a first
 * page of ten, and loading more adds the rest with no issue repeated. Tapping the row of the last
 * filled issue shows its masked winner and opens the product detail for the goods' current issue.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static com.calnelor.pinhappy.AppTestSupport.login;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static com.calnelor.pinhappy.AppTestSupport.start;
import static com.calnelor.pinhappy.GoodsSteps.api;
import static com.calnelor.pinhappy.GoodsSteps.clickItem;
import static com.calnelor.pinhappy.GoodsSteps.detail;
import static com.calnelor.pinhappy.GoodsSteps.earnPot;
import static com.calnelor.pinhappy.GoodsSteps.product;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelor.pinhappy.adapter.LotteryHallAdapter;
import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.bean.LotteryHallBean;
import com.calnelor.pinhappy.ui.activity.LotteryHallActivity;
import com.calnelor.pinhappy.ui.activity.ProductDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Clock;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LotteryHallTest {

    @Before
    public void setUp() throws Exception {
        // Clears the app's static state so that logins and lists from one test never leak into the
        // next.
        AppTestSupport.freshStatics();
    }

    @After
    public void tearDown() {
        // Sets the backend back to the real clock in the Asia/Shanghai zone after each test, so a
        // clock set by one test never carries into the next.
        backend.setClock(Clock.system(ZoneId.of("Asia/Shanghai")));
    }

    @Test
    public void hallPagesRecentDrawsAndRowOpensNextIssue() throws Exception {
        login("13913000031");
        earnPot("13913000031");
        long last = 0;
        int stake = 0;
        // Eleven issues are one more than the hall's first page of ten, which leaves something for
        // the load-more step to fetch.
        for (int i = 0; i < 11; i++) {
            GoodsDetailBean.DataDTO.GoodsDTO g = detail(6, null).getGoods();
            last = g.getIssueNumber();
            // The stake is the total minus what is already in, which fills the issue, so the next
            // detail call returns a new issue number; for example 100 total with 30 in gives a
            // stake of 70.
            stake = g.getCoinNum() - g.getCountCoin();
            api(product().postParticipateIn(last, 6, stake));
        }
        LotteryHallActivity hall = (LotteryHallActivity) start(LotteryHallActivity.class);
        settle();
        RecyclerView list = hall.findViewById(R.id.recyclerView);
        List<LotteryHallBean.DataDTO.RecordsDTO> rows = ((LotteryHallAdapter) list.getAdapter()).getData();
        // The first page holds exactly ten rows.
        assertEquals(10, rows.size());
        ((SmartRefreshLayout) hall.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        assertTrue(rows.size() > 10);
        // A set of issue numbers as large as the list proves that no draw shows on both pages.
        HashSet<Long> issues = new HashSet<>();
        int row = -1;
        for (int i = 0; i < rows.size(); i++) {
            issues.add(rows.get(i).getIssueNumber());
            // Finds the row for the final bet; if it were absent, row stays -1 and the click below
            // fails.
            if (rows.get(i).getIssueNumber() == last) row = i;
        }
        assertEquals(rows.size(), issues.size());
        clickItem(list, row);
        // The winner's phone keeps its first three and last four digits, and the amount shown is
        // the stake of that last bet.
        assertEquals("中奖者:139****0031,他参与了" + stake + "金币",
                ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_tv_content)).getText().toString());
        Intent next = shadowOf(hall).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        GoodsDetailBean.DataDTO.GoodsDTO shown = ((GoodsDetailBean.DataDTO) next.getSerializableExtra("data")).getGoods();
        // The detail opened is for the goods' current issue, not the finished draw that was
        // tapped, and reports a win status of 1.
        assertEquals(detail(6, null).getGoods().getIssueNumber(), shown.getIssueNumber());
        assertEquals(1, shown.getWinStatus());
    }
}
