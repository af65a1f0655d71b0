// Stands in for RxTool (com.vondear.rxtool), which no registry serves (JitPack only).
package com.vondear.rxtool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

public final class RxDeviceTool {

    private RxDeviceTool() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The device's IMEI, or "" where the system does not give it to apps (Android 10 on). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String id = manager == null ? null : manager.getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException notAllowed) {
            return "";
        }
    }
}
