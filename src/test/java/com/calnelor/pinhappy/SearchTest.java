/*
 * Runs SearchActivity against a backend of its own, built from the shared catalogue plus extra
 * goods. It checks result counts, the recommendation list and its paging, blank input, and opening
 * a detail page. setUp swaps AppTestSupport.backend for the new backend, and tearDown stops it and
 * puts the shared one back, so that other tests keep the original.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.login;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static com.calnelor.pinhappy.AppTestSupport.start;
import static com.calnelor.pinhappy.GoodsSteps.click;
import static com.calnelor.pinhappy.GoodsSteps.clickItem;
import static com.calnelor.pinhappy.GoodsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.ui.activity.MoneyProductDetailsActivity;
import com.calnelor.pinhappy.ui.activity.SearchActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The shared backend set aside while this test runs, which tearDown restores.
     */
    private Backend shared;

    /** This test's own backend: the catalogue plus 13 goods, so that the recommendations fill two pages. */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStatics();
        JsonObject catalog;
        // The catalogue path is relative, so it is resolved against the working directory the
        // tests run in.
        try (Reader r = new InputStreamReader(new FileInputStream("stubs/backend/catalog.json"), StandardCharsets.UTF_8)) {
            catalog = JsonParser.parseReader(r).getAsJsonObject();
        }
        JsonArray goods = catalog.getAsJsonArray("goods");
        // Each new entry is a deep copy of goods[6], so changing its id and name leaves the
        // original untouched. The names share the prefix 推荐商品 and match none of the search terms
        // used below.
        for (int id = 8; id <= 20; id++) {
            JsonObject g = goods.get(6).getAsJsonObject().deepCopy();
            g.addProperty("id", id);
            g.addProperty("name", "推荐商品" + id);
            goods.add(g);
        }
        File file = File.createTempFile("catalog", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), catalog.toString().getBytes(StandardCharsets.UTF_8));
        // backend.catalog is set only while Backend.start runs and is cleared right after it. Port
        // 0 lets the new backend take a free port.
        System.setProperty("backend.catalog", file.getPath());
        shared = AppTestSupport.backend;
        AppTestSupport.backend = Backend.start(0);
        System.clearProperty("backend.catalog");
    }

    @After
    public void tearDown() {
        AppTestSupport.backend.stop();
        AppTestSupport.backend = shared;
    }

    /**
     * Types the term into the search field and clicks the search button, the same path a user
     * takes.
     */
    private static void search(SearchActivity s, String name) throws Exception {
        ((EditText) s.findViewById(R.id.ed_search)).setText(name);
        click(s, R.id.tv_search);
    }

    @Test
    public void searchFindsCountsRecommendsAndOpensDetail() throws Exception {
        login("13913000021");
        SearchActivity s = (SearchActivity) start(SearchActivity.class);
        RecyclerView list = s.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = s.findViewById(R.id.refreshLayout);
        search(s, "红包");
        // A term with matches must show the count, hide the recommend heading, list just those
        // items and turn automatic load-more off.
        assertEquals("找到与“红包”相关的商品2个", text(s, R.id.tv_result));
        assertEquals(View.GONE, s.findViewById(R.id.tv_recommend).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());
        clickItem(list, 0);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(MoneyProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0.3元现金红包", ((GoodsDetailBean.DataDTO) next.getSerializableExtra("data")).getGoods().getName());

        // A term with no match must show recommendations instead. The first page holds 10 and
        // load-more is on; after settle the second page brings the list to 20 and load-more turns
        // off.
        search(s, "手表");
        assertEquals("抱歉，未找到与“手表”相关的结果，正在努力补充此类商品", text(s, R.id.tv_result));
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_recommend).getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());

        // Whitespace-only input counts as empty. It is rejected with a toast and leaves the 20
        // listed items as they were.
        search(s, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(20, list.getAdapter().getItemCount());

        // A later search replaces the list rather than adding to it, so a single match leaves one
        // item, and clicking it opens that item's detail page.
        search(s, "保温杯");
        assertEquals("找到与“保温杯”相关的商品1个", text(s, R.id.tv_result));
        assertEquals(1, list.getAdapter().getItemCount());
        clickItem(list, 0);
        next = shadowOf(s).getNextStartedActivity();
        assertEquals("保温杯", ((GoodsDetailBean.DataDTO) next.getSerializableExtra("data")).getGoods().getName());
    }
}
