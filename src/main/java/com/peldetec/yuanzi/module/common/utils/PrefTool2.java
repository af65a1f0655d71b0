/*
 * Keeps a second, separately named SharedPreferences store behind the same static typed accessors
 * as PrefTool, so values here survive PrefTool.clear() and the reverse. Unlike PrefTool,
 * getString(key) returns null for a missing key instead of "", clear() keeps nothing, and
 * putLanguage writes with commit() rather than apply().
 */
package com.peldetec.yuanzi.module.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.peldetec.yuanzi.module.common.global.GlobalContextKt;

public class PrefTool2 {

    /**
     * A file name distinct from PrefTool's, which keeps the two sets of keys isolated.
     */
    private static final String PREFERENCE_NAME = "common_shared_preference_config";

    public static final String LE_LIFE_TRAVEL_BOTTOM_ID = "le_life_travel_bottom_id";
    public static final String LE_LIFE_TRAVEL_BOTTOM_ID_VALUE = "22";

    public static final String LE_LIFE_TRAVEL_BOTTOM_NAME = "le_life_travel_bottom_name";

    public static final String LE_TOPIC_LIVE_ID = "le_topic_live_id";

    public static final String RED_PACKAGE_RULE = "red_package_rule";


    private static SharedPreferences mSharedPreferences = null;

    /**
     * Builds the store lazily and caches it; synchronized so concurrent first calls create only
     * one instance.
     */
    private static synchronized SharedPreferences instance() {
        if (mSharedPreferences == null) {
            mSharedPreferences = GlobalContextKt.globalContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    public static void print() {
        Log.e("SP数据", instance().getAll() + "");
    }

    public static void clear() {
        // Wipes every key in this store, with no values carried over as PrefTool.clear() does.
        instance().edit().clear().apply();
    }

    public static void putString(String key, String value) {
        instance().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // Returns null for a missing key, so callers must null-check before using the result.
        return instance().getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return instance().getString(key, defValue);
    }

    public static void putInt(String key, Integer value) {
        instance().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return instance().getInt(key, 0);
    }

    public static void putInteger(String key, Integer value) {
        instance().edit().putInt(key, value).apply();
    }

    public static Integer getInteger(String key) {
        return instance().getInt(key, 0);
    }

    public static void putLong(String key, long value) {
        instance().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        // The default is 0, and unlike PrefTool there is no overload that takes a caller-supplied
        // default.
        return instance().getLong(key, 0);
    }

    public static void putBoolean(String key, Boolean value) {
        instance().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return instance().getBoolean(key, defValue);
    }

    public static void putFloat(String key, float value) {
        instance().edit().putFloat(key, value).apply();
    }

    public static double getFloat(String key) {
        return instance().getFloat(key, 0);
    }

    public static void putLanguage(String key, String value) {
        // The only writer in this class that commits synchronously, blocking until the value is on
        // disk.
        instance().edit().putString(key, value).commit();
    }

    public static String getLanguage(String key, String value) {
        return instance().getString(key, value);
    }

    public static void removeString(String key) {
        // Removes a key of any stored type.
        instance().edit().remove(key).apply();
    }

}
