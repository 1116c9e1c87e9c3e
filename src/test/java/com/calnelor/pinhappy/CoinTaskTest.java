/*
 * Robolectric tests for the coin tab of a logged-in user, driving the real screens against the
 * test backend through AppTestSupport. They cover the hourly sign strip and task rows, and the
 * server's claim rules tried straight through the Retrofit API. They also cover the sign dialog
 * with its calendar reminder, reward videos closed through their dialog, the invite screen's link,
 * poster and friend list, and the coin view when it is rebuilt, left or answered with errors. Each
 * test uses its own phone number, and the helpers read views by id, compare on-screen gold with
 * backend.gold and search shown dialogs newest first.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bykv.vk.openvk.core.SdkGlobals;
import com.calnelor.pinhappy.bean.IntegerBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.activity.coin.AddFriendActivity;
import com.calnelor.pinhappy.ui.dialog.CustomDialog;
import com.calnelor.pinhappy.ui.dialog.LoadingWindow;
import com.calnelor.pinhappy.ui.dialog.TaskCoinDialog;
import com.calnelor.pinhappy.ui.dialog.UserSignDialog;
import com.calnelor.pinhappy.ui.fragment.CoinFragment;
import com.calnelor.pinhappy.util.MessageEvent;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Coin tab, daily sign-in, reward videos and invite friends for a logged-in user (issue 15). */
@RunWith(RobolectricTestRunner.class)
public class CoinTaskTest {
    /**
     * The server's time zone: setUp makes it the JVM default and tearDown resets the backend clock
     * in it, so phone-side and server-side hours agree.
     */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /**
     * The default zone found in setUp, put back in tearDown.
     */
    private TimeZone zone;

