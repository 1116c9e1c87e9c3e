/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters, two per digest
 * byte.
 */
package com.calnelor.pinhappy.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Utils {
    //32位小写MD5
    public static String getMd5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null input, yields an empty string.
            LogUtils.e("Md5Utils", e.toString());
            return "";
        }
    }
}
