/*
 * Robolectric tests drive the two goods detail screens against the shared test backend. Each test
 * logs in a phone number, fetches goods details through the app's own Retrofit interface, and
 * opens ProductDetailsActivity or MoneyProductDetailsActivity with that bean. It then clicks views
 * and checks the displayed text, toasts, dialogs and started intents, and reads gold balances back
 * from the backend. Expected amounts are worked out from the bean's coinNum minus countCoin rather
 * than fixed numbers, so the checks follow whatever state the backend holds. Two tests move the
 * backend clock forward by whole days to force a draw, and tearDown puts it back.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static com.calnelor.pinhappy.AppTestSupport.login;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static com.calnelor.pinhappy.GoodsSteps.api;
import static com.calnelor.pinhappy.GoodsSteps.bodyHeight;
import static com.calnelor.pinhappy.GoodsSteps.click;
import static com.calnelor.pinhappy.GoodsSteps.clickItem;
import static com.calnelor.pinhappy.GoodsSteps.detail;
import static com.calnelor.pinhappy.GoodsSteps.earnPot;
import static com.calnelor.pinhappy.GoodsSteps.list;
import static com.calnelor.pinhappy.GoodsSteps.main;
import static com.calnelor.pinhappy.GoodsSteps.open;
import static com.calnelor.pinhappy.GoodsSteps.product;
import static com.calnelor.pinhappy.GoodsSteps.tap;
import static com.calnelor.pinhappy.GoodsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelor.pinhappy.adapter.HomeProListAdapter;
import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.activity.MoneyProductDetailsActivity;
import com.calnelor.pinhappy.ui.activity.ProductDetailsActivity;
import com.calnelor.pinhappy.ui.activity.login.WebContentActivity;
import com.calnelor.pinhappy.ui.dialog.ExitDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.time.ZoneId;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStatics();
    }

    @After
    public void tearDown() {
        // Returns the shared backend to the real clock after tests that add day offsets through
        // GoodsSteps.days. Without this, every later test in the run would see a shifted date. The
        // days counter itself is not reset, so the next offset starts from the last count.
        backend.setClock(Clock.system(ZoneId.of("Asia/Shanghai")));
    }

    /**
     * Finds the adapter index of a goods id by scanning the list's HomeProListAdapter data in
     * order. An absent id fails the test with an AssertionError instead of returning -1, so
     * clickItem never receives a bad position.
     */
    private static int position(RecyclerView list, int goodsId) {
        HomeProListAdapter adapter = (HomeProListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) if (adapter.getData().get(i).getId() == goodsId) return i;
        throw new AssertionError("goods " + goodsId + " not listed");
    }

    @Test
    public void productDetailJoinAddUntilFullThenWinnerShown() throws Exception {
        MainActivity main = main("13913000001");
        // Gives this user at least 1000 gold from a pot split, enough to fill goods 7's issue on
        // their own.
        earnPot("13913000001");
        RecyclerView list = list(main, 3);
        clickItem(list, position(list, 7));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        GoodsDetailBean.DataDTO.GoodsDTO g = ((GoodsDetailBean.DataDTO) next.getSerializableExtra("data")).getGoods();
        // left is the coin count the issue still needs before its draw. For example, coinNum 300
        // and countCoin 50 give left 250. gold is read before joining so that each later balance
        // can be checked as a difference.
        int left = g.getCoinNum() - g.getCountCoin(), gold = backend.gold("13913000001");
        ProductDetailsActivity d = open(next);
        // A positive body height shows that the detail content was laid out above a visible float
        // banner.
        assertTrue(bodyHeight(d) > 0);
        assertEquals("保温杯", text(d, R.id.tv_show_text));
        assertEquals("还差" + left + "金币开奖", text(d, R.id.tv_lack_money));
        assertEquals("参与抽奖", text(d, R.id.tv_receive_pri));

        // Joining takes a fixed 10 gold, and the shown stake and the backend balance both have to
        // reflect it.
        click(d, R.id.tv_receive_pri);
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast());
        assertEquals("我参与了10金币", text(d, R.id.tv_mine_join_money));
        assertEquals(gold - 10, backend.gold("13913000001"));
        // One plus click raises the add amount from 10 to 20, so each step is 10.
        click(d, R.id.iv_add);
        assertEquals("20", text(d, R.id.tv_add_money));
        // With 100 more taps the amount stops at left - 10, which is what remains after the 10
        // already joined. With left 250 it shows 240.
        tap(d, R.id.iv_add, 100);
        assertEquals(String.valueOf(left - 10), text(d, R.id.tv_add_money));
        // Adding that capped amount fills the issue, so the activity finishes. The total spent is
        // 10 + (left - 10) = left.
        click(d, R.id.tv_add_gold);
        assertEquals("追加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
        assertEquals(gold - left, backend.gold("13913000001"));

        // Reading the same issue number again returns it already drawn, with win status 3 for its
        // only participant, and the main button offers to claim the prize.
        GoodsDetailBean.DataDTO drawn = detail(7, g.getIssueNumber());
        assertEquals(3, drawn.getGoods().getWinStatus());
        assertEquals("领取奖励", text(open(ProductDetailsActivity.class, drawn), R.id.tv_receive_pri));
        // Logging in as a different user shows the winner line with the first user's phone masked,
        // keeping the first three and last four digits.
        login("13913000002");
        ProductDetailsActivity other = open(ProductDetailsActivity.class, detail(7, g.getIssueNumber()));
        assertEquals("中奖者：139****0001，他参与了" + left + "金币", text(other, R.id.tv_mine_win));
    }

    @Test
    public void moneyDetailJoinThenNextDayPotSplit() throws Exception {
        MainActivity main = main("13913000003");
        // Tab 0 lists goods 2, the split-the-pot goods whose detail opens
        // MoneyProductDetailsActivity.
        RecyclerView list = list(main, 0);
        clickItem(list, position(list, 2));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MoneyProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The issue number is kept so that the same issue can be re-read once the clock has moved
        // a day.
        long issue = ((GoodsDetailBean.DataDTO) next.getSerializableExtra("data")).getGoods().getIssueNumber();
        MoneyProductDetailsActivity d = open(next);
        assertTrue(bodyHeight(d) > 0);
        assertEquals("万人瓜分10000金币", text(d, R.id.tv_show_text));
        assertEquals("次日开奖", text(d, R.id.tv_center));
        assertEquals("参与抽奖", text(d, R.id.tv_bottom_content));
        click(d, R.id.tv_bottom_content);
        assertEquals("已参与，明日再来", text(d, R.id.tv_bottom_content));
        // After joining the pot, this new user has 50 gold left.
        assertEquals(50, backend.gold("13913000003"));

        // Goods 1 shows the gold-reached state, and joining it costs 30, taking the balance from
        // 50 to 20.
        MoneyProductDetailsActivity red = open(MoneyProductDetailsActivity.class, detail(1, null));
        assertEquals("金币达标", text(red, R.id.tv_center));
        click(red, R.id.tv_bottom_content);
        assertEquals(20, backend.gold("13913000003"));

        // days is pre-incremented, so this offset is always one day beyond any offset used earlier
        // in the same run.
        backend.setClock(Clock.offset(Clock.system(ZoneId.of("Asia/Shanghai")), Duration.ofDays(++GoodsSteps.days)));
        GoodsDetailBean.DataDTO drawn = detail(2, issue);
        MoneyProductDetailsActivity result = open(MoneyProductDetailsActivity.class, drawn);
        assertEquals("本期瓜分结果", text(result, R.id.tv_result));
        assertEquals("共" + drawn.getGoods().getHaveUserNum() + "人参与，每人获得", text(result, R.id.tv_result_content));
        // Each share is the integer division of 10000 by the participant count. For example, 3
        // participants give 3333金币.
        assertEquals(10000 / drawn.getGoods().getHaveUserNum() + "金币", text(result, R.id.tv_result_money));
        assertEquals("再次参与", text(result, R.id.tv_bottom_content));
    }

    @Test
    public void exchangeRulePageAndBackDialogs() throws Exception {
        login("13913000004");
        earnPot("13913000004");
        int gold = backend.gold("13913000004");
        // Goods 6 offers direct exchange, and its price of 500 is shown on the dialog's charge
        // button.
        ProductDetailsActivity d = open(ProductDetailsActivity.class, detail(6, null));
        assertEquals("直接兑换", text(d, R.id.tv_mine_again));
        click(d, R.id.tv_mine_again);
        Dialog exchange = ShadowDialog.getLatestDialog();
        assertEquals("500金币直接兑换", ((android.widget.TextView) exchange.findViewById(R.id.btn_charge)).getText().toString());
        exchange.findViewById(R.id.btn_charge).performClick();
        // click() only settles after clicks on activity views, so a click on a dialog view needs
        // an explicit settle before the toast and balance are read.
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(gold - 500, backend.gold("13913000004"));

        click(d, R.id.tv_rule);
        Intent web = shadowOf(d).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/sweepstakes_rules.html", web.getStringExtra("URL"));

        // The back key opens an ExitDialog instead of finishing at once. Only its close_home view
        // finishes the detail.
        d.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        exit.findViewById(R.id.close_home).performClick();
        assertTrue(d.isFinishing());

        // The money detail has the same back dialog, but here dialog_img is the view that finishes
        // it, and the click is recorded in backend.points().
        MoneyProductDetailsActivity m = open(MoneyProductDetailsActivity.class, detail(1, null));
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        exit.findViewById(R.id.dialog_img).performClick();
        settle();
        assertTrue(m.isFinishing());
        assertTrue(backend.points().stream().anyMatch(p -> "18".equals(p.get("code")) && "4".equals(p.get("extra"))));
    }

    @Test
    public void refusalsNotEnoughGoldAndPastWhatIsLeft() throws Exception {
        login("13913000005");
        // A fresh user on goods 3 cannot afford it, so the bottom button shows not_money. Clicking
        // it opens MainActivity at position 1 instead of joining.
        MoneyProductDetailsActivity red = open(MoneyProductDetailsActivity.class, detail(3, null));
        assertEquals(red.getString(R.string.not_money), text(red, R.id.tv_bottom_content));
        click(red, R.id.tv_bottom_content);
        Intent coins = shadowOf(red).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), coins.getComponent().getClassName());
        assertEquals(1, coins.getIntExtra("position", 0));

        // The exchange dialog still opens without enough gold, but the charge button is disabled
        // and layout_tips is shown.
        ProductDetailsActivity d = open(ProductDetailsActivity.class, detail(6, null));
        click(d, R.id.tv_mine_again);
        Dialog exchange = ShadowDialog.getLatestDialog();
        assertFalse(exchange.findViewById(R.id.btn_charge).isEnabled());
        assertEquals(View.VISIBLE, exchange.findViewById(R.id.layout_tips).getVisibility());

        d = open(ProductDetailsActivity.class, detail(4, null));
        click(d, R.id.tv_receive_pri);
        // Nine taps take the amount from 10 to 10 + 9 × 10 = 100, which is more than the 90 gold
        // left after joining.
        tap(d, R.id.iv_add, 9);
        assertEquals("100", text(d, R.id.tv_add_money));
        click(d, R.id.tv_add_gold);
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        // The refused add leaves the 90 balance untouched, and the activity stays open.
        assertEquals(90, backend.gold("13913000005"));
        assertFalse(d.isFinishing());

        login("13913000006");
        earnPot("13913000006");
        // g is read before this user joins, so left below has to subtract the user's own 10 by
        // hand.
        GoodsDetailBean.DataDTO.GoodsDTO g = detail(5, null).getGoods();
        d = open(ProductDetailsActivity.class, detail(5, null));
        click(d, R.id.tv_receive_pri);
        tap(d, R.id.iv_add, 200);
        int left = g.getCoinNum() - g.getCountCoin() - 10, gold = backend.gold("13913000006");
        assertEquals(String.valueOf(left), text(d, R.id.tv_add_money));
        // A second 10 is posted directly through the API, so the issue now needs less than the
        // amount the screen is still showing.
        api(product().postParticipateIn(g.getIssueNumber(), 5, 10));
        click(d, R.id.tv_add_gold);
        assertEquals("超过本期剩余所需金币", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isFinishing());
        // Only the API join's 10 has left the balance since gold was read, because the refused add
        // spent nothing.
        assertEquals(gold - 10, backend.gold("13913000006"));
        // Posts the exact remainder, left minus the 10 just sent, which completes the issue's
        // required coins.
        api(product().postParticipateIn(g.getIssueNumber(), 5, left - 10));
    }

    @Test
    public void noDataOrNoServerNeitherCrashesNorKeepsTheUserOnTheDetail() throws Exception {
        login("13913000251");
        // Both beans are fetched while the backend is still reachable, before going offline.
        GoodsDetailBean.DataDTO exchangeable = detail(6, null), red = detail(1, null);
        // This intent carries no "data" extra, so the screen opens without any goods bean.
        MoneyProductDetailsActivity empty = open(new Intent(RuntimeEnvironment.getApplication(), MoneyProductDetailsActivity.class));
        MoneyProductDetailsActivity m = open(MoneyProductDetailsActivity.class, red);
        AppTestSupport.offline();
        try {
            ProductDetailsActivity d = open(ProductDetailsActivity.class, exchangeable);
            click(d, R.id.tv_mine_again);
            // With no server, the exchange dialog opens, but its charge button stays disabled.
            assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.btn_charge).isEnabled());
            for (MoneyProductDetailsActivity a : new MoneyProductDetailsActivity[] {empty, m}) {
                a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                // Back has to finish both the bean-less screen and the one with data, even though
                // no request can succeed.
                assertTrue(AppTestSupport.waitFor(a::isFinishing));
            }
        } finally {
            // Pointing the base URL back at the backend inside finally means a failed assertion
            // cannot leave later tests aimed at no server.
            System.setProperty("pinhappy.baseurl", backend.url());
        }
    }
}
