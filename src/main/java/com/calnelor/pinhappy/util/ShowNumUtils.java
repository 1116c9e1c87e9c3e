/*
 * Formats counts for display: a number below 10000 is shown as is, and a larger value is divided
 * by a unit and rounded to a whole number with a Chinese unit suffix.
 */
package com.calnelor.pinhappy.util;

import java.text.DecimalFormat;

public class ShowNumUtils {

    public static String getShowNum(int num) {
        String temp;
        if (num < 10000) {
            temp = String.valueOf(num);
        } else if (num < 1000000) {//超过1w，展示美化文案
            // For 123456, 123456 / 10000 is 12.3456, giving "12万"; for 999999 the quotient 99.9999
            // rounds to "100万".
            temp = txfloat(num, 10000) + "万";
        } else if (num < 10000000) {
            temp = txfloat(num, 1000000) + "百万";
        } else if (num < 100000000) {
            temp = txfloat(num, 10000000) + "千万";
        } else {
            temp = txfloat(num, 100000000) + "亿";
        }
        return temp;
    }

    /**
     * 保留一个小数点
     */
    public static String txfloatTwo(int a, int b) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format((float) a / b);
    }
    /**
     * 取整，不保留小数
     */
    public static String txfloat(int a, int b) {
        // DecimalFormat rounds half-even by default, so 2.5 becomes "2" and 1.5 becomes "2".
        DecimalFormat df = new DecimalFormat("0");
        return df.format((float) a / b);
    }

    /**
     * 取整，不保留小数
     */
    public static Integer txInt(int a, int b) {
        DecimalFormat df = new DecimalFormat("0");
        return Integer.parseInt(df.format((float) a / b));
    }
}
