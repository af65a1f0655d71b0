// Stand-in for the 7moor customer-service SDK's com.m7.imkfsdk.utils.permission.PermissionConstants:
// gives the display name of an Android permission, for the messages that list refused permissions.
package com.m7.imkfsdk.utils.permission;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

public class PermissionConstants {

    private static PermissionConstants instance;

    private final Map<String, String> names = new HashMap<>();

    private PermissionConstants() {
        names.put(Manifest.permission.CAMERA, "相机");
        names.put(Manifest.permission.RECORD_AUDIO, "麦克风");
        names.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
        names.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
        names.put("android.permission.READ_MEDIA_IMAGES", "照片和视频");
        names.put("android.permission.READ_MEDIA_VIDEO", "照片和视频");
        names.put("android.permission.READ_MEDIA_AUDIO", "音乐和音频");
        names.put(Manifest.permission.READ_PHONE_STATE, "电话");
        names.put(Manifest.permission.CALL_PHONE, "电话");
        names.put(Manifest.permission.ACCESS_FINE_LOCATION, "位置信息");
        names.put(Manifest.permission.ACCESS_COARSE_LOCATION, "位置信息");
        names.put(Manifest.permission.READ_CONTACTS, "通讯录");
        names.put(Manifest.permission.READ_CALENDAR, "日历");
        names.put(Manifest.permission.WRITE_CALENDAR, "日历");
        names.put(Manifest.permission.SEND_SMS, "短信");
        names.put(Manifest.permission.READ_SMS, "短信");
        names.put("android.permission.POST_NOTIFICATIONS", "通知");
    }

    public static synchronized PermissionConstants getInstance() {
        if (instance == null) instance = new PermissionConstants();
        return instance;
    }

    /** The display name of the permission, or "" for one without a name. */
    public String getPermissionName(String permission) {
        String name = permission == null ? null : names.get(permission);
        return name == null ? "" : name;
    }
}
