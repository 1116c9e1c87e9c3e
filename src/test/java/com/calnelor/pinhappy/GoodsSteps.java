/*
 * Static helpers shared by the goods, detail and guide tests. They call the app's Retrofit
 * interfaces synchronously, launch activities with Robolectric and settle them, read text and
 * click views, and pick a home tab's goods list. The one piece of mutable state is the days
 * counter, which callers pre-increment to push the backend clock further forward each time it is
 * used.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static com.calnelor.pinhappy.AppTestSupport.login;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.fragment.HomeFragment;
import com.calnelor.pinhappy.ui.fragment.HomeProListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Duration;
import java.time.ZoneId;

import retrofit2.Call;

/** Steps shared by the goods/detail/guide job tests (issue 13). */
final class GoodsSteps {
    /**
     * Number of days the backend clock has been moved forward in this run. Callers pre-increment
     * it, so the offsets go 1, 2, 3 days from the real clock.
     */
    static int days;

    private GoodsSteps() {
    }

    /**
     * Executes the call on the current thread and returns the parsed body. For a non-2xx response
     * body() is null, so callers that chain getData() would throw.
     */
    static <T> T api(Call<T> call) throws Exception {
        return call.execute().body();
    }

    /**
     * The interface is built from the app's own Retrofit instance, so test requests go to the same
     * base URL the app uses.
     */
    static UrlPath.product product() {
        return RequestAgent.getRetrofit(RuntimeEnvironment.getApplication()).create(UrlPath.product.class);
    }

    /**
     * Callers pass null to read the current issue, or a saved issue number to re-read that issue,
     * for example after a draw.
     */
    static GoodsDetailBean.DataDTO detail(int goodsId, Long issue) throws Exception {
        return api(product().postGoodsDetail(goodsId, issue)).getData();
    }

    /**
     * login returns the launch intent, and MainActivity is set up with it and then settled.
     */
    static MainActivity main(String phone) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(phone)).setup().get();
        settle();
        return main;
    }

    /**
     * The class is read back from the intent's component, so intents captured with
     * getNextStartedActivity can be opened directly. The unchecked cast means the caller's T has
     * to match that class.
     */
    static <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> cls, GoodsDetailBean.DataDTO data) throws Exception {
        // The bean goes under the "data" key, the same extra that DetailTest reads from started
        // detail intents.
        return open(new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("data", data));
    }

    /** The logged-in user joins a split-the-pot issue (category 2), the server draws it the next day, the user claims the share. */
    static void earnPot(String phone) throws Exception {
        long issue = detail(2, null).getGoods().getIssueNumber();
        api(product().postParticipateIn(issue, 2, 50));
        // Moving the backend a day ahead is what lets this issue be drawn before the claim call.
        backend.setClock(Clock.offset(Clock.system(ZoneId.of("Asia/Shanghai")), Duration.ofDays(++days)));
        detail(2, issue);
        api(RequestAgent.getRetrofit(RuntimeEnvironment.getApplication()).create(UrlPath.register.class).postGetTheWin(issue, 2));
        // The 1000 floor ensures callers have enough gold for full joins and the 500 exchange.
        assertTrue(backend.gold(phone) >= 1000);
    }

    /** Height of the screen body above the float banner, which must be shown. */
    static int bodyHeight(Activity a) {
        View banner = a.findViewById(R.id.window_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ViewGroup parent = (ViewGroup) banner.getParent();
        // The body is the sibling just before the banner in the same parent. A banner at index 0
        // would give a null child here.
        return parent.getChildAt(parent.indexOfChild(banner) - 1).getHeight();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks {@code times} times, letting ButterKnife's click debouncing re-arm between clicks. */
    static void tap(Activity a, int id, int times) {
        // Only the main looper is idled between clicks, not a full settle, which keeps runs of 100
        // or more taps cheap.
        for (int i = 0; i < times; i++) {
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        settle();
    }

    /** Shows goods class tab {@code tab} on the home screen and returns its list. */
    static RecyclerView list(MainActivity main, int tab) throws Exception {
        HomeFragment home = null;
        // Takes the HomeFragment from MainActivity's fragments. The page switch is made without
        // animation so that settle finishes it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        ((ViewPager2) home.getView().findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        settle();
        // Only the resumed HomeProListFragment is taken as the shown tab.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeProListFragment && f.isResumed()) return f.getView().findViewById(R.id.produce_list);
        }
        throw new AssertionError("no list shown for tab " + tab);
    }

    static void clickItem(RecyclerView list, int position) throws Exception {
        // Scrolling first makes the holder get bound, because findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }
}
