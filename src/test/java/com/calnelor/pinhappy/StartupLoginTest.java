/*
 * Drives the app under Robolectric against a local HTTP backend that is started once per class,
 * covering the splash agreement dialog, the splash permission requests, SMS-code, one-click and
 * guest login, the agreement pages, logout, and the reaction to a token the server rejects. Each
 * test starts from reset statics and cleared config, with the agreement flag at 0. It then clicks
 * views, drains the main looper with settle or idleFor, and polls with waitFor while network
 * replies arrive. Started activities are read from the application shadow's queue. The helpers
 * next and waitStarted remove intents from that queue, so a later check only sees intents started
 * after them.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static com.calnelor.pinhappy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calnelor.pinhappy.application.YouXinApplication;
import com.calnelor.pinhappy.bean.AgreementBean;
import com.calnelor.pinhappy.bean.LoginDataBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.activity.WelcomeActivity;
import com.calnelor.pinhappy.ui.activity.login.LoginActivity;
import com.calnelor.pinhappy.ui.activity.mine.ProtocolWebContentActivity;
import com.calnelor.pinhappy.ui.dialog.PrivacyAgreementDialog;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.SharedPreferenceUtil;
import com.chuanglan.shanyan_sdk.utils.PreferenceUtils;
import com.yanzhenjie.permission.PermissionActivity;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start-up, splash and agreement, SMS / one-click / guest login, agreement pages, logout, expired token (issues 10, 12). */
@RunWith(RobolectricTestRunner.class)
public class StartupLoginTest {
    /**
     * Number of points the backend held before any test body ran; codesSince(pointsBefore) then
     * gives every code reported since, including those sent by the application's own start-up.
     */
    private static int pointsBefore;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backendBeforeTheAppStarts() throws Exception {
        // Taken in BeforeClass, so the size is read before any test body and the start-up points
        // of the application fall after this index.
        pointsBefore = AppTestSupport.startBackend().points().size();
    }

    @Before
    public void setUp() throws Exception {
        // Resets static state so nothing left by the previous test leaks in.
        AppTestSupport.freshStatics();
        // Clears stored config such as the token and login name, so each test starts logged out.
        ConfigUtils.removeAllData();
        // With the flag at 0 the splash shows the agreement dialog; tests that want to skip it set
        // 1 themselves.
        ConfigUtils.setIsCheckTreaty(0);
    }

    @After
    public void tearDown() throws Exception {
        // Removes the phone number set by the one-click test so it cannot reach a later test.
        System.clearProperty("pinhappy.oneclick.phone");
        // The SDK manager is a singleton that outlives a test, so its private preFetched flag is
        // reset by reflection. Otherwise the next test would start with a number already marked as
        // pre-fetched.
        Field f = com.chuanglan.shanyan_sdk.OneKeyLoginManager.class.getDeclaredField("preFetched");
        f.setAccessible(true);
        f.set(com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance(), false);
    }

