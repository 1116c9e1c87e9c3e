/*
 * Keeps per-user and per-device settings as key-value pairs in one lazily created store: the login
 * token and user name, channel, role, location, filter, and several dialog and red-bag flags. Most
 * keys get a getter, a setter and often a remover, and each getter returns a fixed default when
 * its key is absent. Each of these accessors calls init first, so callers need no set-up step and
 * no call order. System parameters live in a separate preferences file as a string in the format
 * serialize produces, and deSerialization reads them back. getAppMetaData maps a manifest
 * meta-data value to a numeric channel code. jumpUrl appends the stored token, filter, channel,
 * user, city and role values, plus device details, to a page address as query parameters.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.calnelor.pinhappy.application.YouXinApplication;
import com.calnelor.pinhappy.bean.SysParamsBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Static-only holder; all state sits in the shared store and the system-params preferences file,
 * not in instances.
 */
public class ConfigUtils {

    /**
     * Name handed to SPUtils when the store is first created; every key below except SYSTEM_PARAMS
     * is read and written through that store.
     */
    private static final String FILE_NAME = "user_info";

    private static final String USER_TOKEN = "TOKENUSER";

    private static final String IMAGE_ADRESS = "image_adress";

    private static final String LOGIN_USER_NAME = "login_user_name";
    private static final String CHANNEL_ID = "Channel_Id";

    //SERVICE_PHONE
    private static final String SERVICE_PHONE = "service_phone";

    private static final String CHANNEL_TYPE = "channelType";

    private static final String USER_ROLE = "user_role";

    private static final String RED_BAG_DATE = "red_bag_date";
    private static final String RED_BAG_VALUE = "red_bag_value";

    private static final String PERMISSION_DIALOG = "permission_dialog";

    private static final String FILTER_VALUE = "filter_value";

    private static final String IS_CHECK_TREATY = "is_check_treaty";

    private static final String CITY_LOCATION = "CITY_LOCATION";

    private static final String LOCATION_WHERE = "locationWhere";

    private static final String DETAIL_LOCATION = "DETAIL_LOCATION";

    /**
     * Used both as the name of its own preferences file and as the single key inside that file.
     */
    private static final String SYSTEM_PARAMS = "system_params";

    private static final String CHANNEL_UID = "channelUid";

    private static final String URLCHAGE = "urlChage";

    private static final String HELP_YOU = "help_you";

    //记录打开通知管理取消弹窗
    private static final String OPEN_NOTIFCA = "open_notifca";

    //记录是否获取红包
    private static final String RED_BAG = "red_bag";

    /**
     * Volatile so that a thread reading it outside the lock in init sees a fully built instance,
     * never a half-constructed one.
     */
    private static volatile SPUtils spUtils = null;

    /**
     * Double-checked lazy creation: the first null test skips the lock on every call after the
     * first, and the second test inside the lock stops two threads that both saw null from each
     * creating a store.
     */
    private static void init() {
        if (spUtils == null) {
            synchronized (SPUtils.class) {
                if (spUtils == null) {
                    spUtils = new SPUtils(FILE_NAME);
                }
            }
        }
    }

    //存图片路径
    public static void setImageAdress(String adress) {

        init();
        spUtils.setValue(IMAGE_ADRESS, adress);
    }

    public static String getImageAdress() {

        init();
        return spUtils.getValue(IMAGE_ADRESS, "");
    }

    //弹框
    public static void setPermissionDialog(String i) {

        init();
        spUtils.setValue(PERMISSION_DIALOG, i);
    }

    /**
     * Returns "0" until setPermissionDialog stores another value.
     */
    public static String getPermissionDialog() {

        init();
        return spUtils.getValue(PERMISSION_DIALOG, "0");
    }

    //帮助您弹窗
    public static void setHelpYou(int i) {
        init();
        spUtils.setValue(HELP_YOU, i);
    }

    /**
     * Returns -1 when nothing was stored, or after removeHelpYou.
     */
    public static int geHelpYou() {
        init();
        return spUtils.getValue(HELP_YOU, -1);
    }

