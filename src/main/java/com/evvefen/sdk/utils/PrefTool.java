/*
 * Wraps one private SharedPreferences file, opened lazily from the SDK context, behind static
 * typed getters and setters. Every call goes through instance(), so the first call needs
 * ExpandKt.getContext() to be ready; later calls reuse the cached object. Each setter opens a
 * fresh editor and writes one key. The plain put methods use apply, which updates memory at once
 * and writes to disk in the background. The Commit variants and putLanguage use commit, which
 * writes synchronously on the calling thread. The constants at the end are key names for stored
 * values.
 */
package com.evvefen.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvefen.sdk.expand.ExpandKt;

/**
 * 存储数据工具类
 */

public class PrefTool {
    private static final String PREFERENCE_NAME = "le_shua_video_sdk_shared_preference_config";
    private static SharedPreferences mSharedPreferences;

    /**
     * It is synchronized so that the null check and the assignment act as one step when several
     * threads make the first call at once.
     */
    private synchronized static SharedPreferences instance() {
        if (mSharedPreferences == null) {
            mSharedPreferences = ExpandKt.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    public static void clear() {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        // Removes every key in this preference file, not only the constant keys below.
        editor.clear().apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        editor.putString(key, value).apply();
    }

    public static void putStringCommit(String key, String value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        // The boolean that commit returns is dropped, so a failed disk write goes unreported.
        editor.putString(key, value).commit();
    }

    public static String getString(String key) {
        // Returns null when the key is absent.
        return PrefTool.instance().getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return PrefTool.instance().getString(key, defValue);
    }

    /**
     * The Integer is unboxed before storing, so a null value throws NullPointerException; the same
     * holds for putIntCommit, putInteger and putBoolean.
     */
    public static void putInt(String key, Integer value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        editor.putInt(key, value).apply();
    }

    public static void putIntCommit(String key, Integer value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        editor.putInt(key, value).commit();
    }

    public static int getInt(String key) {
        // A missing key reads as 0, which cannot be told apart from a stored 0.
        return PrefTool.instance().getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return PrefTool.instance().getInt(key, defValue);
    }

    public static void putInteger(String key, Integer value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        editor.putInt(key, value).apply();
    }

    /**
     * This is the same read as getInt(key), boxed, so an absent key gives 0 and never null.
     */
    public static Integer getInteger(String key) {
        return PrefTool.instance().getInt(key, 0);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        editor.putLong(key, value).apply();
    }

    public static void putLongCommit(String key, long value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        editor.putLong(key, value).commit();
    }


    public static long getLong(String key) {
        return PrefTool.instance().getLong(key, 0);
    }


    public static void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        editor.putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PrefTool.instance().getBoolean(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        editor.putFloat(key, value).apply();
    }

    /**
     * The stored float is widened to double on return; for example, 0.1f comes back as
     * 0.10000000149011612.
     */
    public static double getFloat(String key) {
        return PrefTool.instance().getFloat(key, 0);
    }

    public static void putLanguage(String key, String value) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        // Uses commit, so the value is on disk when the method returns.
        editor.putString(key, value).commit();
    }

    public static String getLanguage(String key, String def) {
        return PrefTool.instance().getString(key, def);
    }

    public static void removeString(String key) {
        SharedPreferences.Editor editor = PrefTool.instance().edit();
        // remove deletes the key whatever type was stored under it, not only strings.
        editor.remove(key).apply();
    }

    /**
     * These are key names used with the methods above; renaming one leaves values already saved
     * under the old name unreachable.
     */
    public static final String LS_VIDEO_ACCESS_TOKEN = "ls_video_access_token";
    public static final String LS_VIDEO_BIND = "ls_video_bind";
    public static final String LS_VIDEO_USER_NUM = "ls_video_user_num";
    public static final String HOME_VIDEO_ORDER = "home_video_order";

}