    /** Drops the subscribers earlier tests left on the app's static event bus. */
    @Before
    public void setUp() throws Exception {
        // Clears EventBus and re-enables the click debounce before the test builds any screen.
        AppTestSupport.freshStatics();
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(ZONE)); // a phone in the server's time zone
        // startBackend starts the backend only once per JVM, but it points the app's base URL at
        // it on every call.
        AppTestSupport.startBackend();
        Context app = RuntimeEnvironment.getApplication();
        // With notifications reported off, the notification row is expected to show its enable
        // prompt.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.freshStatics();
        // hourlyTaskIsClaimableOnlyInItsHourOnceADay fixes the backend clock, so it is put back on
        // the system clock for the next test.
        backend.setClock(Clock.system(ZONE));
        TimeZone.setDefault(zone);
    }

    /** Runs the main looper with its clock moving (layout frames, posted work) while replies arrive. */
    static void settle() throws InterruptedException {
        // The loop runs 20 rounds of 50 ms looper time plus a 30 ms real sleep, so the looper's
        // clock moves 1 s and at least 0.6 s of wall time passes for replies from other threads;
        // unlike AppTestSupport.settle, it moves the clock, so delayed posts run too.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }
    }

    static MainActivity openCoinTab(String phone) throws Exception {
        // login returns the intent LoginActivity started, so MainActivity opens as it would after
        // a real login.
        Intent next = AppTestSupport.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        // The click on llTools brings up the tab holding the CoinFragment that coinView looks for.
        main.findViewById(R.id.llTools).performClick();
        settle();
        return main;
    }

    static View coinView(MainActivity main) {
        // Returns the view of the first CoinFragment the manager holds, and fails the test when
        // there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CoinFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no coin tab");
    }

    static View item(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView binds only rows near the screen, so the list scrolls and settles first;
        // without a laid-out holder, findViewHolderForAdapterPosition returns null and the
        // assertion names the position.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position, holder);
        return holder.itemView;
    }

    /**
     * Casts to TextView, so the id must name a TextView under parent.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Task name -> status view of every new-user / daily row. */
    static Map<String, TextView> rows(View coin) {
        // The walk has two levels: each child of ll_root is a task group, and each child of its
        // ll_child is a row keyed by its tv_title text; a repeated title keeps the last row.
        Map<String, TextView> rows = new HashMap<>();
        ViewGroup root = coin.findViewById(R.id.ll_root);
        for (int i = 0; i < root.getChildCount(); i++) {
            ViewGroup child = root.getChildAt(i).findViewById(R.id.ll_child);
            for (int j = 0; j < child.getChildCount(); j++) {
                rows.put(text(child.getChildAt(j), R.id.tv_title), child.getChildAt(j).findViewById(R.id.tv_status));
            }
        }
        return rows;
    }

    static IntegerBean claim(long taskId) throws Exception {
        // Calls the claim endpoint directly and waits for the reply, bypassing the UI; the tests
        // read getData for the reward and getCode for success or refusal.
        return RequestAgent.getRetrofit(RuntimeEnvironment.getApplication()).create(UrlPath.Coin.class).getTaskCoin(taskId).execute().body();
    }

    static int gold(View coin) {
        // Throws NumberFormatException if tv_coin holds anything but an integer.
        return Integer.parseInt(text(coin, R.id.tv_coin));
    }

    static boolean hasPoint(String phone, String code, String type) {
        // True when any recorded point has this code, type and user, whatever its path.
        for (Map<String, Object> p : backend.points()) {
            if (code.equals(p.get("code")) && type.equals(p.get("type")) && phone.equals(p.get("user"))) {
                return true;
            }
        }
        return false;
    }

    static <T extends Dialog> T find(Class<T> type) {
        // Searches from the newest shown dialog back, so the latest instance of the type wins;
        // asked for plain Dialog, it also requires the close view, so no other dialog is taken for
        // the reward video.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && (type != Dialog.class || shown.get(i).findViewById(closeId()) != null)) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }

    static int closeId() {
        // Resolved by name at runtime instead of through R; getIdentifier gives 0 when no such id
        // exists.
        Context c = RuntimeEnvironment.getApplication();
        return c.getResources().getIdentifier("tt_playable_ad_close_layout", "id", c.getPackageName());
    }

    /** Closes the shown reward video with its close button, pressed twice as an impatient user would. */
    static void closeVideo() throws InterruptedException {
        Dialog video = find(Dialog.class);
        assertNotNull("no reward video shown", video);
        video.findViewById(closeId()).performClick();
        // The second press must not pay again; videoTaskIsCompletedWhenTheVideoClosesOnce expects
        // a single 30-coin credit.
        video.findViewById(closeId()).performClick();
        settle();
    }

    @Test
    public void coinTabShowsStripsAndRowsAndClaimsTheCurrentHourOnce() throws Exception {
        String phone = "13715000001";
        // Example: at 59:30 past the hour the loop sleeps about 30 s into the next hour, while at
        // 59:10 it goes straight on, leaving at least 50 s before the hour turns.
        while (LocalTime.now(ZONE).getMinute() == 59 && LocalTime.now(ZONE).getSecond() > 20) {
            Thread.sleep(1000); // the hour must not turn during the test
        }
        View coin = coinView(openCoinTab(phone));
        RecyclerView strip = coin.findViewById(R.id.recyclerView_sign);
        // There is one strip item per hour of the day, at positions 0 to 23.
        assertEquals(24, strip.getAdapter().getItemCount());
        // Calendar uses the default time zone set in setUp, so this is the server's current hour.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        View now = item(strip, hour);
        assertEquals("未领取", text(now, R.id.tv_time));
        assertNotNull(now.findViewById(R.id.iv_icon).getAnimation());
        // Hour 23 has no next item, so the later-item checks are skipped then; at hour 9, item 10
        // must read "10:00".
        if (hour < 23) {
            View later = item(strip, hour + 1);
            assertEquals(String.format("%02d:00", hour + 1), text(later, R.id.tv_time));
            assertNull(later.findViewById(R.id.iv_icon).getAnimation());
        }

        Map<String, TextView> rows = rows(coin);
        ViewGroup groups = coin.findViewById(R.id.ll_root);
        assertEquals("新手任务", text(groups.getChildAt(0), R.id.tv_task_type));
        assertEquals("日常任务", text(groups.getChildAt(1), R.id.tv_task_type));
        assertEquals("去开启", rows.get("开启通知").getText().toString());
        assertEquals("去开启", rows.get("开启签到日历提醒").getText().toString());
        assertEquals("去抽奖", rows.get("参与一次抽奖").getText().toString());
        assertEquals("看视频", rows.get("看视频领金币").getText().toString());
        assertEquals("去邀请", rows.get("邀请好友").getText().toString());
        RecyclerView cumulative = coin.findViewById(R.id.recyclerView_other);
        assertEquals("累计签到3天", text(item(cumulative, 0), R.id.tv_status));

        // Both gold figures are read before the claim, so the checks below compare deltas: a claim
        // paying 20 must raise each by exactly 20.
        int shown = gold(coin);
        int server = backend.gold(phone);
        item(strip, hour).findViewById(R.id.iv_icon).performClick();
        settle();
        assertEquals("成功领取20金币", ShadowToast.getTextOfLatestToast());
        assertEquals(shown + 20, gold(coin));
        assertEquals(server + 20, backend.gold(phone));
        assertEquals("20", text(find(TaskCoinDialog.class).getWindow().getDecorView(), R.id.tv_reward));
        assertEquals("已领取", text(item(strip, hour), R.id.tv_time));

        item(strip, hour).findViewById(R.id.iv_icon).performClick(); // the second claim of the same hour
        settle();
        // The figures are unchanged after the repeat, both on screen and on the server, so a
        // second claim of the same hour pays nothing.
        assertEquals(shown + 20, gold(coin));
        assertEquals(server + 20, backend.gold(phone));
    }

    @Test
    public void hourlyTaskIsClaimableOnlyInItsHourOnceADay() throws Exception {
        // The claims below go straight to the API, so only the login is needed, not the coin tab.
        AppTestSupport.login("13715000002");
        // The backend clock is fixed at 10:30 today in the server's zone, so the outcome does not
        // depend on when the test runs.
        ZonedDateTime half10 = ZonedDateTime.now(ZONE).withHour(10).withMinute(30);
        backend.setClock(Clock.fixed(half10.toInstant(), ZONE));
        // At 10:30 task 110 pays 20; these assertions treat code 10000 as success and 10001 as a
        // refusal.
        assertEquals(20, claim(110).getData());
        assertEquals(10001, claim(111).getCode()); // the next hour has not come
        assertEquals(10001, claim(109).getCode()); // the last hour is over
        assertEquals(10001, claim(110).getCode()); // once
        // An hour later task 111 opens and 110 stays closed.
        backend.setClock(Clock.fixed(half10.plusHours(1).toInstant(), ZONE));
        assertEquals(10000, claim(111).getCode());
        assertEquals(10001, claim(110).getCode());
        // The next day at 10:30, task 110 can be claimed again, so the once-only rule holds per
        // day.
        backend.setClock(Clock.fixed(half10.plusDays(1).toInstant(), ZONE));
        assertEquals(10000, claim(110).getCode());
    }

    @Test
    public void claimsPastTheLimitAreRefusedAndTheRowShowsDone() throws Exception {
        String phone = "13715000003";
        View coin = coinView(openCoinTab(phone));
        // Four claims straight through the API, at 30 each, use up four of the five daily video
        // rewards.
        for (int i = 0; i < 4; i++) {
            assertEquals(30, claim(301).getData());
        }
        rows(coin).get("看视频领金币").performClick(); // the fifth through the video
        settle();
        closeVideo();
        TextView video = rows(coin).get("看视频领金币");
        // At the daily limit the row reads as done, and the description counts 5/5.
        assertEquals("已完成", video.getText().toString());
        assertEquals("看视频可得30金币,每日上限5/5次", text((View) video.getParent(), R.id.tv_description));
        // The refused claims below must leave the server's gold exactly where it is.
        int server = backend.gold(phone);
        assertEquals(10001, claim(301).getCode()); // 看视频领金币: 5 a day
        assertEquals(10001, claim(203).getCode()); // 参与一次抽奖 before any participation
        assertEquals(10001, claim(302).getCode()); // 邀请好友 is paid when a friend joins
        assertEquals(server, backend.gold(phone));
    }

    @Test
    public void signDialogShowsTheDaysTheVideoPaysOnceThenComeBackTomorrow() throws Exception {
        String phone = "13715000004";
        MainActivity main = openCoinTab(phone);
        // The sign dialog is already shown once the coin tab is reached, without any click by the
        // test, so find only has to pick it up.
        Dialog sign = find(UserSignDialog.class);
        // Day one shows its reward and the later days their unsigned label, while the button text
        // names the 50-coin video.
        assertEquals("+10", text(sign.getWindow().getDecorView(), R.id.tv_day_one));
        assertEquals("未签到", text(sign.getWindow().getDecorView(), R.id.tv_day_two));
        assertEquals("未签到", text(sign.getWindow().getDecorView(), R.id.tv_day_seven));
        assertEquals("+10", text(sign.getWindow().getDecorView(), R.id.tv_coin));
        assertEquals("观看视频领取50金币", text(sign.getWindow().getDecorView(), R.id.btn_ok));
        assertEquals("看视频领取50金币", text(coinView(main), R.id.tv_gold)); // the coin tab knows the day is signed

        // Calendar access is granted and the in-memory provider is registered under the calendar
        // authority before the switch is turned, so the reminder writes land in CalendarProvider.
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        CalendarProvider calendar = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        Switch reminder = sign.findViewById(R.id.switch_btn);
        reminder.setChecked(true);
        // Turning the reminder on must add 90 events and create one calendar; waitFor keeps the
        // looper running because the writes may finish after setChecked returns.
        assertTrue(AppTestSupport.waitFor(() -> calendar.events.size() == 90));
        assertEquals("起来签到啦", calendar.events.get(0).getAsString("description"));
        assertEquals(1, calendar.calendars);
        // Turning it off must remove every event again.
        reminder.setChecked(false);
        assertTrue(AppTestSupport.waitFor(() -> calendar.events.isEmpty()));

        // One video close must pay 50 exactly once, even though both the home screen and the coin
        // tab react to it.
        int server = backend.gold(phone);
        sign.findViewById(R.id.btn_ok).performClick();
        settle();
        closeVideo(); // home and coin tab both claim the closed video
        assertEquals(server + 50, backend.gold(phone));
        View coin = coinView(main);
        assertEquals("明日可领20", text(coin, R.id.tv_gold));

        // Tapping the sign frame again opens a new dialog instance, which now shows
        // come-back-tomorrow and pays nothing.
        coin.findViewById(R.id.frame_sign).performClick();
        settle();
        assertTrue(find(UserSignDialog.class) != sign);
        assertEquals("明日再来", text(find(UserSignDialog.class).getWindow().getDecorView(), R.id.btn_ok));
        assertEquals(server + 50, backend.gold(phone));
        // Each pair is a point code and type that this flow must have sent for this phone.
        for (String[] p : new String[][]{{"1006", "1"}, {"1007", "1"}, {"1008", "1"}, {"2002", "3"}, {"2003", "3"}, {"1006", "2"}}) {
            assertTrue(p[0] + "/" + p[1], hasPoint(phone, p[0], p[1]));
        }
    }

    /** The phone's calendar: calendars and events kept in memory. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Inserted event values in order; an event's id is its 1-based position at the time of
         * insertion.
         */
        final List<ContentValues> events = new ArrayList<>();
        /**
         * The number of calendars created so far; their ids run from 1 to this count.
         */
        int calendars;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            // A path under /calendars lists ids 1 to calendars, while any other path lists the
            // events whose title equals args[0], so event queries need a selection argument;
            // titles A, B, A with args {"A"} give ids 1 and 3.
            for (int i = 0; i < (uri.getPath().startsWith("/calendars") ? calendars : events.size()); i++) {
                if (uri.getPath().startsWith("/calendars") || events.get(i).getAsString("title").equals(args[0])) {
                    c.addRow(new Object[]{i + 1});
                }
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.getPath().startsWith("/events")) {
                events.add(values);
            }
            // The query part is stripped and the new id appended: the new calendar count for
            // /calendars, otherwise the event count, so a first event gets id 1.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), uri.getPath().startsWith("/calendars") ? ++calendars : events.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Ignores the URI and the selection text, drops every event whose title equals
            // args[0], and returns how many were removed.
            int n = events.size();
            events.removeIf(v -> v.getAsString("title").equals(args[0]));
            return n - events.size();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates are accepted and ignored.
            return 0;
        }
    }

    @Test
    public void videoTaskIsCompletedWhenTheVideoClosesOnce() throws Exception {
        String phone = "13715000005";
        View coin = coinView(openCoinTab(phone));
        // Gold is read before the video so the checks below can expect exactly +30 on the server
        // and on screen, despite closeVideo's double press.
        int server = backend.gold(phone);
        int shown = gold(coin);
        rows(coin).get("看视频领金币").performClick();
        settle();
        closeVideo();
        assertEquals(server + 30, backend.gold(phone));
        assertEquals(shown + 30, gold(coin));
        // The description's counter moves to 1 of the 5 daily videos.
        assertEquals("看视频可得30金币,每日上限1/5次", text((View) rows(coin).get("看视频领金币").getParent(), R.id.tv_description));
        assertTrue(hasPoint(phone, "1008", "3") && hasPoint(phone, "2002", "1") && hasPoint(phone, "2003", "1"));
    }

    @Test
    public void inviteFriendsCopiesTheLinkSavesThePosterAndListsFriends() throws Exception {
        String phone = "13715000006";
        String friend = "13715000007";
        AppTestSupport.login(phone);
        // Only a login is needed here, because AddFriendActivity is started directly.
        Activity invite = AppTestSupport.start(AddFriendActivity.class);
        settle();
        // Copying writes the link to the clipboard, where it is read back from the first clip
        // item.
        invite.findViewById(R.id.ll_link).performClick();
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());
        String link = ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The link must point at the backend's invite page with a u parameter.
        assertTrue(link, link.startsWith(backend.url() + "/invite.html?u="));

        // the friend opens the link, accepts with a phone number and logs in with it
        int server = backend.gold(phone);
        // The greedy .*u= drops everything up to the last u=, leaving the invite value;
        // ".../invite.html?u=abc" gives "abc".
        try (InputStream in = new URL(backend.url() + "/invite/accept?u=" + link.replaceAll(".*u=", "") + "&phone=" + friend).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("已接受邀请"));
        }
        UrlPath.register api = RequestAgent.getRetrofit(invite).create(UrlPath.register.class);
        // This call makes the backend issue a code for the friend, which lastCode then reads back.
        api.postGetCode(friend).execute();
        androidx.collection.ArrayMap<String, String> login = new androidx.collection.ArrayMap<>();
        login.put("userPhone", friend);
        login.put("smsCode", backend.lastCode(friend));
        assertEquals("10000", api.postLogin(login).execute().body().getCode());
        // Once the invited friend has logged in, the inviter's server gold must have risen by 200.
        assertEquals(server + 200, backend.gold(phone));

        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        camera.mkdirs(); // as on a phone with a camera app
        // The screen is started again so its friend list is loaded after the friend joined.
        invite = AppTestSupport.start(AddFriendActivity.class);
        settle();
        invite.findViewById(R.id.ll_photo).performClick();
        assertTrue(AppTestSupport.waitFor(() -> find(CustomDialog.class) != null));
        assertEquals("图片已生成并保存在你的手机相册,分享相册图片给好友扫码注册即可", text(find(CustomDialog.class).getWindow().getDecorView(), R.id.tv_content));
        // Exactly one poster must be written to DCIM/Camera, non-empty, with digits between the
        // name prefix and .jpg.
        assertEquals(1, camera.list().length);
        assertTrue(camera.list()[0].matches("拼乐乐海报\\d+\\.jpg") && camera.listFiles()[0].length() > 0);
        RecyclerView friends = invite.findViewById(R.id.recyclerView);
        assertEquals(1, friends.getAdapter().getItemCount());
        // The friend's number is shown with the middle four digits masked: 13715000007 appears as
        // 137****0007.
        assertEquals("137****0007", text(item(friends, 0), R.id.tv_phone));
        assertTrue(hasPoint(phone, "1020", ""));
    }

    @Test
    public void posterNotSavedOrNotDownloadedIsReportedAsFailed() throws Exception {
        AppTestSupport.login("13715000251");
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        assertTrue(!camera.exists()); // a phone without a camera folder: the poster can't be written
        Activity invite = AppTestSupport.start(AddFriendActivity.class);
        settle();
        invite.findViewById(R.id.ll_photo).performClick();
        // waitFor is needed because the save outcome arrives through the looper, and no success
        // dialog may appear.
        assertTrue(AppTestSupport.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(find(CustomDialog.class));

        // a server whose poster address answers 404
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer.create already binds the port, so the URL is known before the handler that
        // embeds it is set up.
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", x -> {
            // Only a path ending in /invite/poster gets a 200 JSON reply pointing at
            // /poster/gone.png on this server; every other path, that image included, gets 404
            // with no body (length -1).
            byte[] b = ("{\"code\":10000,\"data\":\"" + url + "/poster/gone.png\"}").getBytes("UTF-8");
            boolean poster = x.getRequestURI().getPath().endsWith("/invite/poster");
            x.sendResponseHeaders(poster ? 200 : 404, poster ? b.length : -1);
            if (poster) x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        System.setProperty("pinhappy.baseurl", url);
        try {
            invite = AppTestSupport.start(AddFriendActivity.class);
            settle();
            // The earlier failure left the same toast text, so the wait also requires a new toast
            // past this count.
            int toasts = ShadowToast.shownToastCount();
            invite.findViewById(R.id.ll_photo).performClick();
            assertTrue(AppTestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts && "保存失败".equals(ShadowToast.getTextOfLatestToast())));
            // The loading window found is the newest one, and it must have been dismissed after
            // the failed download.
            assertTrue(!find(com.calnelor.pinhappy.ui.dialog.LoadingWindow.class).isShowing());
        } finally {
            // The server is always stopped and the app pointed back at the backend, even when an
            // assertion fails.
            server.stop(0);
            System.setProperty("pinhappy.baseurl", backend.url());
        }
    }

    @Test
    public void coinViewRebuiltOrLeftBeforeAClaimReplyAndAFailedVideoLeavesNoSpinner() throws Exception {
        String phone = "13715000008";
        MainActivity main = openCoinTab(phone);
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment coin = null;
        // The last CoinFragment in the manager is kept for the detach and attach below.
        for (Fragment f : fm.getFragments()) if (f instanceof CoinFragment) coin = f;
        MessageEvent closed = MessageEvent.getInstance();
        closed.mCode = 1019; // a reward video closed: its task is claimed, and the view goes before the reply
        closed.mData = 301L;
        EventBus.getDefault().post(closed);
        // commitNow detaches synchronously, before the posted claim has been answered.
        fm.beginTransaction().detach(coin).commitNow();
        settle();
        fm.beginTransaction().attach(coin).commitNow();
        settle();
        // After reattaching, the rebuilt view must show the same gold as the server, the claim's
        // payment included.
        assertEquals(backend.gold(phone), gold(coinView(main)));

        // The SDK's context is kept so the finally block can restore it whatever happens.
        Context sdk = SdkGlobals.getContext();
        SdkGlobals.init(null); // the ad SDK is not ready, so the video fails to load
        try {
            rows(coinView(main)).get("看视频领金币").performClick();
            settle();
        } finally {
            SdkGlobals.init(sdk);
        }
        // The failed load must close the loading window rather than leave it spinning.
        assertFalse(find(LoadingWindow.class).isShowing());

        rows(coinView(main)).get("看视频领金币").performClick();
        main.finish(); // the user leaves while the video loads
        settle();
        MainActivity again = openCoinTab(phone);
        rows(coinView(again)).get("看视频领金币").performClick();
        // find returns the newest LoadingWindow, which belongs to the click on the new screen.
        LoadingWindow loading = find(LoadingWindow.class);
        assertTrue(loading.isShowing());
        // Its base context must be the new MainActivity, not the finished one.
        assertTrue(((ContextWrapper) loading.getContext()).getBaseContext() == again);

        // From here every request gets the error reply, until finally stops the server and
        // restores the base URL.
        HttpServer failing = AppTestSupport.errorServer();
        try {
            EventBus.getDefault().post(1015); // the lists are asked again and come back as errors without a list
            EventBus.getDefault().post(1010);
            settle();
        } finally {
            failing.stop(0);
            System.setProperty("pinhappy.baseurl", backend.url());
        }
        // The error replies leave the strip's 24 items and the two task groups in place.
        assertEquals(24, ((RecyclerView) coinView(again).findViewById(R.id.recyclerView_sign)).getAdapter().getItemCount());
        assertEquals(2, ((ViewGroup) coinView(again).findViewById(R.id.ll_root)).getChildCount());
    }
}