    public static void removeHelpYou() {
        init();
        spUtils.remove(HELP_YOU);
    }


    //加一个记录用户是否打开通知管理界面的判断

    public static void setOpenNotifca(int is) {
        init();
        spUtils.setValue(OPEN_NOTIFCA, is);
    }

    /**
     * Defaults to 1, not 0 like the treaty flag or -1 like the help flag, so an unset key reads as
     * 1.
     */
    public static int getOpenNotifca() {
        init();
        return spUtils.getValue(OPEN_NOTIFCA, 1);
    }

    public static void removeOpenNotifca() {

        init();
        spUtils.remove(OPEN_NOTIFCA);
    }

    //存储的是否获取的红包的value
    public static void setRedBag(int bag) {

        init();
        spUtils.setValue(RED_BAG, bag);
    }

    /**
     * Returns -1 when unset or after removeRedBag.
     */
    public static int getRedBag() {

        init();
        return spUtils.getValue(RED_BAG, -1);
    }


    public static void removeRedBag() {

        init();
        spUtils.remove(RED_BAG);
    }

    //存客服电话

    public static void setServicePhone(String phone) {
        init();
        spUtils.setValue(SERVICE_PHONE, phone);
    }

    public static String getServicePhone() {
        init();
        return spUtils.getValue(SERVICE_PHONE, "");
    }

    public static void setChannelUid(String channelUid) {
        init();
        spUtils.setValue(CHANNEL_UID, channelUid);
    }

    public static String getChannelUid() {
        init();
        return spUtils.getValue(CHANNEL_UID, "");
    }


    public static void setUrlChage(String urlchage) {
        init();
        spUtils.setValue(URLCHAGE, urlchage);
    }

    public static String getUrlChage() {
        init();
        return spUtils.getValue(URLCHAGE, "");
    }

    public static void removeImageAdress() {

        init();
        spUtils.remove(IMAGE_ADRESS);
    }

