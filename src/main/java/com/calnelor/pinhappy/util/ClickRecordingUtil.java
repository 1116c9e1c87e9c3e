/*
 * Sends analytics points to the server asynchronously through the buriedPoint Retrofit service:
 * point sends a bare code, and eventPoint sends a map with optional type, uuid and extra. Both log
 * whether the reply succeeded and ignore network errors.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.calnelor.pinhappy.bean.NoUseBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClickRecordingUtil {

    public static void point(Context context, int code) {
        RequestAgent.getRetrofit(context).create(UrlPath.buriedPoint.class)
                .point(code)
                .enqueue(new Callback<NoUseBean>() {
                    @Override
                    public void onResponse(Call<NoUseBean> call, Response<NoUseBean> response) {
                        NoUseBean bean = response.body();
                        // A reply counts as a success only with a non-null body whose code equals
                        // UrlPath.CODE, and anything else logs a failure.
                        if (bean != null && bean.getCode().equals(UrlPath.CODE)) {
                            LogUtils.e("埋点", "埋点成功" + code);
                        } else {
                            LogUtils.e("埋点", "埋点失败" + code);
                        }
                    }

                    @Override
                    public void onFailure(Call<NoUseBean> call, Throwable t) {
                    }
                });
    }

    public static void eventPoint(Context context, int code, int type, String uuid, String extra) {
        // All values are sent as strings, so numbers are joined to an empty string to convert
        // them.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("code", "" + code);
        // A type of zero or below is left out, so eventPoint(ctx, code, 3, "", "") sends only the
        // code and type "3".
        if (type > 0) {
            params.put("type", type + "");
        }
        // Empty uuid or extra values are left out rather than sent blank.
        if (!StringUtils.isEmpty(uuid)) {
            params.put("uuid", uuid + "");
        }
        if (!StringUtils.isEmpty(extra)) {
            params.put("extra", extra + "");
        }
        RequestAgent.getRetrofit(context).create(UrlPath.buriedPoint.class)
                .eventPoint(params)
                .enqueue(new Callback<NoUseBean>() {
                    @Override
                    public void onResponse(Call<NoUseBean> call, Response<NoUseBean> response) {
                        NoUseBean bean = response.body();
                        if (bean != null && bean.getCode().equals(UrlPath.CODE)) {
                            LogUtils.e("event埋点", "event埋点成功" + code);
                        } else {
                            LogUtils.e("event埋点", "event埋点失败" + code);
                        }
                    }

                    @Override
                    public void onFailure(Call<NoUseBean> call, Throwable t) {
                    }
                });
    }

}
