package com.lannotor.video.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannotor.video.common.init.LifeSdk;

/**
 * The live part's saved values (user, host, switches), in its own preferences file.
 */
public class LivePrefTool {
    private static final String PREFERENCE_NAME = "live_module_shared_preference_config";

    /** Whether the IM of the live part has been set up. */
    public static final String MODULE_IM_IS_INIT_IM = "module_im_is_init_im";

    private static SharedPreferences mSharedPreferences;

    private synchronized static SharedPreferences instance() {
        if (mSharedPreferences == null) {
            mSharedPreferences = LifeSdk.mApplication.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    public static void putString(String key, String value) {
        instance().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return instance().getString(key, null);
    }

    public static void putBoolean(String key, boolean value) {
        instance().edit().putBoolean(key, value).apply();
    }
}
