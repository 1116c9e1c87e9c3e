package com.calnelor.pinhappy.net;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.calnelor.pinhappy.application.YouXinApplication;
import com.calnelor.pinhappy.ui.activity.login.LoginActivity;
import com.calnelor.pinhappy.util.AppVersionInfoUtils;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.Md5Utils;
import com.calnelor.pinhappy.util.NetUtils;
import com.calnelor.pinhappy.util.PhoneUtils;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.SystemUtil;
import com.calnelor.pinhappy.util.URLEncodeing;

import e.c.b.f_2;
import e.c.b.g_2;
import e.c.b.l;
import e.c.b.q;

import g.a0;
import g.d0;
import g.k;
import g.w;

import j.u;
import j.z.a.a;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestAgent {
    private static int requestNum = 0;

    /**
     * 按发布状态或配置的地址选择基础地址创建Retrofit
     */
    public static u getRetrofit(final Context context) {

        if (SystemUtil.isBackground(context)) {
            if (!NetUtils.isNetworkAvailable(context)) {
                Toast.makeText(context, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
            }
        }
        u retrofit = null;
        if (YouXinApplication.getInstance().getisRelease()) {
            u.b builder = new u.b();
            builder.b(UrlPath.TEST_BASEURL);
            builder.g(getOkHttpClient(context, UrlPath.TEST_BASEURL));
            builder.a(a.f());
            retrofit = builder.d();
        } else {
            if (!StringUtils.isEmpty(ConfigUtils.getUrlChage())) {
                u.b builder = new u.b();
                builder.b(ConfigUtils.getUrlChage());
                builder.g(getOkHttpClient(context, ConfigUtils.getUrlChage()));
                builder.a(a.f());
                retrofit = builder.d();
            } else {
                u.b builder = new u.b();
                builder.b(UrlPath.BASEURL);
                builder.g(getOkHttpClient(context, UrlPath.BASEURL));
                builder.a(a.f());
                retrofit = builder.d();
            }
        }
        return retrofit;
    }

    /**
     * 使用指定的地址创建Retrofit
     */
    public static u getRetrofit(final Context context, final String Url) {

        if (SystemUtil.isBackground(context)) {
            NetUtils.isNetworkAvailable(context);
        }
        u retrofit = null;
        u.b builder = new u.b();
        builder.b(Url);
        builder.g(getOkHttpClient(context, Url));
        builder.a(a.f());
        retrofit = builder.d();

        return retrofit;
    }

    /**
     * 处理数据请求通用的
     */
    private static a0 getOkHttpClient(final Context context, final String mUrl) {
//这个是日志拦截器
        g.k0.a.a_2 level = g.k0.a.a_2.BODY;
        g.k0.a loggingInterceptor = new g.k0.a(message -> {
            StringBuilder mMessage = new StringBuilder(message);
            LogUtils.e("result", "返回全部信息 " + mMessage.toString());
            boolean mIsJson = mMessage.toString().contains("code");
//            通过code是不是10004来判断token是否过期 进行页面的跳转
            if (mIsJson) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(mMessage.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String code = "";
                try {
                    if (jsonObject != null) {
                        code = jsonObject.getString("code");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String data = null;
                if (jsonObject != null) {
                    data = String.valueOf(jsonObject.optJSONObject("data"));
                }
                String messageStr = null;
                try {
                    if (jsonObject != null) {
                        messageStr = jsonObject.getString("message");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (messageStr != null && !StringUtils.isEmpty(data)) {
                    LogUtils.e("返回结果", "返回:" + "\n"
                            + "code: " + code + "\n"
                            + "messageStr:" + messageStr + "\n"
                            + "data:" + jsonFormatter(data));

                } else {
                    if ("10004".equals(code)) {
                        Looper.prepare();
                        ConfigUtils.removeToken();
                        ConfigUtils.removeChannerlId();
                        ConfigUtils.removeChannerlType();
                        ConfigUtils.removeUserRole();
                        YouXinApplication.getInstance().clearActivities();
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        Toast.makeText(context, "登录过期,请重新登录", Toast.LENGTH_SHORT).show();
                        Looper.loop();
                    }
                }

            }
        }).d((level));

        a0.a clientBuilder = new a0.a();
        clientBuilder.a(chain -> {
                    String mEncode = "";
                    String encodeStr = "";
                    d0 request = chain.request();
                    w httpUrl = chain.request().j();
                    String scheme = httpUrl.s();
                    String host = httpUrl.i();
                    String path = httpUrl.d();
                    String query = httpUrl.f();
                    LogUtils.e("Retrofit", "scheme:" + scheme + "host:" + host + "path:" + path + "query:" + query);
                    if (!StringUtils.isEmpty(query)) {

                        query = URLEncodeing.toUrlDecoder(query);
                        LogUtils.e("Retrofit", "queryurlEncode:" + query);
                        LogUtils.e("Retrofit", "url:" + httpUrl.toString());

                        if (httpUrl.toString().contains("?")) {
                            int indeX = httpUrl.toString().indexOf("?");
                            String argStr = httpUrl.toString().substring(indeX + 1);
                            String[] arrays = argStr.split("&");
                            TreeMap<String, String> argmap = new TreeMap<>();
                            try {
                                for (String argument : arrays) {
                                    LogUtils.e("Retrofit", "arg:" + argument);
                                    String[] arrayTemp = argument.split("=");
                                    LogUtils.e("arryT", "arryT长度：" + arrayTemp.length);
                                    if (arrayTemp.length > 1) {
                                        argmap.put(arrayTemp[0], arrayTemp[1]);
                                    }
                                }
                                LogUtils.e("Retrofit:", "argmap:" + argmap.toString());
                            } catch (Exception e) {
                                LogUtils.e("Retrofit:", "argmap.put(arryT[0]arryT[1]异常:" + e.toString());
                            }

                            //关于sign的处理
                            List<String> values = new ArrayList<>(argmap.values());
                            List<String> keys = new ArrayList<>(argmap.keySet());
                            //对签名进行加密的处理
                            String afterPx = "";
                            for (int i = 0, len = values.size(); i < len; i++) {
                                if (i == values.size() - 1) {
                                    afterPx += keys.get(i) + "=" + values.get(i);
                                } else {
                                    afterPx += keys.get(i) + "=" + values.get(i) + "&";
                                }
                            }

                            afterPx = URLEncodeing.toUrlDecoder(afterPx);

                            LogUtils.e("Retrofit:", "afterPx:" + afterPx);

                            String sign = Md5Utils.getMd5(afterPx + "&key=" + UrlPath.KEY);
                            LogUtils.e("Retrofit:", "sign后:" + sign);
                            //不包含的话需要加上sign的参数
                            if (!httpUrl.toString().contains("/common/common/message/sendSms")) {
                                argmap.put("sign", sign);
                            }
                            String json = JSON.toJSONString(argmap);
                            String json2 = URLEncodeing.toUrlDecoder(json);
                            try {
                                if (json2.contains("[") || json2.contains("]")) {
                                    int one = json2.indexOf('[');
                                    int two = json2.indexOf(']');
                                    int thr = json2.length();
                                    String oneStr = json2.substring(0, one - 1);
                                    String twoStr = json2.substring(one, two + 1);
                                    String threeStr = json2.substring(two + 2, thr);
                                    json2 = oneStr + twoStr + threeStr;
                                    LogUtils.e("Retrofit:", "--oneStr---" + oneStr + "--twoStr---" + twoStr + "--threeStr---" + threeStr);
                                }
                            } catch (Exception e) {
                                LogUtils.e("Retrofit:", "json:" + e.toString());
                            }

                            LogUtils.e("Retrofit:", "json:" + json2);

                            mEncode = android.util.Base64.encodeToString(json2.getBytes(), Base64.DEFAULT);
                            if (mEncode != null) {
                                String regEx = "\\s*|\t|\r|\n";
                                Pattern p = Pattern.compile(regEx);
                                Matcher m = p.matcher(mEncode);
                                mEncode = m.replaceAll("");
                            }
                            encodeStr = mEncode;

                            LogUtils.e("Retrofit:", "encodeStr:" + encodeStr);
                        }
                    }
                    LogUtils.e("Retrofit", "token请求:" + !StringUtils.isEmpty(ConfigUtils.getUserToken()));
                    StringBuffer s = new StringBuffer();
                    s.append(mUrl);
                    s.append(path);
                    s.append("?");
                    if (!StringUtils.isEmpty(query)) {
                        s.append("&data=" + encodeStr);
                    }

                    String newUrl = s.toString();

                    LogUtils.e("Retrofit", "请求22:" + newUrl);

                    LogUtils.e("requestNum", "" + requestNum++);

                    d0.a requestBuilder = request.h();

                    requestBuilder.a("token", ConfigUtils.getUserToken());
                    requestBuilder.a("apiVersion", AppVersionInfoUtils.getVersionName());
                    requestBuilder.a("channelId", ConfigUtils.getChannerlId());
                    requestBuilder.a("channelType", ConfigUtils.getChannerlType());
                    requestBuilder.a("userPhone", ConfigUtils.getLoginUserName());
                    requestBuilder.a("osVersion", "2");
                    requestBuilder.a("phoneBrand", SystemUtil.getDeviceBrand());

                    requestBuilder.a("phoneModel", SystemUtil.getSystemModel());
                    requestBuilder.a("androidOsVersion", SystemUtil.getSystemVersion());
                    requestBuilder.a("city", URLEncoder.encode(ConfigUtils.getCityLocation(), "UTF-8"));

                    requestBuilder.a("locationWhere", ConfigUtils.getlocationWhere());
                    requestBuilder.a("mac", PhoneUtils.getLastmac(YouXinApplication.getInstance()));
                    requestBuilder.a("platform", AppVersionInfoUtils.getAppMetaData("UMENG_CHANNEL"));
                    requestBuilder.a("deviceId", SystemUtil.getImei(YouXinApplication.getInstance()));
                    requestBuilder.a("channelUid", ConfigUtils.getChannelUid());
                    final d0.a builder = requestBuilder.l(newUrl);
                    d0 build = builder.b();
                    LogUtils.e("Retrofit", "请求last:" + build.j().toString());
                    LogUtils.e("Retrofit", "请求channel_id:" + ConfigUtils.getChannerlId());
                    LogUtils.e("Retrofit", "请求mac地址:" + PhoneUtils.getMac(YouXinApplication.getInstance()));
                    LogUtils.e("channelUid", "channelUid:" + ConfigUtils.getChannelUid());
                    return chain.e(build);

                }
        );

        clientBuilder.a(loggingInterceptor);
        clientBuilder.c(UrlPath.CONNECTTIMEOUT, TimeUnit.SECONDS);
        clientBuilder.J(UrlPath.READTIMEOUT, TimeUnit.SECONDS);
        clientBuilder.L(UrlPath.WRITETIMEOUT, TimeUnit.SECONDS);
//        连接池
        k connectionPool = new k(5, 1L, TimeUnit.SECONDS);
        clientBuilder.d(connectionPool);

        return clientBuilder.b();
    }

    private static String jsonFormatter(String uglyJSONString) {
        g_2 gsonBuilder = new g_2();
        gsonBuilder.c();
        f_2 gson = gsonBuilder.b();
        q jp = new q();
        l je = jp.c(uglyJSONString);
        String prettyJsonString = gson.q(je);
        return prettyJsonString;
    }

}