    public static void setSystemParams(String params) {

        // apply writes the change to disk in the background; a getSystemParams call made right
        // after still sees the new string, because the in-memory preferences are updated first.
        SharedPreferences preferences = YouXinApplication.getInstance().getSharedPreferences(SYSTEM_PARAMS, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(SYSTEM_PARAMS, params);
        edit.apply();

        LogUtils.e("devtag", "toJson:" + params);
    }

    /**
     * Returns null when the key is absent, because deSerialization then reads an empty stream,
     * which fails on the missing stream header with an IOException that is caught here; a stored
     * string that is not serialize output ends the same way.
     */
    public static SysParamsBean.DataBean getSystemParams() {

        SysParamsBean.DataBean dataBean = null;

        SharedPreferences preferences = YouXinApplication.getInstance().getSharedPreferences(SYSTEM_PARAMS, Context.MODE_PRIVATE);

        try {
            dataBean = deSerialization(preferences.getString(SYSTEM_PARAMS, null));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return dataBean;
    }

    /**
     * 获取筛选框的flag
     *
     * @return
     */
    public static String getFilterValue() {

        init();
        return spUtils.getValue(FILTER_VALUE, "-1");
    }

    public static void setFilterValue(String flag) {

        init();
        spUtils.setValue(FILTER_VALUE, flag);
    }

    public static void removeFilterValue() {

        init();
        spUtils.remove(FILTER_VALUE);
    }


    /**
     * 获取隐私政策是否勾选过了
     *
     * @return
     */
    public static int getIsCheckTreaty() {

        init();
        return spUtils.getValue(IS_CHECK_TREATY, 0);
    }

    public static void setIsCheckTreaty(int isCheckTreaty) {
        init();
        spUtils.setValue(IS_CHECK_TREATY, isCheckTreaty);
    }

    public static void removeCheckTreatyValue() {

        init();
        spUtils.remove(IS_CHECK_TREATY);

    }

    //    存储当前登录的usertoken
    public synchronized static void setUserToken(String token) {

        init();
        spUtils.setValue(USER_TOKEN, token);
    }

    public synchronized static String getUserToken() {
        init();
        return spUtils.getValue(USER_TOKEN, "");
    }

    public static void removeToken() {
        init();
        spUtils.remove(USER_TOKEN);
    }

    //    存储当前登录的用户名
    public synchronized static void setLoginUserName(String phone) {

        init();
        spUtils.setValue(LOGIN_USER_NAME, phone);
    }

    public synchronized static String getLoginUserName() {
        init();
        return spUtils.getValue(LOGIN_USER_NAME, "");
    }

    public static void removeLoginUserName() {

        init();
        spUtils.remove(LOGIN_USER_NAME);
    }

    //存channelId

    public static void setChannelId(String channelId) {
        init();
        spUtils.setValue(CHANNEL_ID, channelId);
    }

    public static String getChannerlId() {
        init();
        return spUtils.getValue(CHANNEL_ID, "");
    }

    public static void removeChannerlId() {
        init();
        spUtils.remove(CHANNEL_ID);
    }

    //存储channelType
    public static void setChannelType(String channelType) {
        init();
        spUtils.setValue(CHANNEL_TYPE, channelType);
    }

    public static String getChannerlType() {
        init();
        return spUtils.getValue(CHANNEL_TYPE, "");
    }

    public static void removeChannerlType() {
        init();
        spUtils.remove(CHANNEL_TYPE);
    }

    //存储用户role
    public static void setUserRole(String role) {
        init();
        spUtils.setValue(USER_ROLE, role);
    }

    /**
     * An absent role reads as "1", and jumpUrl passes that default on as the role parameter.
     */
    public static String getUserRole() {
        init();
        return spUtils.getValue(USER_ROLE, "1");
    }

    //存储用户红包date
    public static void setRedBagDate(String redDate) {
        init();
        spUtils.setValue(RED_BAG_DATE, redDate);
    }

    public static String getRedBagDate() {
        init();
        return spUtils.getValue(RED_BAG_DATE, "");
    }

    //存储用户红包monty

    public static void setRedBagValue(String value) {
        init();
        spUtils.setValue(RED_BAG_VALUE, value);
    }

    public static String getRedBagValue() {
        init();
        return spUtils.getValue(RED_BAG_VALUE, "");
    }


    public static void removeUserRole() {
        init();
        spUtils.remove(USER_ROLE);
    }

    //存储城市信息
    public static void setCityLocation(String location) {
        init();
        spUtils.setValue(CITY_LOCATION, location);
    }

    public static String getCityLocation() {
        init();
        return spUtils.getValue(CITY_LOCATION, "");
    }

    public static void setlocationWhere(String locationWhere) {
        init();
        spUtils.setValue(LOCATION_WHERE, locationWhere);
    }

    public static String getlocationWhere() {
        init();
        return spUtils.getValue(LOCATION_WHERE, "");
    }

    /**
     * Clears only the city; the value under LOCATION_WHERE is left in place.
     */
    public static void removeCity() {
        init();
        spUtils.remove(CITY_LOCATION);
    }

    //存储详细地址信息

    public static void setDetailLocation(String location) {
        init();
        spUtils.setValue(DETAIL_LOCATION, location);
    }

    public static String getDetailLocation() {
        init();
        return spUtils.getValue(DETAIL_LOCATION, "");
    }

    public static void removeDetailLocation() {
        init();
        spUtils.remove(DETAIL_LOCATION);
    }

    //获取渠道ID
    public static String getAppMetaData(Context ctx, String key) {
        if (ctx == null || TextUtils.isEmpty(key)) {
            return null;
        }
        // Stays "1" when the meta-data bundle is missing, the key has no value, the value matches
        // no case, or the package lookup fails.
        String resultNumber = "1";
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo info = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);

                if (info.metaData != null) {
                    String resultData = info.metaData.getString(key);
                    if (resultData == null)
                        return resultNumber;
                    // Ten known values map to "11" down to "2" in case order: a value matching the
                    // first case gives "11" and one matching the last gives "2"; anything else
                    // falls to default and keeps "1".
                    switch (resultData) {
                        case "pphassistant":
                            resultNumber = "11";
                            break;
                        case "tencent":
                            resultNumber = "10";
                            break;
                        case "s360":
                            resultNumber = "9";
                            break;
                        case "oppo":
                            resultNumber = "8";
                            break;
                        case "meizu":
                            resultNumber = "7";
                            break;
                        case "vivo":
                            resultNumber = "6";
                            break;
                        case "huawei":
                            resultNumber = "5";
                            break;
                        case "anzhiwang":
                            resultNumber = "4";
                            break;
                        case "xiaomi":
                            resultNumber = "3";
                            break;
                        case "sougou":
                            resultNumber = "2";
                            break;
                        default:
                            break;
                    }

                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultNumber;
    }

    //序列化
    public static String serialize(SysParamsBean.DataBean dataBean) throws IOException {

        long time = System.currentTimeMillis();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(dataBean);
        // ISO-8859-1 gives each byte value 0-255 its own char; for example, byte 0xE9 becomes char
        // U+00E9.
        String serStr = baos.toString("ISO-8859-1");
        // Continuing the example, U+00E9 is encoded as its UTF-8 bytes and written out as
        // "%C3%A9".
        serStr = URLEncoder.encode(serStr, "UTF-8");
        oos.close();
        baos.close();
        LogUtils.d("serial", "serialize str =" + serStr);
        long time2 = System.currentTimeMillis();
        LogUtils.d("serial", "序列化耗时为:" + (time2 - time));
        return serStr;

    }

    //反序列化
    public static SysParamsBean.DataBean deSerialization(String str) throws IOException, ClassNotFoundException {
        long time = System.currentTimeMillis();
        String redStr;
        // An empty or missing string is not decoded; it turns into an empty byte stream, so the
        // ObjectInputStream constructor below throws on the absent header.
        if (!StringUtils.isEmpty(str))
            redStr = URLDecoder.decode(str, "UTF-8");
        else
            redStr = "";
        ByteArrayInputStream bais = new ByteArrayInputStream(redStr.getBytes(StandardCharsets.ISO_8859_1));
        ObjectInputStream ois = new ObjectInputStream(bais);
        // The cast throws ClassCastException, which the getSystemParams caller does not catch, if
        // the stream holds an object of another type.
        SysParamsBean.DataBean dataBean = (SysParamsBean.DataBean) ois.readObject();
        ois.close();
        bais.close();
        long time2 = System.currentTimeMillis();
        return dataBean;
    }

    /**
     * Returns "" for an empty address; otherwise it returns the address followed by a fixed set of
     * query parameters filled from the stored settings and device details.
     */
    public static String jumpUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Chooses the separator: an address that already has a query gets "&token=...", and a bare
        // one gets "?token=...". For example "a/b" becomes "a/b?token=T&apiVersion=...". The two
        // branches also order apiVersion and mold differently.
        if (url.contains("?")) {
            stringBuilder.append(url);
            stringBuilder.append("&token=");
            stringBuilder.append(ConfigUtils.getUserToken());
            stringBuilder.append("&mold=");
            stringBuilder.append(ConfigUtils.getFilterValue());
            stringBuilder.append("&apiVersion=");
            stringBuilder.append(AppVersionInfoUtils.getVersionName());
            stringBuilder.append("&channelId=");
            stringBuilder.append(ConfigUtils.getChannerlId());
            stringBuilder.append("&channelType=");
            stringBuilder.append(ConfigUtils.getChannerlType());
            stringBuilder.append("&osVersion=");
            // osVersion is always the literal "2".
            stringBuilder.append("2");
            stringBuilder.append("&phoneBrand=");
            stringBuilder.append(SystemUtil.getDeviceBrand());
            stringBuilder.append("&phoneModel=");
            stringBuilder.append(SystemUtil.getSystemModel());
            stringBuilder.append("&phoneNum=");
            stringBuilder.append(ConfigUtils.getLoginUserName());
            // This is a plain substring test on the whole address, so a "phone" anywhere, in the
            // path or in another parameter name, suppresses the extra phone parameter; phoneNum
            // above is added either way.
            if (!url.contains("phone")) {
                stringBuilder.append("&phone=");
                stringBuilder.append(ConfigUtils.getLoginUserName());
            }
            stringBuilder.append("&androidOsVersion=");
            stringBuilder.append(SystemUtil.getSystemVersion());
            stringBuilder.append("&city=");
            stringBuilder.append(ConfigUtils.getCityLocation());
            stringBuilder.append("&platform=");
            // Reads the platform value through AppVersionInfoUtils, not through this class's
            // getAppMetaData, so it is not mapped to a numeric code.
            stringBuilder.append(AppVersionInfoUtils.getAppMetaData("UMENG_CHANNEL"));
            stringBuilder.append("&role=");
            stringBuilder.append(getUserRole());
            // the assembled url carries the token, so only the base url is logged
            LogUtils.e("devtag", "有问号拼接前的url:" + url);
        } else {

            stringBuilder.append(url);
            stringBuilder.append("?token=");
            stringBuilder.append(ConfigUtils.getUserToken());
            stringBuilder.append("&apiVersion=");
            stringBuilder.append(AppVersionInfoUtils.getVersionName());
            stringBuilder.append("&mold=");
            stringBuilder.append(ConfigUtils.getFilterValue());
            stringBuilder.append("&channelId=");
            stringBuilder.append(ConfigUtils.getChannerlId());
            stringBuilder.append("&channelType=");
            stringBuilder.append(ConfigUtils.getChannerlType());
            stringBuilder.append("&osVersion=");
            stringBuilder.append("2");
            stringBuilder.append("&phoneBrand=");
            stringBuilder.append(SystemUtil.getDeviceBrand());
            stringBuilder.append("&phoneModel=");
            stringBuilder.append(SystemUtil.getSystemModel());
            stringBuilder.append("&phoneNum=");
            stringBuilder.append(ConfigUtils.getLoginUserName());
            // Same substring rule as the branch with a query: phone is added only when "phone"
            // appears nowhere in the address.
            if (!url.contains("phone")) {
                stringBuilder.append("&phone=");
                stringBuilder.append(ConfigUtils.getLoginUserName());
            }
            stringBuilder.append("&androidOsVersion=");
            stringBuilder.append(SystemUtil.getSystemVersion());
            stringBuilder.append("&city=");
            stringBuilder.append(ConfigUtils.getCityLocation());
            stringBuilder.append("&platform=");
            stringBuilder.append(AppVersionInfoUtils.getAppMetaData("UMENG_CHANNEL"));
            stringBuilder.append("&role=");
            stringBuilder.append(getUserRole());
            // the assembled url carries the token, so only the base url is logged
            LogUtils.e("devtag", "无问号拼接前的url:" + url);
        }
        return stringBuilder.toString();
    }

    /**
     * Removes only the keys listed here; the permission-dialog, notification, red-bag flag, city,
     * locationWhere, url and treaty keys are left in place and keep their stored values.
     */
    public static void removeAllData() {
        init();
        spUtils.remove(FILE_NAME);
        spUtils.remove(IMAGE_ADRESS);
        spUtils.remove(SERVICE_PHONE);
        spUtils.remove(FILTER_VALUE);
        spUtils.remove(USER_TOKEN);
        spUtils.remove(LOGIN_USER_NAME);
        spUtils.remove(USER_ROLE);
        spUtils.remove(CHANNEL_ID);
        spUtils.remove(CHANNEL_TYPE);
        spUtils.remove(DETAIL_LOCATION);
        spUtils.remove(SYSTEM_PARAMS);
        spUtils.remove(CHANNEL_UID);
        spUtils.remove(HELP_YOU);
        spUtils.remove(RED_BAG_DATE);
        spUtils.remove(RED_BAG_VALUE);
    }

}
