/*
 * Builds a new map of device fields on each call. OS, version, brand, model and language are
 * always there; package, Android id and screen size are added only once BaseApp holds a context.
 */
package com.galmetra.ctlib.net;

import android.os.Build;
import android.provider.Settings;

import com.galmetra.ctlib.common.BaseApp;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The device fields every CT request carries.
 */
public class Net {
    public static Map<String, String> getDevicesParams() {
        Map<String, String> params = new HashMap<>();
        params.put("os", "android");
        params.put("os_ver", Build.VERSION.RELEASE);
        params.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("lang", Locale.getDefault().getLanguage());
        if (BaseApp.mContext != null) {
            params.put("pkg", BaseApp.mContext.getPackageName());
            String androidId = Settings.Secure.getString(BaseApp.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The Android id is left out when the system returns null, so callers cannot count on
            // the key.
            if (androidId != null) params.put("android_id", androidId);
            android.util.DisplayMetrics dm = BaseApp.mContext.getResources().getDisplayMetrics();
            // Width by height in pixels, e.g. "1080x2400" for a display 1080 wide and 2400 high.
            params.put("screen", dm.widthPixels + "x" + dm.heightPixels);
        }
        return params;
    }
}
