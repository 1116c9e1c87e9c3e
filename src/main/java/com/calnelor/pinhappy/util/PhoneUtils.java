/*
 * Reads the device's Wi-Fi MAC address and checks a phone number's format. Both MAC methods return
 * an empty string instead of throwing.
 */
package com.calnelor.pinhappy.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.util.Collections;

public class PhoneUtils {
    //WifiManager取到的MAC（Android 6.0以上为02:00:00:00:00:00）
    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            if (info != null && info.getMacAddress() != null) {
                return info.getMacAddress();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    //Android 7.0以上从网卡wlan0读取MAC，取不到时退回getMac
    public static String getLastmac(Context context) {
        try {
            // Only the wlan0 interface is read. If it has no hardware address, the loop stops and
            // getMac is tried instead, as it is on any exception.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two uppercase hex digits, giving the 17-character
                    // AB:CD:... form for a 6-byte address.
                    sb.append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return getMac(context);
    }

    public static boolean isRightPhoneNum(String phone) {
        // Exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. 13812345678 passes,
        // while 12812345678 and 1381234567 fail.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
