/*
 * Stores Java-serialized objects as Base64 strings in the user_info preferences file and reads
 * them back. putBean and getBean must use the same key. The stored object, and everything it
 * references, must be Serializable.
 */
package com.calnelor.pinhappy.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharedPreferenceUtil {
    // The same file as ConfigUtils, whose removeAllData clears the stored beans by their keys.
    private static final String SP_NAME = "user_info";

    //对象序列化后以Base64存入SharedPreferences
    public static void putBean(String key, Object bean) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(bean);
            oos.close();
            // NO_WRAP stores the Base64 text without line breaks.
            new SPUtils(SP_NAME).setValue(key, Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            LogUtils.e("SharedPreferenceUtil", "putBean " + key + ":" + e);
        }
    }

    public static Object getBean(String key) {
        String str = new SPUtils(SP_NAME).getValue(key, "");
        if (StringUtils.isEmpty(str)) {
            // A missing key returns null, as does any decode or class failure below, so callers
            // must cast and check for null.
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)))) {
            return ois.readObject();
        } catch (Exception e) {
            LogUtils.e("SharedPreferenceUtil", "getBean " + key + ":" + e);
            return null;
        }
    }
}
