/*
 * Wraps one app-private SharedPreferences file behind static typed getters and setters, and
 * defines the key names and permission value codes that callers store in it. Every accessor goes
 * through instance(), which opens the file from LifeSdk.mApplication on first use and caches it.
 * Before the application is set, instance() yields null. Setters ending in Commit, and
 * putLanguage, write synchronously; the other setters, removeString and clear use apply.
 */
package com.sydator.wangzhuan.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydator.wangzhuan.common.init.LifeSdk;

public class LifePrefTool {

    public static final String LIFE_SERVICE_ABC_USER_ID = "life_service_abc_user_id";      // 用户ID
    public static final String LIFE_SERVICE_ABC_USER_NUM = "life_service_abc_user_num";     // 用户号
    public static final String LIFE_SERVICE_ABC_HOST_URL = "life_service_abc_host_url";     // 本地服务Host
    public static final String LIFE_SERVICE_ABC_HOME_PLAY_URL = "life_service_abc_home_play_url"; // 首页播放地址

    public static final String PERMISSION_LOCAL_LIFE = "permission_local_life";

    public static final String LIFE_SERVICE_ABC_LAST_VERSION_CODE = "life_service_abc_last_version_code";  //  lastVersionCode
    public static final String LIFE_SERVICE_ABC_BIND = "life_service_abc_bind";     // 是否绑定
    public static String LIFE_SERVICE_ABC_THEME_COLOR = "life_service_abc_theme_color"; //皮肤颜色值

    public static final String LIFE_SERVICE_ABC_LOCAL_PROVINCE = "life_service_abc_local_province";
    public static final String LIFE_SERVICE_ABC_LOCAL_CITY = "life_service_abc_local_city";
    public static final String LIFE_SERVICE_ABC_LOCAL_DISTRICT = "life_service_abc_local_district";

    public static final String PERMISSION_LOCAL_VALUE_ALLOW = "0";
    public static final String PERMISSION_LOCAL_VALUE_DENY = "1";
    public static final String PERMISSION_LOCAL_VALUE_DENY_NO_ASK = "2";

    /*-------------------------------------------------------------------------------------*/

    private static final String PREFERENCE_NAME = "life_service_abc_preference_config";

    /**
     * Filled once by instance() and reused for the life of the process.
     */
    private static SharedPreferences mSharedPreferences;//保存在内存中，不需要每次存取都重新获取


    /**
     * Synchronized so that concurrent first calls open the file only once. While
     * LifeSdk.mApplication is null it returns null and leaves the cache empty, so a later call
     * tries again.
     */
    private static synchronized SharedPreferences instance() {
        if (mSharedPreferences == null) {
            if (LifeSdk.mApplication != null) {
                mSharedPreferences = LifeSdk.mApplication.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
            }
        }
        return mSharedPreferences;
    }


    //清空SharedPreferences中所有数据
    public static void clear() {
        if (instance() != null) {
            // apply() updates memory at once and writes to disk in the background, so the caller
            // does not wait.
            instance().edit().clear().apply();
        }
    }

    // ---------------- String
    public static void putString(final String key, final String value) {
        if (instance() != null) {
            instance().edit().putString(key, value).apply();
        }
    }

    /**
     * commit() blocks until the write reaches disk. Its boolean result is dropped, so a failed
     * write is not reported.
     */
    public static void putStringCommit(final String key, final String value) {
        if (instance() != null) {
            instance().edit().putString(key, value).commit();
        }
    }

    /**
     * Returns "" when the preferences cannot be opened, but null when the key is absent, so
     * callers may see either.
     */
    public static String getString(final String key) {
        if (instance() == null) {
            return "";
        }
        return instance().getString(key, null);
    }

    /**
     * The default only applies once the preferences are open. Before that the result is ""
     * whatever def is.
     */
    public static String getString(final String key, String def) {
        if (instance() == null) {
            return "";
        }
        return instance().getString(key, def);
    }


    // -------------------- Int
    public static void putInt(final String key, final Integer value) {
        if (instance() != null) {
            instance().edit().putInt(key, value).apply();
        }
    }

    public static void putIntCommit(final String key, final Integer value) {
        if (instance() != null) {
            instance().edit().putInt(key, value).commit();
        }
    }

    public static int getInt(final String key) {
        // An absent key reads as 0.
        return instance().getInt(key, 0);
    }

    public static int getInt(final String key, int def) {
        return instance().getInt(key, def);
    }


    // ------------------- Integer
    public static void putInteger(final String key, final Integer value) {
        instance().edit().putInt(key, value).apply();
    }

    public static Integer getInteger(final String key) {
        // The int read is autoboxed, so an absent key gives Integer 0, never null.
        return instance().getInt(key, 0);
    }


    // ------------------- Long
    public static void putLong(final String key, final long value) {
        instance().edit().putLong(key, value).apply();
    }

    public static void putLongCommit(final String key, final long value) {
        instance().edit().putLong(key, value).commit();
    }

    public static long getLong(final String key) {
        return instance().getLong(key, 0);
    }

    // ------------------- Boolean
    public static void putBoolean(final String key, final Boolean value) {
        instance().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(final String key, boolean def) {
        // Returns false while the preferences are unavailable, even when def is true.
        if (instance() == null) {
            return false;
        }
        return instance().getBoolean(key, def);
    }


    // -------------------- Float
    public static void putFloat(final String key, final float value) {
        instance().edit().putFloat(key, value).apply();
    }

    public static double getFloat(final String key) {
        // The stored float is widened to double on return.
        return instance().getFloat(key, 0.0f);
    }


    // ---------------- LANGUAGE
    public static void putLanguage(final String key, final String value) {
        // Uses commit, so the value is on disk before this returns.
        instance().edit().putString(key, value).commit();
    }

    public static String getLanguage(final String key, String defaultValue) {
        return instance().getString(key, defaultValue);
    }


    // --------------------
    public static void removeString(final String key) {
        // Removes whatever type is stored under the key, not only strings.
        instance().edit().remove(key).apply();
    }


    public static void print() {
    }
}
