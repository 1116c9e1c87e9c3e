/*
 * Checks the app's bundled SDK pieces under Robolectric, with a backend started before each test.
 * The tests cover crash tasks that store a device id and a reward video shown as a PlayableView
 * dialog that posts one close event and destroys its WebViews. They also cover telecom log entries
 * that stay in LogFile until an upload returns code 0, and one-click login records written under
 * the cache folder. Last come the channel metadata default, URL decoding and the task list
 * request. The telecom test sets two system properties, which tearDown clears so that later tests
 * see neither.
 */
package com.calnelor.pinhappy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.core.widget.PlayableView;
import com.bytedance.tea.crash.CrashContext;
import com.calnelor.pinhappy.ad.CsjAd;
import com.calnelor.pinhappy.bean.TaskBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.dialog.LoadingWindow;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.MessageEvent;
import com.calnelor.pinhappy.util.URLEncodeing;
import com.chuanglan.shanyan_sdk.database.ReportStore;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.telemetry.LogFile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ad, crash, one-click-login and carrier SDK stand-ins joined to the tree's SDK pieces (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class SdkStandInTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    /**
     * Clears the log upload URL and the one-click phone set by the telecom test, even when that
     * test failed partway through.
     */
    @After
    public void tearDown() {
        System.clearProperty("pinhappy.ct.log.url");
        System.clearProperty("pinhappy.oneclick.phone");
    }

    @Test
    public void appInitRunsTheCrashTasksUntilTheDeviceIdIsKnown() {
        // The log must hold exactly these two TeaCrash lines in this order, so any extra run or
        // retry message fails the test. The stored device id must also equal the one CrashContext
        // holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); // two periods of DeviceIdTask
        String did = app.getSharedPreferences("tea_crash", Context.MODE_PRIVATE).getString("device_id", null);
        assertNotNull(did);
        assertEquals(did, CrashContext.getDeviceIdHolder().getDeviceId());
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TeaCrash")) {
            log.add(item.msg);
        }
        assertEquals(Arrays.asList("[ScheduleTaskManager] execute, task size=1", "[DeviceIdTask] did is " + did), log);
    }

    /**
     * Records every MessageEvent as "code:data", whatever its code, so an extra or repeated event
     * shows up in the list.
     */
    public static class Closes {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            got.add(e.mCode + ":" + e.mData);
        }
    }

    @Test
    public void rewardVideoShownInPlayableViewReportsItsCloseOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Closes closes = new Closes();
        EventBus.getDefault().register(closes);
        try {
            // jumpAd must first show a LoadingWindow. Idling the main looper then replaces it with
            // a dialog whose content root is a PlayableView. The 77 passed here comes back as the
            // data of the close event, whose code is 1020.
            CsjAd.jumpAd(activity, 1, 77L, 6, TTVfSdk.getVfManager().createVfNative(activity), "945000001");
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof LoadingWindow && loading.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            Dialog video = ShadowDialog.getLatestDialog();
            assertFalse(loading.isShowing());
            assertTrue(video.isShowing() && ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0) instanceof PlayableView);
            // The close layout and the browser WebView are looked up by resource name with
            // getIdentifier in the app's package.
            int id = app.getResources().getIdentifier("tt_playable_ad_close_layout", "id", app.getPackageName());
            WebView web = video.findViewById(app.getResources().getIdentifier("tt_browser_webview", "id", app.getPackageName()));
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("file:///android_asset/tt_playable.html"));
            assertEquals(0, closes.got.size());
            // Two clicks on the close layout must still yield a single "1020:77" event, so the
            // second click adds nothing.
            video.findViewById(id).performClick();
            video.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(video.isShowing());
            assertEquals(Arrays.asList("1020:77"), closes.got);
        } finally {
            EventBus.getDefault().unregister(closes);
        }
    }

    /** Waits until the telecom SDK's single background thread has run everything queued before. */
    static void drainTelecom() throws Exception {
        // The latch is counted down by the runnable handed over. If it has not run within 20
        // seconds, the test fails.
        CountDownLatch done = new CountDownLatch(1);
        cn.com.chinatelecom.account.api.c.a.a(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    /**
     * Decodes a Base64 string without line wrapping as UTF-8 text and parses it as a JSON array.
     * It is used on both the log file contents and the uploaded bodies.
     */
    static JSONArray entries(String base64) throws Exception {
        return new JSONArray(new String(Base64.decode(base64, Base64.NO_WRAP), StandardCharsets.UTF_8));
    }

    @Test
    public void telecomLogEntriesStayInTheLogFileUntilAnUploadSucceeds() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        // Held in a one-element array so the handler lambda always reads the current reply, which
        // the test switches later. The first reply carries code 1, and the test expects that to
        // count as a refusal.
        String[] reply = {"{\"code\":1,\"msg\":\"fail\"}"};
        // Port 0 lets the system choose a free port, which is read back through getAddress to
        // build the upload URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", ex -> {
            bodies.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] b = reply[0].getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        try {
            System.setProperty("pinhappy.ct.log.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/log");
            System.setProperty("pinhappy.oneclick.phone", "13300008888");
            // The SIM operator is set before the login, and with it the test expects a preLogin
            // entry in the telecom log.
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46003");
            List<String> logins = new CopyOnWriteArrayList<>();
            com.chuanglan.shanyan_sdk.OneKeyLoginManager sdk = com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance();
            // Only the second listener records codes. The test waits until one arrives and then
            // drains the background thread, so the upload has finished before bodies is read.
            sdk.openLoginAuth(true, (code, result) -> { }, (code, result) -> logins.add(code + ""));
            assertTrue(AppTestSupport.waitFor(() -> logins.size() == 1));
            drainTelecom();
            assertEquals("[1000]", logins.toString());
            assertEquals(1, bodies.size()); // refused: the entry is kept
            JSONArray kept = entries(LogFile.read(app));
            assertEquals(1, kept.length());
            assertEquals("preLogin", kept.getJSONObject(0).getString("api"));
            // The uploaded body is URL-encoded, and decoding it gives the same Base64 JSON array
            // that stays in the log file.
            assertEquals(kept.toString(), entries(URLDecoder.decode(bodies.get(0), "UTF-8")).toString());

            // With code 0 the next upload counts as a success.
            reply[0] = "{\"code\":0,\"msg\":\"success\"}";
            sdk.openLoginAuth(true, (code, result) -> { }, (code, result) -> logins.add(code + ""));
            assertTrue(AppTestSupport.waitFor(() -> logins.size() == 2));
            drainTelecom();
            JSONArray sent = entries(URLDecoder.decode(bodies.get(1), "UTF-8"));
            assertEquals(2, sent.length()); // the kept entry goes out with the new one
            assertEquals(kept.getJSONObject(0).toString(), sent.getJSONObject(0).toString());
            // After the successful upload the log file must be empty.
            assertEquals("", LogFile.read(app));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void closingTheRewardVideoDestroysItsPageAndLoadingPageWebViews() throws Exception {
        AppTestSupport.freshStatics();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CsjAd.jumpAd(activity, 1, 78L, 6, TTVfSdk.getVfManager().createVfNative(activity), "945000001");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog video = ShadowDialog.getLatestDialog();
        WebView page = video.findViewById(app.getResources().getIdentifier("tt_browser_webview", "id", app.getPackageName()));
        WebView loading = video.findViewById(app.getResources().getIdentifier("tt_browser_webview_loading", "id", app.getPackageName()));
        // A single close click must dismiss the dialog and destroy both the page WebView and the
        // loading WebView.
        video.findViewById(app.getResources().getIdentifier("tt_playable_ad_close_layout", "id", app.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.isShowing());
        assertTrue(shadowOf(page).wasDestroyCalled());
        assertTrue(shadowOf(loading).wasDestroyCalled());
    }

    @Test
    public void oneClickLoginRecordsStayInTheAppsOwnFolderWhenExternalStorageIsMounted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // databaseDir is a static field read by reflection. Its value is saved, set to null so
        // that it is computed again under the mounted state, and restored in finally so that other
        // tests see the old value.
        Field dir = Class.forName("com.chuanglan.shanyan_sdk.database.DatabaseFileUtils").getDeclaredField("databaseDir");
        dir.setAccessible(true);
        Object was = dir.get(null);
        dir.set(null, null); // worked out again for this state
        try {
            // Adding one report record must create a non-empty shanyan_report.db under the app's
            // cache folder, even though external storage is mounted.
            ReportStore.add(app, 1000, "CT");
            File db = new File((File) dir.get(null), "shanyan_report.db");
            assertTrue(db.getPath(), db.getPath().startsWith(app.getCacheDir().getPath()) && db.length() > 0);
        } finally {
            dir.set(null, was);
        }
    }

    @Test
    public void missingChannelKeyAndLonePercentGiveTheDefaultsAndTheRegisterInterfaceReadsTheTaskList() throws Exception {
        // An absent metadata key must yield "1". A lone percent sign with no hex digits must
        // decode to the empty string instead of throwing, while "%25" decodes to a percent sign.
        assertEquals("1", ConfigUtils.getAppMetaData(app, "NO_SUCH_CHANNEL_KEY"));
        assertEquals("", URLEncodeing.toUrlDecoder("100%"));
        assertEquals("100%", URLEncodeing.toUrlDecoder("100%25"));
        // The tasks request with argument "2" must come back with code 10000 and a non-empty list.
        TaskBean tasks = RequestAgent.getRetrofit(app).create(UrlPath.register.class).getTasks("2").execute().body();
        assertEquals(10000, tasks.getCode());
        assertFalse(tasks.getData().isEmpty());
    }
}
