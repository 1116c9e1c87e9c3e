/*
 * Converts date-time strings in the yyyy-MM-dd HH:mm:ss form, read in the device's default time
 * zone.
 */
package com.calnelor.pinhappy.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long dateToMillions(String date) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date).getTime();
        } catch (Exception e) {
            LogUtils.e("DateUtil", "dateToMillions:" + e);
            // 0 stands for any input that cannot be parsed, null included.
            return 0;
        }
    }

    //yyyy-MM-dd HH:mm:ss 转为 yyyy-MM-dd HH:mm
    public static String switchCreateTime(String createTime) {
        if (StringUtils.isEmpty(createTime)) {
            return "";
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(createTime));
        } catch (Exception e) {
            // Unparseable text is returned unchanged, while null or empty input gives an empty
            // string.
            return createTime;
        }
    }
}
