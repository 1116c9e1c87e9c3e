/*
 * Builds Retrofit instances whose OkHttp client rewrites every outgoing request. The query
 * parameters are sorted and signed with an MD5 over the sorted pairs plus a key. They are then
 * packed with the sign into a JSON object, Base64-encoded and sent as a single data parameter,
 * while user, channel and device values go into headers. getRetrofit picks the base address and
 * hands it to getOkHttpClient, which uses it again to rebuild each URL. A logging interceptor
 * placed after the rewriter logs traffic; when a response line carries code 10004, it clears the
 * stored login values and opens the login screen on the main thread.
 */
package com.calnelor.pinhappy.net;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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
    /**
     * Counts requests passed through any client built here and is only logged; because of the
     * post-increment, the first request logs 0.
     */
    private static int requestNum = 0;

    /**
     * 按发布状态或配置的地址选择基础地址创建Retrofit
     */
    public static Retrofit getRetrofit(final Context context) {

        // When the app is in the background and no network is available, a short Toast asks the
        // user to check the connection, and the method still goes on to build the Retrofit.
        if (SystemUtil.isBackground(context)) {
            if (!NetUtils.isNetworkAvailable(context)) {
                Toast.makeText(context, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
            }
        }
        // A setting (system property pinhappy.baseurl) points the app at another server, e.g. the backend stand-in.
        String setting = System.getProperty("pinhappy.baseurl");
        // A non-empty system property takes precedence over both the release flag and the
        // configured address, and the work is delegated to the two-argument overload.
        if (!StringUtils.isEmpty(setting)) {
            return getRetrofit(context, setting);
        }
        Retrofit retrofit = null;
        // After the property, the address is chosen in this order: TEST_BASEURL when
        // getisRelease() is true; otherwise the ConfigUtils.getUrlChage() value if non-empty; else
        // BASEURL. The same string goes to baseUrl and to getOkHttpClient, because the interceptor
        // rebuilds every URL from it.
        if (YouXinApplication.getInstance().getisRelease()) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(UrlPath.TEST_BASEURL);
            builder.client(getOkHttpClient(context, UrlPath.TEST_BASEURL));
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();
        } else {
            if (!StringUtils.isEmpty(ConfigUtils.getUrlChage())) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(ConfigUtils.getUrlChage());
                builder.client(getOkHttpClient(context, ConfigUtils.getUrlChage()));
                builder.addConverterFactory(GsonConverterFactory.create());
                retrofit = builder.build();
            } else {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(UrlPath.BASEURL);
                builder.client(getOkHttpClient(context, UrlPath.BASEURL));
                builder.addConverterFactory(GsonConverterFactory.create());
                retrofit = builder.build();
            }
        }
        return retrofit;
    }

    /**
     * 使用指定的地址创建Retrofit
     */
    public static Retrofit getRetrofit(final Context context, final String Url) {

        if (SystemUtil.isBackground(context)) {
            NetUtils.isNetworkAvailable(context);
        }
        Retrofit retrofit = null;
        Retrofit.Builder builder = new Retrofit.Builder();
        // The same string becomes the prefix of every rewritten request URL, so it must be a
        // complete address Retrofit accepts as a base.
        builder.baseUrl(Url);
        builder.client(getOkHttpClient(context, Url));
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();

        return retrofit;
    }

    /**
     * 处理数据请求通用的
     */
    private static OkHttpClient getOkHttpClient(final Context context, final String mUrl) {
//这个是日志拦截器
        okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY;
        // At BODY level this is called once per logged line, so request lines, headers and the
        // response body arrive separately. Only lines containing the text code are parsed; a line
        // that is not a JSON object leaves jsonObject null and code empty, and triggers nothing.
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(message -> {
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
                    // optJSONObject yields null when data is absent or not an object, and
                    // String.valueOf turns that null into the text null.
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
                // The 10004 check sits in the else branch, so it runs only when message is missing
                // or data counts as empty per StringUtils.isEmpty; a response pretty-printed here
                // is not checked for expiry.
                if (messageStr != null && !StringUtils.isEmpty(data)) {
                    LogUtils.e("返回结果", "返回:" + "\n"
                            + "code: " + code + "\n"
                            + "messageStr:" + messageStr + "\n"
                            + "data:" + jsonFormatter(data));

                } else {
                    if ("10004".equals(code)) {
                        // 在主线程跳转登录,网络线程照常返回
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // The token, channel id, channel type and role are removed before the
                            // login screen opens, so requests made from there carry none of them.
                            ConfigUtils.removeToken();
                            ConfigUtils.removeChannerlId();
                            ConfigUtils.removeChannerlType();
                            ConfigUtils.removeUserRole();
                            YouXinApplication.getInstance().clearActivities();
                            Intent intent = new Intent(context, LoginActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not
                            // an Activity, such as the application context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            Toast.makeText(context, "登录过期,请重新登录", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

            }
        }).setLevel((level));

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(chain -> {
                    String mEncode = "";
                    String encodeStr = "";
                    Request request = chain.request();
                    HttpUrl httpUrl = chain.request().url();
                    String scheme = httpUrl.scheme();
                    String host = httpUrl.host();
                    String path = httpUrl.encodedPath();
                    String query = httpUrl.encodedQuery();
                    LogUtils.e("Retrofit", "scheme:" + scheme + "host:" + host + "path:" + path + "query:" + query);
                    // Packing happens only for a non-empty query; otherwise encodeStr stays empty
                    // and the new URL ends in a bare question mark.
                    if (!StringUtils.isEmpty(query)) {

                        // The decoded query is only logged and tested for emptiness; the pairs
                        // below are read from the still-encoded URL text.
                        query = URLEncodeing.toUrlDecoder(query);
                        LogUtils.e("Retrofit", "queryurlEncode:" + query);
                        LogUtils.e("Retrofit", "url:" + httpUrl.toString());

                        if (httpUrl.toString().contains("?")) {
                            int indeX = httpUrl.toString().indexOf("?");
                            String argStr = httpUrl.toString().substring(indeX + 1);
                            // Example: for ?b=2&a=1&c= the map holds a=1 and b=2, sorted by key. c
                            // is dropped because split returns one element, a repeated key keeps
                            // its last value, and a value containing = keeps only the text up to
                            // the next =.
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
                            // Rejoins the sorted pairs as a=1&b=2, so the signed text does not
                            // depend on the order in which the caller passed parameters.
                            for (int i = 0, len = values.size(); i < len; i++) {
                                if (i == values.size() - 1) {
                                    afterPx += keys.get(i) + "=" + values.get(i);
                                } else {
                                    afterPx += keys.get(i) + "=" + values.get(i) + "&";
                                }
                            }

                            // The values were taken from the encoded URL, so the joined text is
                            // percent-decoded before hashing.
                            afterPx = URLEncodeing.toUrlDecoder(afterPx);

                            LogUtils.e("Retrofit:", "afterPx:" + afterPx);

                            // Continuing the example, the MD5 is taken over a=1&b=2&key= followed
                            // by KEY; the sign itself is never part of the hashed text.
                            String sign = Md5Utils.getMd5(afterPx + "&key=" + UrlPath.KEY);
                            LogUtils.e("Retrofit:", "sign后:" + sign);
                            //不包含的话需要加上sign的参数
                            if (!httpUrl.toString().contains("/core/common/message/sendSms")) {
                                // The SMS-code request gets no sign entry, but its other values
                                // are still packed into data.
                                argmap.put("sign", sign);
                            }
                            // With the sign added, the map serializes in its iteration order as
                            // {"a":"1","b":"2","sign":...}, with every value written as a JSON
                            // string.
                            String json = JSON.toJSONString(argmap);
                            String json2 = URLEncodeing.toUrlDecoder(json);
                            try {
                                // Turns the first bracketed value back into a raw JSON array by
                                // dropping the quote before [ and after ]: {"ids":"[1,2]"} becomes
                                // {"ids":[1,2]}. Only the first bracket pair is handled, and if
                                // the indexes don't fit, the exception is logged and json2 stays
                                // unchanged.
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

                            // Base64.DEFAULT breaks its output into lines and ends with a newline;
                            // the regex strips all whitespace so the text fits into one query
                            // value.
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
                    // The new URL is mUrl plus the encoded path, then ?&data= and the Base64 text,
                    // so none of the original query pairs are sent in clear.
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

                    Request.Builder requestBuilder = request.newBuilder();

                    // These values are read from ConfigUtils and the device on each request, so a
                    // token removed on expiry is absent from the next request.
                    requestBuilder.addHeader("token", ConfigUtils.getUserToken());
                    requestBuilder.addHeader("apiVersion", AppVersionInfoUtils.getVersionName());
                    requestBuilder.addHeader("channelId", ConfigUtils.getChannerlId());
                    requestBuilder.addHeader("channelType", ConfigUtils.getChannerlType());
                    requestBuilder.addHeader("userPhone", ConfigUtils.getLoginUserName());
                    // osVersion is always sent as the fixed text 2.
                    requestBuilder.addHeader("osVersion", "2");
                    requestBuilder.addHeader("phoneBrand", SystemUtil.getDeviceBrand());

                    requestBuilder.addHeader("phoneModel", SystemUtil.getSystemModel());
                    requestBuilder.addHeader("androidOsVersion", SystemUtil.getSystemVersion());
                    // The city is URL-encoded as UTF-8 so the header value stays ASCII, which
                    // OkHttp requires of header values.
                    requestBuilder.addHeader("city", URLEncoder.encode(ConfigUtils.getCityLocation(), "UTF-8"));

                    requestBuilder.addHeader("locationWhere", ConfigUtils.getlocationWhere());
                    requestBuilder.addHeader("mac", PhoneUtils.getLastmac(YouXinApplication.getInstance()));
                    requestBuilder.addHeader("platform", AppVersionInfoUtils.getAppMetaData("UMENG_CHANNEL"));
                    requestBuilder.addHeader("deviceId", SystemUtil.getImei(YouXinApplication.getInstance()));
                    requestBuilder.addHeader("channelUid", ConfigUtils.getChannelUid());
                    // Replacing only the URL keeps the method, body and the headers added above.
                    final Request.Builder builder = requestBuilder.url(newUrl);
                    Request build = builder.build();
                    LogUtils.e("Retrofit", "请求last:" + build.url().toString());
                    LogUtils.e("Retrofit", "请求channel_id:" + ConfigUtils.getChannerlId());
                    LogUtils.e("Retrofit", "请求mac地址:" + PhoneUtils.getMac(YouXinApplication.getInstance()));
                    LogUtils.e("channelUid", "channelUid:" + ConfigUtils.getChannelUid());
                    return chain.proceed(build);

                }
        );

        // Interceptors run in the order added, so the logger sees the request after it has been
        // rewritten and signed.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.connectTimeout(UrlPath.CONNECTTIMEOUT, TimeUnit.SECONDS);
        clientBuilder.readTimeout(UrlPath.READTIMEOUT, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(UrlPath.WRITETIMEOUT, TimeUnit.SECONDS);
//        连接池
        ConnectionPool connectionPool = new ConnectionPool(5, 1L, TimeUnit.SECONDS);
        clientBuilder.connectionPool(connectionPool);

        return clientBuilder.build();
    }

    /**
     * Parses the text with Gson and writes it back with pretty printing; it is called only for the
     * data object when logging a response.
     */
    private static String jsonFormatter(String uglyJSONString) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        JsonParser jp = new JsonParser();
        JsonElement je = jp.parse(uglyJSONString);
        String prettyJsonString = gson.toJson(je);
        return prettyJsonString;
    }

}
