/*
 * Tests the mine tab and the screens it opens. These cover its links and switches, the delivery
 * address form with its province, city and area picker, and feedback. They also cover the about
 * and update flow with a downloaded install package, the card list, and what happens when the
 * tab's view is rebuilt. CalendarProvider gives the sign reminder somewhere to write events, and a
 * test registers it under the calendar authority only when needed. The helpers find fragments and
 * number pickers, click and collect the started intent, count reminder events, and read the
 * province list from the address screen's assets. tearDown puts back the update settings that one
 * test changes on the backend.
 */
package com.calnelor.pinhappy;

import static com.calnelor.pinhappy.AppTestSupport.backend;
import static com.calnelor.pinhappy.AppTestSupport.login;
import static com.calnelor.pinhappy.AppTestSupport.settle;
import static com.calnelor.pinhappy.AppTestSupport.waitFor;
import static com.calnelor.pinhappy.GoodsSteps.api;
import static com.calnelor.pinhappy.GoodsSteps.click;
import static com.calnelor.pinhappy.GoodsSteps.main;
import static com.calnelor.pinhappy.GoodsSteps.open;
import static com.calnelor.pinhappy.GoodsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract.Events;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelor.pinhappy.bean.UserInfoBean;
import com.calnelor.pinhappy.daodb.Cardapp;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.activity.WinningRecordActivity;
import com.calnelor.pinhappy.ui.activity.mine.AboutUsActivity;
import com.calnelor.pinhappy.ui.activity.mine.FeedBackActivity;
import com.calnelor.pinhappy.ui.activity.mine.ShouHuoAdressActiivty;
import com.calnelor.pinhappy.ui.dialog.EmailDialog;
import com.calnelor.pinhappy.ui.dialog.UpdateDialog;
import com.calnelor.pinhappy.ui.dialog.UpdateProgressDialog;
import com.calnelor.pinhappy.ui.fragment.LoanMainFragment;
import com.calnelor.pinhappy.ui.fragment.MineFragment;
import com.calnelor.pinhappy.ui.view.NumberProgressBar;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.utilsDao;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Issue 14: mine tab, address with city picker, feedback, about and update, card list. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** The system calendar's provider, which Robolectric lacks: tables of the columns CalendarReminderUtils writes. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * One in-memory database for the provider's lifetime. Tables are named after the URI's
         * first path segment, so an events URI maps to the events table.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path opens an in-memory database, so each new provider starts with empty
            // tables.
            db = SQLiteDatabase.create(null);
            // Only the id column has a type, which SQLite allows; every other value is stored as
            // given.
            db.execSQL("CREATE TABLE calendars(_id INTEGER PRIMARY KEY, name, account_name, account_type, calendar_displayName, visible,"
                    + " calendar_color, calendar_access_level, sync_events, calendar_timezone, ownerAccount)");
            db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, title, description, calendar_id, dtstart, dtend, hasAlarm, eventTimezone)");
            db.execSQL("CREATE TABLE reminders(_id INTEGER PRIMARY KEY, event_id, minutes, method)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The first path segment picks the table, and selection, args and order pass straight
            // to SQLite with no grouping.
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Returns the number of rows removed; a null selection removes every row of that
            // table.
            return db.delete(uri.getPathSegments().get(0), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStatics();
    }

    @After
    public void tearDown() {
        // Restores the update answer used at the start of the about test: no update, an empty
        // platform and version 1.0.0.
        backend.setUpdate("isUpdate", "0");
        backend.setUpdate("platform", "");
        backend.setUpdate("newestVersion", "1.0.0");
    }

    static UrlPath.mine mine() {
        // Builds the mine endpoints on the app's own Retrofit instance, so test calls use the same
        // base URL as the screens.
        return RequestAgent.getRetrofit(RuntimeEnvironment.getApplication()).create(UrlPath.mine.class);
    }

    static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> cls) {
        // Returns the first fragment of the class and fails the test with its name when none is in
        // the list.
        for (Fragment f : fragments) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    static Intent clickFor(MainActivity main, View view) {
        // Clicks, runs the main looper so posted work finishes, then takes the next activity
        // started from main; the result is null when the click started nothing.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    static int events(Context context) {
        // Counts only events carrying the sign reminder's title, so other calendar rows do not
        // change the number.
        try (Cursor c = context.getContentResolver().query(Events.CONTENT_URI, null, Events.TITLE + "=?", new String[]{"【拼快乐】快去签到领取大额金币~"}, null)) {
            return c.getCount();
        }
    }

    /** Taps the area until its picker opens, as it does once the whole province list has been read. */
    private static AlertDialog areaPicker(ShouHuoAdressActiivty a) throws InterruptedException {
        // The tap sits inside the poll because a tap made before the list is read opens nothing;
        // polling stops once any alert dialog exists.
        assertTrue(waitFor(() -> {
            a.findViewById(R.id.shouhuo_area).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        }));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The province list the address screen reads from its assets. */
    private static JSONArray provinces(ShouHuoAdressActiivty a) throws Exception {
        try (Scanner s = new Scanner(a.getAssets().open("province.json"), "UTF-8")) {
            // The \A delimiter makes next return the whole stream as one token.
            return new JSONArray(s.useDelimiter("\\A").next());
        }
    }

    static void findPickers(View v, List<NumberPicker> out) {
        // Depth first, so pickers come out in layout order, with index 0 used as province and 2 as
        // area; a picker's own children are not searched.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findPickers(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void mineTabPhoneLinksSwitchesAndCalendarReminders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Registers the provider under the calendar authority so that Events.CONTENT_URI resolves
        // to it; the calendar permissions let the reminder code write there.
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        MainActivity main = main("13914000031");
        main.findViewById(R.id.llMine).performClick();
        settle();
        View v = fragment(main.getSupportFragmentManager().getFragments(), MineFragment.class).getView();
        // The phone keeps its first three and last four digits, with four stars between.
        assertEquals("139****0031", ((TextView) v.findViewById(R.id.number)).getText().toString());

        Intent i = clickFor(main, v.findViewById(R.id.zhongjiang_history));
        assertEquals(WinningRecordActivity.class.getName(), i.getComponent().getClassName());
        // One activity serves both record links, and the extra tells it which list to show: 2 from
        // this link and 1 from the next.
        assertEquals(2, i.getIntExtra("WinningRecordActivity", 0));
        assertEquals(1, clickFor(main, v.findViewById(R.id.my_enjoy_jiang)).getIntExtra("WinningRecordActivity", 0));
        assertEquals(ShouHuoAdressActiivty.class.getName(), clickFor(main, v.findViewById(R.id.shou_huo_adress)).getComponent().getClassName());
        assertEquals(FeedBackActivity.class.getName(), clickFor(main, v.findViewById(R.id.yijian_fankui)).getComponent().getClassName());
        i = clickFor(main, v.findViewById(R.id.mine_check_about_click));
        assertEquals(AboutUsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("AboutUsActivity", 0));
        // AboutUsActivity opens with extra 1 from the about row and 2 from the update row.
        assertEquals(2, clickFor(main, v.findViewById(R.id.update_click)).getIntExtra("AboutUsActivity", 0));
        // The account link copies the account name to the clipboard and starts an activity in that
        // other app's package.
        assertEquals("com.tencent.mm", clickFor(main, v.findViewById(R.id.gongzonghao_lay)).getComponent().getPackageName());
        assertEquals("示例公众号", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // The contact link starts no activity and shows the email dialog instead.
        assertNull(clickFor(main, v.findViewById(R.id.lxwm)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof EmailDialog && ShadowDialog.getLatestDialog().isShowing());

        // With notifications turned off for the app, switching this on sends the user to the app's
        // notification settings.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Switch notify = v.findViewById(R.id.open_zhongjian_sitch);
        notify.setChecked(true);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        notify.setChecked(false);
        // ConfigUtils holds 2 while the switch is off and 1 while it is on.
        assertEquals(2, ConfigUtils.getOpenNotifca());
        notify.setChecked(true);
        assertEquals(1, ConfigUtils.getOpenNotifca());

        Switch sign = v.findViewById(R.id.open_qiandao_sitch);
        sign.setChecked(true);
        // Switching sign reminders on writes 90 events in the background. The earliest carries the
        // reminder description and starts at 10 o'clock local time.
        assertTrue(waitFor(() -> events(app) == 90));
        try (Cursor c = app.getContentResolver().query(Events.CONTENT_URI, null, null, null, Events.DTSTART)) {
            c.moveToFirst();
            assertEquals("起来签到啦", c.getString(c.getColumnIndex(Events.DESCRIPTION)));
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis(c.getLong(c.getColumnIndex(Events.DTSTART)));
            assertEquals(10, at.get(java.util.Calendar.HOUR_OF_DAY));
        }
        // Switching it on also records a tracking point with code 1007 and type 3.
        assertTrue(waitFor(() -> backend.points().stream().anyMatch(p -> "1007".equals(p.get("code")) && "3".equals(p.get("type")))));
        sign.setChecked(false);
        // Switching it off deletes every one of those events.
        assertTrue(waitFor(() -> events(app) == 0));
    }

    @Test
    public void addressPrefilledPickedFromProvinceListAndSaved() throws Exception {
        login("13914000041");
        ArrayMap<String, String> old = new ArrayMap<>();
        old.put("name", "李四");
        old.put("receivePhone", "13914000041");
        old.put("address", "上海市上海市黄浦区");
        old.put("addressDetail", "南京东路1号");
        // The address is stored on the server first, so the screen must show it when it opens.
        api(mine().setMyAddress(old));
        ShouHuoAdressActiivty a = open(new Intent(RuntimeEnvironment.getApplication(), ShouHuoAdressActiivty.class));
        assertEquals("李四", text(a, R.id.shoujianren));
        assertEquals("13914000041", text(a, R.id.shouhuo_phone));
        assertEquals("上海市上海市黄浦区", text(a, R.id.shouhuo_area));
        assertEquals("南京东路1号", text(a, R.id.shouhuo_detail_adress));

        AlertDialog picker = areaPicker(a);
        List<NumberPicker> wheels = new ArrayList<>();
        findPickers(picker.getWindow().getDecorView(), wheels);
        JSONArray provinces = provinces(a);
        // The first wheel lists every province, in the file's order.
        assertEquals(provinces.length(), wheels.get(0).getDisplayedValues().length);
        assertEquals(provinces.getJSONObject(1).getString("name"), wheels.get(0).getDisplayedValues()[1]);
        // Picks the second area while the province and city wheels stay on their first entries.
        // The confirmed text joins the three names with no separator.
        wheels.get(2).setValue(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.json.JSONObject province = provinces.getJSONObject(0), city = province.getJSONArray("city").getJSONObject(0);
        String picked = province.getString("name") + city.getString("name") + city.getJSONArray("area").getJSONObject(1).getString("name");
        assertEquals(picked, text(a, R.id.shouhuo_area));

        ((EditText) a.findViewById(R.id.shoujianren)).setText("赵六");
        ((EditText) a.findViewById(R.id.shouhuo_phone)).setText("1391400004");
        click(a, R.id.save_adress);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("李四", api(mine().getUserInfo()).getData().getName());
        ((EditText) a.findViewById(R.id.shouhuo_phone)).setText("13914000042");
        click(a, R.id.save_adress);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the screen.
        assertTrue(a.isFinishing());
        UserInfoBean.DataBean saved = api(mine().getUserInfo()).getData();
        assertEquals("赵六", saved.getName());
        assertEquals("13914000042", saved.getReceivePhone());
        assertEquals(picked, saved.getAddress());
        assertEquals("南京东路1号", saved.getAddressDetail());
    }

    @Test
    public void feedbackReachesServerEmptyRefused() throws Exception {
        login("13914000051");
        FeedBackActivity f = open(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        // The count before the empty submit, so the test can prove nothing was sent.
        int before = backend.feedbacks().size();
        click(f, R.id.feed_back_btn);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.feedbacks().size());
        ((EditText) f.findViewById(R.id.feed_content)).setText("希望多上一些实物奖品");
        ((EditText) f.findViewById(R.id.feed_back_contact)).setText("13914000051");
        click(f, R.id.feed_back_btn);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(f.isFinishing());
        // The newest feedback is the last entry; it records the logged-in phone as the user, along
        // with the contact and the content.
        java.util.Map<String, Object> fb = backend.feedbacks().get(backend.feedbacks().size() - 1);
        assertEquals("13914000051", fb.get("user"));
        assertEquals("13914000051", fb.get("contact"));
        assertEquals("希望多上一些实物奖品", fb.get("content"));
    }

    @Test
    public void aboutVersionNoUpdateThenUpdateDownloadedAndInstalled() throws Exception {
        login("13914000061");
        AboutUsActivity about = open(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class).putExtra("AboutUsActivity", 1));
        assertEquals("当前版本：V1.0.0", text(about, R.id.about_versionCode));
        click(about, R.id.update_check);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog));
        backend.setUpdate("isUpdate", "1");
        click(about, R.id.update_check);
        // isUpdate 1 alone still shows no dialog; the next block also sets the platform and a
        // newer version.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog));

        backend.setUpdate("platform", "pinhappy_qd");
        backend.setUpdate("newestVersion", "1.0.1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Extra 2 makes the screen check for updates as it opens and show the dialog.
        AboutUsActivity update = open(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class).putExtra("AboutUsActivity", 2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        assertEquals("修复已知问题\n优化体验", ((TextView) dialog.findViewById(R.id.update_content)).getText().toString());
        // The close button is GONE, so this dialog offers no way to skip the update.
        assertEquals(View.GONE, dialog.findViewById(R.id.close_update).getVisibility());
        dialog.findViewById(R.id.update_now).performClick();
        // The download runs in the background, and the install activity being started marks its
        // end.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        UpdateProgressDialog progress = (UpdateProgressDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateProgressDialog).findFirst().get();
        assertEquals(100, ((NumberProgressBar) progress.findViewById(R.id.load_down_seekbar)).getProgress());
        File apk = new File(update.getExternalCacheDir(), "pinhappy.apk");
        // The backend serves 300 KiB, saved into the external cache as pinhappy.apk.
        assertEquals(300 * 1024, apk.length());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over through the app's file provider under the external_cache
        // path, with the package archive MIME type.
        assertEquals(update.getPackageName() + ".fileProvider", install.getData().getAuthority());
        assertEquals("/external_cache/pinhappy.apk", install.getData().getPath());
        UpdateProgressDialog last = new UpdateProgressDialog(update); // its last progress reaches the end
        last.show();
        last.setProgress(100);
        shadowOf(Looper.getMainLooper()).idle();
        // Once posted work has run, the dialog has closed itself.
        assertFalse(last.isShowing());
    }

    @Test
    public void cardListShowsStoredCardsNoneShowsNoData() throws Exception {
        // login returns the intent that MainActivity is built with; the controller is kept so the
        // test can pause and resume later.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, login("13914000071")).setup();
        settle();
        c.get().findViewById(R.id.ll_tie).performClick();
        settle();
        View tab = fragment(c.get().getSupportFragmentManager().getFragments(), com.calnelor.pinhappy.ui.fragment.CaculaterFragment.class).getView();
        assertEquals("卡包", ((com.google.android.material.tabs.TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
        LoanMainFragment cards = fragment(((Fragment) fragment(c.get().getSupportFragmentManager().getFragments(),
                com.calnelor.pinhappy.ui.fragment.CaculaterFragment.class)).getChildFragmentManager().getFragments(), LoanMainFragment.class);
        // With no stored cards, the empty view shows and the list has no items.
        assertEquals(View.VISIBLE, cards.getView().findViewById(R.id.no_data).getVisibility());
        assertEquals(0, ((RecyclerView) cards.getView().findViewById(R.id.kabao_recylce)).getAdapter().getItemCount());

        // Cards go straight into the local database, not to the server.
        utilsDao.insertCard(new Cardapp(null, "招商银行储蓄卡", "张三丰", "6225880112345678", "工资卡", ""));
        utilsDao.insertCard(new Cardapp(null, "建设银行信用卡", "李四", "4367420098765432", "", ""));
        // Pausing and resuming makes the card list read the database again.
        c.pause().resume();
        settle();
        assertEquals(View.GONE, cards.getView().findViewById(R.id.no_data).getVisibility());
        RecyclerView list = cards.getView().findViewById(R.id.kabao_recylce);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("招商银行储蓄卡", ((TextView) row.findViewById(R.id.kabao_type_name)).getText().toString());
        // The number keeps its first and last digit with ten stars between, and the holder's name
        // hides its first character.
        assertEquals("6**********8", ((TextView) row.findViewById(R.id.kabao_number)).getText().toString());
        assertEquals("*三丰", ((TextView) row.findViewById(R.id.kabao_name)).getText().toString());
    }

    @Test
    public void areaPickerOpensOnlyWithTheWholeProvinceList() throws Exception {
        login("13914000251");
        // Only create runs, so the province list may still be loading when the area is tapped.
        ShouHuoAdressActiivty a = Robolectric.buildActivity(ShouHuoAdressActiivty.class).create().get();
        a.findViewById(R.id.shouhuo_area).performClick(); // tapped while the province list is still being read
        AlertDialog early = ShadowAlertDialog.getLatestAlertDialog();
        JSONArray provinces = provinces(a);
        java.util.function.ToIntFunction<AlertDialog> provincesShown = d -> {
            List<NumberPicker> wheels = new ArrayList<>();
            findPickers(d.getWindow().getDecorView(), wheels);
            String[] shown = wheels.get(0).getDisplayedValues();
            // Null displayed values count as zero provinces.
            return shown == null ? 0 : shown.length;
        };
        // An early tap must either open nothing or open a picker holding the complete list, never
        // a partial one.
        assertTrue(early == null || provincesShown.applyAsInt(early) == provinces.length());
        assertEquals(provinces.length(), provincesShown.applyAsInt(areaPicker(a)));
    }

    @Test
    public void mineViewRebuiltKeepsItsSwitchesAndDropsEventsForTheOldView() throws Exception {
        MainActivity main = main("13914000081");
        main.findViewById(R.id.llMine).performClick();
        settle();
        FragmentManager fm = main.getSupportFragmentManager();
        MineFragment mine = fragment(fm.getFragments(), MineFragment.class);
        // Detaching destroys the fragment's view; the event posted while detached must not touch
        // that old view, and attaching builds a new one.
        fm.beginTransaction().detach(mine).commitNow();
        EventBus.getDefault().post(1014);
        fm.beginTransaction().attach(mine).commitNow();
        settle();
        // The rebuilt view is filled again with the masked phone.
        assertEquals("139****0081", ((TextView) mine.getView().findViewById(R.id.number)).getText().toString());
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        EventBus.getDefault().post(1014);
        // No looper run happens between the post and this check, so the switch on the current view
        // must be set during the post itself.
        assertTrue(((Switch) mine.getView().findViewById(R.id.open_zhongjian_sitch)).isChecked());
    }
}
