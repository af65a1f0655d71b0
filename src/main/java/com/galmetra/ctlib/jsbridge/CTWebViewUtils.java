package com.galmetra.ctlib.jsbridge;

import android.content.pm.PackageManager;

import com.galmetra.ctlib.common.BaseApp;

/**
 * Helpers of the SDK's web pages.
 */
public class CTWebViewUtils {

    /**
     * Whether the app of this package is installed.
     */
    public static boolean appIsInstall(String packageName) {
        if (BaseApp.mContext == null || packageName == null) return false;
        try {
            BaseApp.mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
