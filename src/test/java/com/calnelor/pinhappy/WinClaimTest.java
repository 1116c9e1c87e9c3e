/*
 * Exercises the winning-record screens against the backend: the lists of joined and won draws, the
 * action button on each row, and claiming cash or goods prizes, which may first require a bound
 * payout account or a delivery address. Tests build server state through direct Retrofit calls
 * (api, product, earnPot). They then open WinningRecordActivity with a type extra, 1 for joined
 * draws and 2 for wins as used here, and read rows both from the adapter's data and from the bound
 * views. serverStatus reads the same records straight from the server to check the status a claim
 * left behind. After each test the backend clock is set back to the system clock in the
 * Asia/Shanghai zone.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static com.calnelor.pinhappy.AppTestSupport.login;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static com.calnelor.pinhappy.GoodsSteps.api;
import static com.calnelor.pinhappy.GoodsSteps.click;
import static com.calnelor.pinhappy.GoodsSteps.detail;
import static com.calnelor.pinhappy.GoodsSteps.earnPot;
import static com.calnelor.pinhappy.GoodsSteps.main;
import static com.calnelor.pinhappy.GoodsSteps.open;
import static com.calnelor.pinhappy.GoodsSteps.product;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelor.pinhappy.adapter.WinningRecordAdapter;
import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.bean.WinRecordBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.ProductDetailsActivity;
import com.calnelor.pinhappy.ui.activity.WinningRecordActivity;
import com.calnelor.pinhappy.ui.activity.mine.BindAliPayActivity;
import com.calnelor.pinhappy.ui.activity.mine.ShouHuoAdressActiivty;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.ZoneId;
import java.util.List;

/** Issue 14: winning records, claiming a prize, binding Alipay. */
@RunWith(RobolectricTestRunner.class)
public class WinClaimTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStatics();
    }

    @After
    public void tearDown() {
        // Restores real time on the backend whatever the test did to its clock.
        backend.setClock(Clock.system(ZoneId.of("Asia/Shanghai")));
    }

    static UrlPath.register register() {
        // The requests carry the token that ConfigUtils holds when they are made.
        return RequestAgent.getRetrofit(RuntimeEnvironment.getApplication()).create(UrlPath.register.class);
    }

    static WinningRecordActivity records(int type) throws Exception {
        // The int under key "WinningRecordActivity" selects the list: 1 shows joined draws, 2
        // shows wins.
        return open(new Intent(RuntimeEnvironment.getApplication(), WinningRecordActivity.class).putExtra("WinningRecordActivity", type));
    }

    static List<WinRecordBean.DataDTO.RecordsDTO> rows(Activity records) {
        // The adapter's backing data, including rows that are not laid out on screen.
        return ((WinningRecordAdapter) ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    static View row(Activity records, int position) throws Exception {
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Scrolls and settles first, because findViewHolderForAdapterPosition returns null for a
        // position that has not been laid out.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int indexOf(Activity records, long issue) {
        // Linear search by issue number; a missing issue fails the test with its number in the
        // message.
        for (int i = 0; i < rows(records).size(); i++) if (rows(records).get(i).getIssueNumber() == issue) return i;
        throw new AssertionError("issue " + issue + " not listed");
    }

    static void claim(Activity records, int position) throws Exception {
        // What the bottom button does depends on the row's state: claim, add more coins or draw
        // again.
        row(records, position).findViewById(R.id.item_bottom_tv).performClick();
        settle();
    }

    static int serverStatus(int position) throws Exception {
        // Page 1 with 10 records, in the same order the tests read from the wins list.
        return api(register().postMyWinPrizeRecord(1, 10)).getData().getRecords().get(position).getDrawPrizeStatus();
    }

    static void bindAliPay(Intent bind, String name, String account) throws Exception {
        assertEquals(BindAliPayActivity.class.getName(), bind.getComponent().getClassName());
        // Checks the intent targets the bind screen, then fills in the form; binding must toast
        // success and finish the screen.
        BindAliPayActivity b = open(bind);
        ((EditText) b.findViewById(R.id.input_name)).setText(name);
        ((EditText) b.findViewById(R.id.input_alipay)).setText(account);
        click(b, R.id.bind_alipay);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(b.isFinishing());
    }

    @Test
    public void recordListsPageByPageWithEachStatusAndItsButton() throws Exception {
        login("13914000002");
        earnPot("13914000002");
        // The other user's token, saved so stakes can be placed under either account by switching
        // tokens.
        String other = ConfigUtils.getUserToken();
        login("13914000001");
        earnPot("13914000001");
        String me = ConfigUtils.getUserToken();
        GoodsDetailBean.DataDTO.GoodsDTO open = detail(6, null).getGoods();
        // 5 coins on goods 6 leave that issue open.
        api(product().postParticipateIn(open.getIssueNumber(), 6, 5));
        long lost;
        int winnerStake;
        do {
            GoodsDetailBean.DataDTO.GoodsDTO g = detail(4, null).getGoods();
            lost = g.getIssueNumber();
            // The coins the other user needs to fill the issue after my 10. With coinNum 100 and
            // countCoin 30, it stakes 60, and 30 + 10 + 60 fills the draw.
            winnerStake = g.getCoinNum() - g.getCountCoin() - 10;
            api(product().postParticipateIn(lost, 4, 10));
            ConfigUtils.setUserToken(other);
            api(product().postParticipateIn(lost, 4, winnerStake));
            ConfigUtils.setUserToken(me);
        } while (detail(4, lost).getGoods().getIfSelf() == 1);
        // Twelve exchanges in all, so the wins span more than one 10-row page.
        for (int i = 0; i < 11; i++) api(product().postExchangeGoods(1));
        api(product().postExchangeGoods(6));

        WinningRecordActivity wins = records(2);
        assertEquals(10, rows(wins).size());
        View r = row(wins, 0);
        assertEquals("洗衣液家庭装", text(r, R.id.item_name_tv));
        assertEquals("恭喜您已中奖", text(r, R.id.item_tv_content));
        assertEquals("领取奖励", text(r, R.id.item_bottom_tv));
        assertEquals("0.3元现金红包", text(row(wins, 9), R.id.item_name_tv));
        ((SmartRefreshLayout) wins.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        int last = rows(wins).size() - 1;
        assertTrue(last >= 12);
        r = row(wins, last);
        assertEquals("万人瓜分10000金币", text(r, R.id.item_name_tv));
        assertEquals("本期瓜分得金币：" + rows(wins).get(last).getWinCoin() + "金币", text(r, R.id.item_tv_content));
        assertEquals("再抽一次", text(r, R.id.item_bottom_tv));

        WinningRecordActivity joined = records(1);
        r = row(joined, indexOf(joined, open.getIssueNumber()));
        assertEquals("我参与了5金币", text(r, R.id.mine_join_gold));
        // countCoin was read before my 5 coins, so the shortfall subtracts them. For example, 100
        // - 30 - 5 shows 65.
        assertEquals("还差" + (open.getCoinNum() - open.getCountCoin() - 5) + "金币开奖", text(r, R.id.item_tv_join));
        assertEquals("追加", text(r, R.id.item_bottom_tv));
        claim(joined, indexOf(joined, open.getIssueNumber()));
        Intent next = shadowOf(joined).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Adding more coins opens the product page for the same issue, with status 0.
        assertEquals(open.getIssueNumber(), ((GoodsDetailBean.DataDTO) next.getSerializableExtra("data")).getGoods().getIssueNumber());
        assertEquals(0, next.getIntExtra("drawPrizeStatus", -1));

        r = row(joined, indexOf(joined, lost));
        // The winner is the other user, with its phone masked, and the stake is winnerStake.
        assertEquals("中奖者：139****0002，他参与了" + winnerStake + "金币", text(r, R.id.item_tv_content));
        assertEquals("再抽一次", text(r, R.id.item_bottom_tv));
        claim(joined, indexOf(joined, lost));
        next = shadowOf(joined).getNextStartedActivity();
        assertEquals(detail(4, null).getGoods().getIssueNumber(), ((GoodsDetailBean.DataDTO) next.getSerializableExtra("data")).getGoods().getIssueNumber());
    }

    @Test
    public void cashClaimAfterBindingAlipay() throws Exception {
        main("13914000011");
        earnPot("13914000011");
        api(product().postExchangeGoods(1));
        // Gold before the claim, so the check below can show that a cash prize does not change the
        // gold.
        int gold = backend.gold("13914000011");
        WinningRecordActivity wins = records(2);
        claim(wins, 0);
        // With no account bound, the first claim opens the bind screen instead of claiming.
        bindAliPay(shadowOf(wins).getNextStartedActivity(), "张三", "13914000011");
        assertEquals("13914000011", api(RequestAgent.getRetrofit(wins).create(UrlPath.mine.class).getUserInfo()).getData().getAliAccount());

        claim(wins, 0);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("等待发放", text(row(wins, 0), R.id.item_bottom_tv));
        // After a successful claim the server records status 4, and the row waits for payment.
        assertEquals(4, serverStatus(0));
        assertEquals(gold, backend.gold("13914000011"));
        ((SmartRefreshLayout) wins.findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        assertEquals("已领取", text(row(wins, 0), R.id.item_bottom_tv));
    }

    @Test
    public void claimWithoutAddressOrAlipayAndRefusedClaim() throws Exception {
        main("13914000021");
        earnPot("13914000021");
        // Goods 6 is exchanged first, so it sits at index 1 and the later cash prize at index 0.
        api(product().postExchangeGoods(6));
        api(product().postExchangeGoods(1));
        WinningRecordActivity wins = records(2);

        claim(wins, 1);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("收货地址", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        // Confirming the missing-address dialog opens the address screen.
        d.findViewById(R.id.tv_ok).performClick();
        Intent address = shadowOf(wins).getNextStartedActivity();
        assertEquals(ShouHuoAdressActiivty.class.getName(), address.getComponent().getClassName());
        ShouHuoAdressActiivty a = open(address);
        ((EditText) a.findViewById(R.id.shoujianren)).setText("王五");
        ((EditText) a.findViewById(R.id.shouhuo_phone)).setText("13914000021");
        ((EditText) a.findViewById(R.id.shouhuo_area)).setText("北京市北京市东城区");
        ((EditText) a.findViewById(R.id.shouhuo_detail_adress)).setText("长安街1号");
        click(a, R.id.save_adress);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        claim(wins, 1);
        d = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        // The claim leaves status 3 on the server.
        assertEquals(3, serverStatus(1));

        claim(wins, 0);
        Intent bind = shadowOf(wins).getNextStartedActivity();
        // Opening the bind screen does not change the status.
        assertEquals(3, serverStatus(0));
        bindAliPay(bind, "王五", "wangwu");
        claim(wins, 0);
        assertEquals("支付宝转账失败，请核对账号", ShadowToast.getTextOfLatestToast());
        assertEquals("领取失败", text(row(wins, 0), R.id.item_bottom_tv));
        // The transfer to the bound account "wangwu" fails, and the server stores status 5.
        assertEquals(5, serverStatus(0));
    }
}
