/*
 * Drives the app under Robolectric along three paths. A push message broadcast through
 * JPushInterface must reach EventBus as a MessageEvent with code 1008 carrying a NotificationBean,
 * and the alias sent after login must be the phone number. WebContentActivity must load the title
 * and URL it is started with, expose a "handle" JavaScript bridge, hand pay links and APK
 * downloads to the system, and answer its file chooser with a file or with null. Bridge calls made
 * on another thread must take effect only once the main looper runs. The helpers shows, call and
 * accepting are shared by the tests.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.calnelor.pinhappy.bean.NotificationBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.activity.login.WebContentActivity;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.MessageEvent;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Push messages, the alias, and web pages (issue 15). */
@RunWith(RobolectricTestRunner.class)
public class PushWebTest {
    /**
     * The Robolectric application, whose shadow records the broadcasts sent and the permissions
     * granted, which the tests read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void freshEventBus() throws Exception {
        AppTestSupport.freshStatics();
    }

    public static class Inbox {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            if (event.mCode == 1008) {
                got.add(event.mData);
            }
        }
    }

    /**
     * Depth-first search of a view tree for a TextView whose text equals the given string exactly.
     * It returns at the first match, so a title anywhere under the decor view counts, and a leaf
     * that is not a TextView yields false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pushReachesTheAppAsNotificationEventAndTheAliasIsThePhone() throws Exception {
        String phone = "13715000011";
        // Starting MainActivity with the login intent for this phone is what leads to the alias
        // broadcast. settle then runs the queued work before the broadcasts are inspected.
        Robolectric.buildActivity(MainActivity.class, AppTestSupport.login(phone)).setup();
        CoinTaskTest.settle();
        Intent alias = null;
        // The alias request is a broadcast whose extra "type" is "alias". The loop keeps the last
        // such broadcast, and alias stays null if none was sent, so the next assert then fails
        // with a NullPointerException.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("alias".equals(i.getStringExtra("type"))) {
                alias = i;
            }
        }
        assertEquals(phone, alias.getStringExtra("alias"));
        // The sequence extra must be exactly 666. The default of 0 given to getIntExtra would
        // expose a missing extra.
        assertEquals(666, alias.getIntExtra("sequence", 0));

        // Registered only around the two broadcasts, so it collects just the events they cause.
        Inbox inbox = new Inbox();
        EventBus.getDefault().register(inbox);
        String extras = "{\"notificationImg\":\"" + backend.url() + "/img/1.png\",\"notificationContent\":\"您参与的iPhone已开奖\","
                + "\"commodityId\":\"3\",\"notificationStatus\":\"2\",\"issueNumber\":\"20240007\"}";
        // A full notification. Its extras is a JSON string whose five keys map one to one onto the
        // NotificationBean getters checked below.
        app.sendBroadcast(JPushInterface.message(app, "notification").putExtra("title", "开奖通知").putExtra("content", "您参与的iPhone已开奖").putExtra("extras", extras));
        // This second message carries only commodityId, and the size check below expects it to
        // produce no event at all.
        app.sendBroadcast(JPushInterface.message(app, "notification").putExtra("extras", "{\"commodityId\":\"3\"}")); // extras lacking keys
        CoinTaskTest.settle();
        EventBus.getDefault().unregister(inbox);
        assertEquals(1, inbox.got.size());
        NotificationBean bean = (NotificationBean) inbox.got.get(0);
        assertEquals("您参与的iPhone已开奖", bean.getNotificationContent());
        assertEquals(backend.url() + "/img/1.png", bean.getNotificationImg());
        assertEquals("3", bean.getCommodityId());
        assertEquals("2", bean.getNotificationStatus());
        assertEquals("20240007", bean.getIssueNumber());
    }

    @Test
    public void webPageShowsItsTitleLoadsItsUrlAndRegistersTheBridgeThePageCalls() throws Exception {
        // openCoinTab logs this phone in and shows the coin tab. Clicking the strategy entry there
        // must start WebContentActivity.
        MainActivity main = CoinTaskTest.openCoinTab("13715000012");
        CoinTaskTest.coinView(main).findViewById(R.id.tv_strategy).performClick();
        Intent next;
        // Other activities may be started first, so started intents are popped until one names
        // WebContentActivity. If none does, getNextStartedActivity returns null and the loop ends
        // in a NullPointerException.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (!WebContentActivity.class.getName().equals(next.getComponent().getClassName()));
        // The started intent carries the title and URL, so building the activity from it checks
        // what the coin tab passed along.
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, next).setup().get();
        assertTrue(shows(page.getWindow().getDecorView(), "赚金币攻略"));
        WebView web = page.findViewById(R.id.security_web_sign);
        String url = "https://h5.app.example/sweepstakes_rules.html";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // When the page finishes, the client must load a javascript: URL that calls
        // window.handle.show. That is why the last loaded URL changes from the page address to a
        // script.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        String script = shadowOf(web).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:window.handle.show("));
        // The object registered as "handle" must mark show(String) and closeDqjc(boolean) with
        // @JavascriptInterface, because on current Android versions page scripts cannot reach
        // methods without it.
        Object bridge = shadowOf(web).getJavascriptInterface("handle");
        assertNotNull(bridge);
        assertTrue(bridge.getClass().getMethod("show", String.class).isAnnotationPresent(JavascriptInterface.class));
        assertTrue(bridge.getClass().getMethod("closeDqjc", boolean.class).isAnnotationPresent(JavascriptInterface.class));
    }

    @Test
    public void webPageHandsPayLinksToTheirAppsAndAnApkToTheInstaller() throws Exception {
        // Starts the backend whose url() forms the page, result and download addresses used below.
        AppTestSupport.startBackend();
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, new Intent(app, WebContentActivity.class)
                .putExtra("Title", "充值").putExtra("URL", backend.url() + "/pay.html")).setup().get();
        WebView web = page.findViewById(R.id.security_web_sign);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Each pay scheme must be claimed by the client (true) and handed to the system as an
        // ACTION_VIEW intent with the same URL. An ordinary backend page returns false, so the
        // WebView loads it itself.
        for (String pay : new String[]{"weixin://wap/pay?prepayid=wx2026&package=1", "alipays://platformapi/startApp?appId=20000067"}) {
            assertTrue(client.shouldOverrideUrlLoading(web, pay));
            Intent handed = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, handed.getAction());
            assertEquals(pay, handed.getDataString());
        }
        assertFalse(client.shouldOverrideUrlLoading(web, backend.url() + "/result.html"));

        // Both storage permissions are granted before the download starts, so the test follows the
        // path where they are already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String apk = backend.url() + "/download/pinhappy.apk";
        // The listener gets the URL, user agent, content disposition, APK MIME type and a length
        // of 2048 bytes. The test then expects a toast and exactly one DownloadManager request.
        shadowOf(web).getDownloadListener().onDownloadStart(apk, "Mozilla/5.0", "attachment; filename=pinhappy.apk", "application/vnd.android.package-archive", 2048);
        CoinTaskTest.settle();
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // Request ids are not fixed, so ids are tried upward from 0 until the shadow returns the
        // queued request. Because exactly one request was counted, this ends on it.
        long id = 0;
        while (downloads.getRequest(id) == null) {
            id++;
        }
        DownloadManager.Request request = downloads.getRequest(id);
        assertEquals(apk, shadowOf(request).getUri().toString());
        // The destination must end in Download/pinhappy.apk, the same file name as in the content
        // disposition.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("Download/pinhappy.apk"));

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL); // the system finishes the download
        // Marking the request successful and broadcasting ACTION_DOWNLOAD_COMPLETE with its id
        // must start an installer view, of the APK MIME type, whose data URI ends in that same id.
        page.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        CoinTaskTest.settle();
        Intent install = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString().endsWith("/" + id));
    }

    @Test
    public void fileChosenForThePageReachesItsUploadCallback() throws Exception {
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, new Intent(app, WebContentActivity.class)
                .putExtra("Title", "上传").putExtra("URL", "https://h5.app.example/upload.html")).setup().get();
        WebView web = page.findViewById(R.id.security_web_sign);
        List<Uri> uploaded = new ArrayList<>();
        // The callback collects whatever URIs the page would receive. The params open a single
        // file and accept images only.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> uploaded.addAll(Arrays.asList(uris)), new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        shadowOf(app).grantPermissions(asked);
        // Request code 1011 with both results 0 (PERMISSION_GRANTED) lets the page go on and start
        // its chooser for a result.
        page.onRequestPermissionsResult(1011, asked, new int[]{0, 0});
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Returning RESULT_OK with the photo as data must pass exactly that one URI to the upload
        // callback.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(Arrays.asList(photo), uploaded);
    }

    /**
     * Builds minimal FileChooserParams in single-file open mode with one accept type, so a test
     * can vary only the type. The title, filename hint and intent are null.
     */
    static WebChromeClient.FileChooserParams accepting(String type) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{type}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
    }

    @Test
    public void fileChooserIsAnsweredWhenItCannotOpenSoThePageCanAskAgain() throws Exception {
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, new Intent(app, WebContentActivity.class)
                .putExtra("Title", "上传").putExtra("URL", "https://h5.app.example/upload.html")).setup().get();
        WebView web = page.findViewById(R.id.security_web_sign);
        List<Uri[]> answers = new ArrayList<>();
        // A PDF request must be answered at once, before any permission is asked. That releases
        // the page's callback so a later chooser can be shown.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, accepting("application/pdf"));
        assertEquals(1, answers.size());
        assertNull(answers.get(0)); // cancelled

        // An image request must first ask for storage and camera permission rather than answer
        // straight away.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, accepting("image/*"));
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        Object request = shadowOf(page).getLastRequestedPermission();
        assertEquals(Arrays.asList(asked), Arrays.asList(shadowOf(page).getLastRequestedPermission().requestedPermissions));
        // -1 is PERMISSION_DENIED. The refusal must also answer the callback with null instead of
        // leaving it pending, which makes two answers in all.
        page.onRequestPermissionsResult(1011, asked, new int[]{-1, -1}); // the user refuses
        assertSame(request, shadowOf(page).getLastRequestedPermission()); // not asked again at once
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }

    /**
     * Invokes every public method with this name, inherited ones included, passing each the same
     * arguments. An exception thrown inside the method is unwrapped from
     * InvocationTargetException, so the caller sees the real cause. Nothing happens if no method
     * has the name, and no result is returned.
     */
    static void call(Object bridge, String name, Object... args) throws Throwable {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                try {
                    m.invoke(bridge, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
    }

    @Test
    public void pageBridgeCallsFromTheBridgeThreadReachTheScreenKeysReachThePageAndPlayingOnEndsItsThread() throws Throwable {
        AppTestSupport.startBackend();
        // Fetches the system parameters from the backend and stores them in ConfigUtils. This
        // gives jumpToOneYuan a one-yuan URL to load and tells the test which URL to expect.
        ConfigUtils.setSystemParams(ConfigUtils.serialize(RequestAgent.getRetrofit(app).create(UrlPath.register.class).postSysParams().execute().body().getData()));
        String oneYuan = ConfigUtils.getSystemParams().getOneYuan().getParamValue();
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, new Intent(app, WebContentActivity.class)
                .putExtra("Title", "会员").putExtra("URL", "https://h5.app.example/vip.html")).setup().get();
        WebView web = page.findViewById(R.id.security_web_sign);
        Object bridge = shadowOf(web).getJavascriptInterface("handle");
        Throwable[] failed = new Throwable[1];
        // The bridge methods run on a thread named JavaBridge, as page script calls would. Any
        // exception is kept in failed so that it can be asserted on the test thread after join.
        Thread javaBridge = new Thread(() -> {
            try {
                call(bridge, "setMenberTitle", "会员中心");
                call(bridge, "jumpToOneYuan");
            } catch (Throwable t) {
                failed[0] = t;
            }
        }, "JavaBridge");
        javaBridge.start();
        javaBridge.join();
        assertNull(failed[0]);
        assertEquals("https://h5.app.example/vip.html", shadowOf(web).getLastLoadedUrl()); // the WebView is only used on the UI thread
        // Right after the bridge calls, nothing has reached the screen or the WebView yet. The new
        // title and the one-yuan load must appear only once settle runs the main looper.
        CoinTaskTest.settle();
        assertTrue(shows(page.getWindow().getDecorView(), "会员中心"));
        assertEquals(oneYuan, shadowOf(web).getLastLoadedUrl());

        List<Integer> keys = new ArrayList<>();
        // A key listener on the focused view records key codes and returns false, so it does not
        // consume the key. The page must pass ENTER down to it rather than handle ENTER itself.
        page.getWindow().getDecorView().findFocus().setOnKeyListener((v, keyCode, event) -> {
            keys.add(keyCode);
            return false;
        });
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_ENTER), keys);
        // With page history available, a BACK down followed by a BACK up must call goBack exactly
        // once and leave the activity running.
        shadowOf(web).setCanGoBack(true);
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // back goes back in the page
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // exitTuYouGame must show an exit dialog. Its negative button is clicked, and runOneTask
        // runs the single task that the click posts.
        call(bridge, "exitTuYouGame");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 再玩一会儿
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Each live thread whose class is WebContentActivity$MyThread gets up to two seconds to
        // end and must then be dead. If no such thread exists, the loop checks nothing.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().endsWith("WebContentActivity$MyThread")) {
                t.join(2000);
                assertFalse("the game thread still runs", t.isAlive());
            }
        }
        CoinTaskTest.settle();
        // After settling, the window must still carry FLAG_FULLSCREEN, so choosing to stay keeps
        // full-screen mode.
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
