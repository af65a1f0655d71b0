// Stand-in for the 7moor online-service SDK (com.m7.imkfsdk): display names of Android permissions.
package com.m7.imkfsdk.utils.permission;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

public class PermissionConstants {

    private static final PermissionConstants INSTANCE = new PermissionConstants();

    private final Map<String, String> names = new HashMap<>();

    private PermissionConstants() {
        names.put(Manifest.permission.CAMERA, "相机");
        names.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
        names.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
        names.put(Manifest.permission.RECORD_AUDIO, "麦克风");
        names.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");
        names.put(Manifest.permission.ACCESS_COARSE_LOCATION, "定位");
        names.put(Manifest.permission.READ_PHONE_STATE, "电话");
        names.put(Manifest.permission.CALL_PHONE, "电话");
        names.put(Manifest.permission.READ_CONTACTS, "通讯录");
    }

    public static PermissionConstants getInstance() {
        return INSTANCE;
    }

    public String getPermissionName(String permission) {
        String name = names.get(permission);
        return name == null ? "" : name;
    }
}
