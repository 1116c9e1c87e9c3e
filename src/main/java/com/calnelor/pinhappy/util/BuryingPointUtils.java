/*
 * Builds a request parameter map for an analytics point from a code and an extension string,
 * adding a fixed set of device, app and location fields.
 */
package com.calnelor.pinhappy.util;

import java.util.HashMap;
import java.util.Map;

public class BuryingPointUtils {

    public static Map<String, Object> createBuryingPointData(int code, String extend) {
        // A null extend yields null rather than a map, and an empty one is left out of the map.
        if (extend == null) return null;
        Map<String, Object> mRequestParams = new HashMap();
        mRequestParams.put("code", code);
        if (!extend.isEmpty()) {
            mRequestParams.put("", extend);
        }
        // These values are constant literals, identical on every call.
        mRequestParams.put("device_id", "1038d96a-e615-4b1b-9fc3-a38cc427f927");
        mRequestParams.put("brand", "huawei");
        mRequestParams.put("model", "P30");
        mRequestParams.put("os", "android");
        mRequestParams.put("os_version", "11.0");
        mRequestParams.put("net_type", "4g");
        mRequestParams.put("buddle_id", "yoc_clean_tool");
        mRequestParams.put("app_version", "1.0.5");
        mRequestParams.put("app_channel", "huawei");
        mRequestParams.put("ip_address", "：203.0.113.1");
        mRequestParams.put("time", "：yyyy-mm-dd hh:mm:ss");
        mRequestParams.put("user_id", "u0000001");
        mRequestParams.put("country", "中国");
        mRequestParams.put("province", "四川");
        mRequestParams.put("city", "成都");
        return mRequestParams;
    }
}
