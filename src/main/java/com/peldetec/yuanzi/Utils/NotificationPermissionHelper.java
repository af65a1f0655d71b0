package com.peldetec.yuanzi.Utils;

import android.content.pm.PackageManager;

/**
 * The notification permission (android.permission.POST_NOTIFICATIONS, Android 13 on) in a
 * permission result: whether the user granted it.
 */
public class NotificationPermissionHelper {

    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * True when the result holds the notification permission and it was granted.
     */
    public static boolean isNotificationPermissionGranted(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null) return false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (POST_NOTIFICATIONS.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }
}
