// Stand-in for the China Telecom account SDK's crypto helper (not available here): plain Base64 text, no encryption.
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Helper {
    public static String guulam(Context context, String content) {
        return eneulret(content);
    }

    public static String eneulret(String content) {
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] dneulret(byte[] data) {
        return data;
    }
}
