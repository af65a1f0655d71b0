/*
 * Resolves the id once per process. It checks the in-memory cache first, then the value saved in
 * PrefTool. Only when both are empty does it read Android ID or make a UUID, and then it saves the
 * result.
 */
package com.evvefen.sdk.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.evvefen.sdk.provider.SdkConfig;

import java.util.UUID;

/**
 * The device id sent with requests: Android ID, else a random UUID; kept in PrefTool once made.
 */
public class DeviceUuidFactory {
    private static final String PREFS_DEVICE_ID = "ls_video_dev_id";
    private static String uuid;

    /**
     * Synchronized, so two first callers cannot make and save different ids.
     */
    public static synchronized String getUuid() {
        if (uuid == null) {
            String id = PrefTool.getString(PREFS_DEVICE_ID);
            if (TextUtils.isEmpty(id)) {
                try {
                    // Needs SdkConfig.init to have run; any exception here, including an unset
                    // context, falls back to a UUID.
                    id = Settings.Secure.getString(SdkConfig.INSTANCE.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    id = null;
                }
                if (TextUtils.isEmpty(id)) {
                    id = UUID.randomUUID().toString();
                }
                PrefTool.putString(PREFS_DEVICE_ID, id);
            }
            uuid = id;
        }
        return uuid;
    }
}
