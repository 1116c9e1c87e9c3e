/*
 * Reads the app's own first signing certificate and formats its SHA-1 digest as colon-separated
 * uppercase hex.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public class AppSigning {
    //签名SHA1，形如 AB:CD:...
    public static String getSha1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // A 20-byte digest yields 20 hex pairs joined by 19 colons, 59 characters in all.
                // Any failure, or no signature, returns an empty string.
                if (sb.length() > 0) sb.append(':');
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