    private Intent next() {
        // Removes and returns one intent from the started-activity queue, or null when the queue
        // is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Waits until an intent for cls has been started and returns the last one found. Every intent
     * for another class is dropped from the queue along the way.
     */
    private Intent waitStarted(Class<?> cls) throws InterruptedException {
        // A one-element array, because the lambda can only capture effectively final locals but
        // has to hand the intent back.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = next()) != null; ) if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        // Stays null if waitFor gives up, which the callers' assertNotNull turns into a failure.
        return found[0];
    }

    /**
     * Used where the same view is tapped again soon afterwards; the sleep keeps the second tap
     * from being swallowed.
     */
    private static void click(View v) throws InterruptedException {
        v.performClick();
        settle();
        Thread.sleep(1000); // the app's anti-shake refuses a second click on the same view within 1 s
    }

    /** Refuses the permission screens the splash opens, in order; returns the first permission of each. */
    private List<String> refusePermissions() throws InterruptedException {
        // Permission names in the order the splash asked for them.
        List<String> asked = new ArrayList<>();
        // Only peeks, so the first intent that is not a permission screen stays queued for the
        // caller's own checks.
        for (Intent i; (i = shadowOf(app).peekNextStartedActivity()) != null; ) { // latest first
            // An intent naming any other activity ends the loop.
            if (i.getComponent() != null && !i.getComponent().getClassName().equals(PermissionActivity.class.getName())) break;
            next();
            if (i.getComponent() == null) continue; // the system's own permission request
            // Only the first name of each request is recorded, which is what the caller compares
            // against.
            String[] p = i.getStringArrayExtra("KEY_INPUT_PERMISSIONS");
            asked.add(p[0]);
            // The screen is built from the queued intent and answered with request code 1 and an
            // empty result array. No permission is granted, and settle lets the splash open its
            // next request.
            Robolectric.buildActivity(PermissionActivity.class, i).setup().get().onRequestPermissionsResult(1, p, new int[0]); // no grant
            settle();
        }
        return asked;
    }

    private void grantAll() {
        // With these five granted, the splash has nothing left to ask for and goes straight on.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Enables the GPS provider as well, for any code that checks whether location is switched
        // on.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void pointedAtTheBackendLogsInBySmsCodeAndReadsGold() throws Exception {
        String phone = "13912000001";
        // The login helper ends on the started intent, which must target MainActivity.
        assertEquals(MainActivity.class.getName(), AppTestSupport.login(phone).getComponent().getClassName());
        // Synchronous call through the app's own Retrofit instance, so it carries the token the
        // login just stored.
        int gold = RequestAgent.getRetrofit(app).create(UrlPath.register.class).postGold().execute().body().getData().getTotalGoldNum();
        // The app's reading has to match the backend's own record for that phone, and it must be
        // positive.
        assertEquals(backend.gold(phone), gold);
        assertTrue(gold > 0);
    }

    @Test
    public void startUpOpensDbInitsSdksSendsPointsAndReturnAfter10sRestartsSplash() throws Exception {
        // The DAO and its database file exist as soon as the application has started.
        assertNotNull(YouXinApplication.getDaoInstant());
        assertTrue(app.getDatabasePath("QuMoneyapp.db").exists());
        // The SDK writes its app id to preferences asynchronously, so the check polls.
        assertTrue(waitFor(() -> "YOUR_SHANYAN_APP_ID".equals(PreferenceUtils.getString(app, "appId", ""))));
        // Codes 20 and 1001 are the points the application sends while starting.
        assertTrue(waitFor(() -> codesSince(pointsBefore).contains("20") && codesSince(pointsBefore).contains("1001")));

        // Points from here on come from the activity lifecycle alone.
        int before = backend.points().size();
        // A plain Activity is enough to fire the application's lifecycle callbacks.
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(waitFor(() -> codesSince(before).contains("1002") && codesSince(before).contains("15"))); // foreground, heartbeat
        c.pause().stop();
        c.restart().resume(); // back within 10 s: stays
        // A return within 10 s starts no new activity.
        assertNull(next());
        c.pause().stop();
        // Sleeps in real time, 100 ms past 10 s, so the stay in the background exceeds the limit.
        Thread.sleep(10100);
        c.restart();
        Intent splash = next();
        assertEquals(WelcomeActivity.class.getName(), splash.getComponent().getClassName());
        // The splash started on return is marked by the extra "houtai" holding the same string.
        assertEquals("houtai", splash.getStringExtra("houtai"));
    }

    /**
     * Copies the code of each point from index from to the end; when from equals the list size the
     * result is empty.
     */
    private static List<String> codesSince(int from) {
        List<String> codes = new ArrayList<>();
        List<Map<String, Object>> points = backend.points();
        for (int i = from; i < points.size(); i++) codes.add((String) points.get(i).get("code"));
        return codes;
    }

    @Test
    public void splashAgreementRefusedOrCancelledFinishesAgreedStoresAndGoesToLogin() throws Exception {
        grantAll();
        Activity w = AppTestSupport.start(WelcomeActivity.class);
        settle();
        // Tapping the refuse button finishes the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.jujue).performClick();
        assertTrue(w.isFinishing());

        w = AppTestSupport.start(WelcomeActivity.class);
        settle();
        // Cancelling the dialog ends the same way, once the looper has run the cancel.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(w.isFinishing());

        w = AppTestSupport.start(WelcomeActivity.class);
        settle();
        PrivacyAgreementDialog dialog = (PrivacyAgreementDialog) ShadowDialog.getLatestDialog();
        TextView protocol = dialog.findViewById(R.id.protocol);
        // The protocol text carries one clickable span per agreement; the second one, links[1],
        // opens the privacy page.
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);
        links[1].onClick(protocol);
        Intent page = next();
        assertEquals(ProtocolWebContentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("《隐私政策》", page.getStringExtra("Title"));
        assertEquals(backend.url() + "/page/privacy.html", page.getStringExtra("URL"));
        // Opening a page does not count as agreeing.
        assertEquals(0, ConfigUtils.getIsCheckTreaty());

        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        // Only the agree button sets the flag to 1.
        assertEquals(1, ConfigUtils.getIsCheckTreaty());
        // Moves the main looper's clock 4 s ahead so that the splash delay runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(waitStarted(LoginActivity.class));
        assertTrue(w.isFinishing());
        // After agreeing, the splash fetched the system parameters and the agreement list (two
        // entries) and reported point 1003.
        assertEquals(backend.url() + "/page/one-yuan.html", ConfigUtils.getSystemParams().getOneYuan().getParamValue());
        assertEquals(2, ((List<?>) SharedPreferenceUtil.getBean("xieyi_list")).size());
        assertTrue(codesSince(pointsBefore).contains("1003"));

        w = AppTestSupport.start(WelcomeActivity.class); // agreed once: no dialog the next time
        settle();
        // The latest dialog is still the earlier one, which shows that no new dialog was created.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void splashWithTokenAsksPermissionsAndGoesToMainEvenWhenAllRefused() throws Exception {
        // The login leaves a token behind, so the splash heads for MainActivity instead of login.
        AppTestSupport.login("13912000021");
        ConfigUtils.setIsCheckTreaty(1);
        Activity w = AppTestSupport.start(WelcomeActivity.class);
        settle();
        List<String> asked = refusePermissions();
        // One request per group, in this order: location, phone state, storage.
        assertEquals("[android.permission.ACCESS_FINE_LOCATION, android.permission.READ_PHONE_STATE, android.permission.READ_EXTERNAL_STORAGE]", asked.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(waitStarted(MainActivity.class));
        assertTrue(w.isFinishing());
    }

    @Test
    public void splashGoesOnToLoginWhenTheServerAnswersEveryRequestWithAnError() throws Exception {
        // The finally block stops this server and points the base-URL setting back at the backend
        // so later tests reach it.
        HttpServer failing = AppTestSupport.errorServer();
        try {
            grantAll();
            Activity w = AppTestSupport.start(WelcomeActivity.class);
            // The error text from the server is shown as a toast.
            assertTrue(waitFor(() -> "服务维护中".equals(ShadowToast.getTextOfLatestToast())));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNotNull(waitStarted(LoginActivity.class));
            assertTrue(w.isFinishing());
            // The agreement dialog never appears on this path, even though the flag is 0.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            failing.stop(0);
            System.setProperty("pinhappy.baseurl", backend.url());
        }
    }

    @Test
    public void smsLoginRefusesEmptyOrWrongPhoneAndWrongCodeThenLogsInAndStoresTheLogin() throws Exception {
        String phone = "13912000011";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phoneInput = login.findViewById(R.id.input_phone);
        EditText codeInput = login.findViewById(R.id.input_code);
        TextView getCode = login.findViewById(R.id.get_code);
        // The helper click is used for the first two taps so the anti-shake delay passes between
        // them.
        click(getCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A number of only 10 digits is rejected before any request is made.
        phoneInput.setText("1391200001");
        click(getCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No code is stored for that number, so nothing reached the server.
        assertNull(backend.lastCode("1391200001"));

        phoneInput.setText(phone);
        getCode.performClick();
        assertTrue(waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        String code = backend.lastCode(phone);
        // While the countdown runs, the button text ends with the countdown suffix.
        assertTrue(getCode.getText().toString().endsWith("s后重新获取"));
        // 61 s on the looper clock lets the 60-second countdown end and restores the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", getCode.getText().toString());

        // Picks whichever of "0000" and "1111" differs from the real code, so the entry is always
        // wrong.
        codeInput.setText(code.equals("0000") ? "1111" : "0000");
        click(login.findViewById(R.id.login));
        assertTrue(waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        // A failed login stores no token.
        assertEquals("", ConfigUtils.getUserToken());

        codeInput.setText(code);
        // The click helper already slept 1 s after the last tap on this button, so a plain click
        // is accepted.
        login.findViewById(R.id.login).performClick();
        assertNotNull(waitStarted(MainActivity.class));
        assertTrue(login.isFinishing());
        LoginDataBean.DataBean stored = (LoginDataBean.DataBean) SharedPreferenceUtil.getBean("user_info");
        assertEquals(stored.getToken(), ConfigUtils.getUserToken());
        // The server's tokens are 32 characters long.
        assertEquals(32, ConfigUtils.getUserToken().length());
        assertEquals(phone, ConfigUtils.getLoginUserName());
        // Channel id, channel type and user role as a logged-in SMS user stores them.
        assertEquals("0|0|1", ConfigUtils.getChannerlId() + "|" + ConfigUtils.getChannerlType() + "|" + ConfigUtils.getUserRole());
    }

    @Test
    public void oneClickLoginWithTheSimNumberLogsThatUserIn() throws Exception {
        String phone = "13912000031";
        // The phone number the one-click login is expected to sign in as; tearDown clears it.
        System.setProperty("pinhappy.oneclick.phone", phone);
        grantAll();
        ConfigUtils.setIsCheckTreaty(1);
        AppTestSupport.start(WelcomeActivity.class);
        settle();
        // Polls until the SDK reports the number as pre-fetched.
        assertTrue(waitFor(() -> com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPreIntStatus())); // the number was pre-fetched
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The login screen is built from the intent the splash started, so it gets the same
        // extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, waitStarted(LoginActivity.class)).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.one_key_login).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the login page opens by itself
        assertNotNull(waitStarted(MainActivity.class));
        assertEquals(phone, ConfigUtils.getLoginUserName());
        // Reads the gold through the app's Retrofit with the new token and compares it with the
        // backend's record for that phone.
        assertEquals(backend.gold(phone), RequestAgent.getRetrofit(app).create(UrlPath.register.class).postGold().execute().body().getData().getTotalGoldNum());
    }

    @Test
    public void guestOpensMainWithoutTokenAndAgreementLinksOpenTheirPages() throws Exception {
        // The list is fetched with the app's own Retrofit instance.
        AgreementBean list = RequestAgent.getRetrofit(app).create(UrlPath.register.class).postagreementList("0").execute().body();
        SharedPreferenceUtil.putBean("xieyi_list", list.getData()); // as the splash stores it
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView service = login.findViewById(R.id.user_service);
        assertEquals("《用户协议》", service.getText().toString());
        // The link opens its page once the looper has run.
        service.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = next();
        assertEquals(ProtocolWebContentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("《用户协议》", page.getStringExtra("Title"));
        assertEquals(backend.url() + "/page/user-agreement.html", page.getStringExtra("URL"));
        login.findViewById(R.id.user_info_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("《隐私政策》", next().getStringExtra("Title"));

        // Guest mode starts MainActivity with no login at all.
        login.findViewById(R.id.youke_mode).performClick();
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        settle();
        assertEquals("", ConfigUtils.getUserToken());
        // Draining every intent started by MainActivity confirms that none of them sends the guest
        // to login.
        for (Intent i; (i = next()) != null; ) assertFalse(i.toString(), LoginActivity.class.getName().equals(i.getComponent().getClassName()));
    }

    @Test
    public void logoutClearsTheLoginAndAnExpiredTokenSendsToLogin() throws Exception {
        // Logs in and returns a MainActivity that has been set up.
        MainActivity main = GoodsSteps.main("13912000041");
        // Switches to the tab that holds the logout button.
        main.findViewById(R.id.llMine).performClick();
        settle();
        main.findViewById(R.id.login_out_click).performClick();
        // 1200 ms on the looper clock lets the delayed jump to login run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertNotNull(waitStarted(LoginActivity.class));
        assertTrue(main.isFinishing());
        assertEquals("", ConfigUtils.getUserToken());
        assertEquals("", ConfigUtils.getLoginUserName());

        // A 32-character value the server does not recognise, with the login name still set.
        ConfigUtils.setUserToken("0123456789abcdef0123456789abcdef"); // a token the server no longer knows
        ConfigUtils.setLoginUserName("13912000041");
        // Building MainActivity sends requests with that token; the reply makes the app clear it,
        // show the expiry toast and open login.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(waitStarted(LoginActivity.class));
        assertTrue(waitFor(() -> "登录过期,请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", ConfigUtils.getUserToken());
        assertTrue(main.isFinishing());
    }

    @Test
    public void anExpiredTokenReplyStillReachesEachRequestsCallback() throws Exception {
        ConfigUtils.setUserToken("0123456789abcdef0123456789abcdef"); // a token the server no longer knows
        // Runs twice, so the second request also proves that handling the first one left no stale
        // state.
        for (int i = 1; i <= 2; i++) { // the second request may run on the first one's network thread
            List<Integer> codes = new ArrayList<>();
            RequestAgent.getRetrofit(app).create(UrlPath.Coin.class).getUserGold().enqueue(new retrofit2.Callback<com.calnelor.pinhappy.bean.GoldBean>() {
                @Override
                public void onResponse(retrofit2.Call<com.calnelor.pinhappy.bean.GoldBean> call, retrofit2.Response<com.calnelor.pinhappy.bean.GoldBean> response) {
                    codes.add(response.body().getCode());
                }

                @Override
                public void onFailure(retrofit2.Call<com.calnelor.pinhappy.bean.GoldBean> call, Throwable t) {
                    // A network failure records -1, so the assertion fails on the code instead of
                    // a waitFor timeout.
                    codes.add(-1);
                }
            });
            assertTrue("request " + i, waitFor(() -> codes.size() == 1));
            // 10004 is the code the backend returns for a token it does not recognise, and it
            // still reaches the callback.
            assertEquals(10004, (int) codes.get(0));
            assertNotNull(waitStarted(LoginActivity.class));
            assertEquals("", ConfigUtils.getUserToken());
            // Restores the rejected token so the second round repeats the same case.
            ConfigUtils.setUserToken("0123456789abcdef0123456789abcdef");
        }
    }

    @Test
    public void splashWithAdsSwitchedOffShowsNoAdAndOfflineGoesOnToLogin() throws Exception {
        grantAll();
        ConfigUtils.setIsCheckTreaty(1);
        Activity w = AppTestSupport.start(WelcomeActivity.class); // the backend's ad switch is off
        assertNotNull(waitStarted(LoginActivity.class));
        // With ads switched off, nothing is added to the splash container.
        assertEquals(0, ((ViewGroup) w.findViewById(R.id.splash_container)).getChildCount());

        // The finally block points the base-URL setting back at the backend.
        AppTestSupport.offline();
        try {
            ConfigUtils.setIsCheckTreaty(0);
            Activity offline = AppTestSupport.start(WelcomeActivity.class);
            // Offline, the splash puts a view into its container.
            assertTrue(waitFor(() -> ((ViewGroup) offline.findViewById(R.id.splash_container)).getChildCount() > 0));
            // The 4 s splash delay still runs out and login follows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNotNull(waitStarted(LoginActivity.class));
            assertTrue(offline.isFinishing());
        } finally {
            System.setProperty("pinhappy.baseurl", backend.url());
        }
    }
}
