/*
 * Wraps one SharedPreferences file with typed setters and getters. Keys are given either as a
 * string or as a string resource id, which is resolved through the application's getString and
 * then handled by the string-key overload. The no-argument constructor uses the app's default
 * preferences file, and the named one uses a private file of that name. A single Editor is created
 * in the constructor and reused, and every write commits immediately.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calnelor.pinhappy.application.YouXinApplication;

import java.util.Set;

public class SPUtils {

    /**
     * The editor is created once and shared by all writes; since each write commits right away, no
     * edit is left pending between calls.
     */
    private final SharedPreferences mSp;
    private final SharedPreferences.Editor mEdit;

    public SPUtils() {
        this(PreferenceManager.getDefaultSharedPreferences(YouXinApplication.getInstance()));
    }

    public SPUtils(String spName) {
        this(YouXinApplication.getInstance().getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE));
    }

    public SPUtils(SharedPreferences sP) {
        mSp = sP;
        mEdit = mSp.edit();
    }

    public void setValue(String key, boolean value) {
        mEdit.putBoolean(key, value);
        // commit writes to storage synchronously on the calling thread; its success result is not
        // passed back to callers.
        mEdit.commit();
    }

    public void setValue(int resKey, boolean value) {
        setValue(YouXinApplication.getInstance().getString(resKey), value);
    }

    public void setValue(String key, float value) {
        mEdit.putFloat(key, value);
        mEdit.commit();
    }

    public void setValue(int resKey, float value) {
        setValue(YouXinApplication.getInstance().getString(resKey), value);
    }

    public void setValue(String key, int value) {
        mEdit.putInt(key, value);
        mEdit.commit();
    }

    public void setValue(int resKey, int value) {
        setValue(YouXinApplication.getInstance().getString(resKey), value);
    }

    public void setValue(String key, long value) {
        mEdit.putLong(key, value);
        mEdit.commit();
    }

    public void setValue(int resKey, long value) {
        setValue(YouXinApplication.getInstance().getString(resKey), value);
    }

    public void setValue(String key, String value) {
        mEdit.putString(key, value);
        mEdit.commit();
    }

    public void setValue(int resKey, String value) {
        setValue(YouXinApplication.getInstance().getString(resKey), value);
    }

    public boolean getValue(String key, boolean defaultValue) {
        // Reading a key stored under another type throws ClassCastException; a missing key returns
        // defaultValue.
        return mSp.getBoolean(key, defaultValue);
    }

    public boolean getValue(int resKey, boolean defaultValue) {
        return getValue(YouXinApplication.getInstance().getString(resKey), defaultValue);
    }

    public float getValue(String key, float defaultValue) {
        return mSp.getFloat(key, defaultValue);
    }

    public float getValue(int resKey, float defaultValue) {
        return getValue(YouXinApplication.getInstance().getString(resKey), defaultValue);
    }

    public int getValue(String key, int defaultValue) {
        return mSp.getInt(key, defaultValue);
    }

    public int getValue(int resKey, int defaultValue) {
        return getValue(YouXinApplication.getInstance().getString(resKey), defaultValue);
    }

    public long getValue(String key, long defaultValue) {
        return mSp.getLong(key, defaultValue);
    }

    public long getValue(int resKey, long defaultValue) {
        return getValue(YouXinApplication.getInstance().getString(resKey), defaultValue);
    }

    public String getValue(String key, String defaultValue) {
        return mSp.getString(key, defaultValue);
    }

    public String getValue(int resKey, String defaultValue) {
        return getValue(YouXinApplication.getInstance().getString(resKey), defaultValue);
    }

    public void remove(String key) {
        mEdit.remove(key);
        mEdit.commit();
    }

    public void clear() {
        // This removes every key in the file, not only keys written through this instance.
        mEdit.clear();
        mEdit.commit();
    }

    /**
     * 移除所有以 indexStr 结尾的键
     */
    public void removeContainString(String indexStr) {
        // getAll is only read while the loop queues removals on the editor, so the map is not
        // changed during iteration; for example, "_42" removes "token_42" but keeps "_42_name".
        Set<String> keys = mSp.getAll().keySet();
        for (String key : keys) {
            if (key.endsWith(indexStr)) {
                mEdit.remove(key);
            }
        }
        // One commit applies all queued removals together.
        mEdit.commit();
    }
}
