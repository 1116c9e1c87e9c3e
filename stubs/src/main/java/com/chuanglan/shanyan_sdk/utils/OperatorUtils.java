// Stand-in for the one-click-login SDK (not available here): the SIM's carrier (CMCC/CUCC/CTCC) from its operator code.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class OperatorUtils {
    public static String getOperatorType(Context context) {
        String op = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        switch (op == null ? "" : op) {
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "CMCC";
        }
    }

    public static String getOperatorName(Context context) {
        return context == null ? "unknown" : getOperatorType(context);
    }
}
