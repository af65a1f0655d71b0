// Stands in for RxTool (com.vondear.rxtool), which no registry serves (JitPack only): facts about
// the installed app, from the PackageManager.
package com.vondear.rxtool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class RxAppTool {

    private RxAppTool() {
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's version name, or null when the package manager does not know the app. */
    public static String getAppVersionName(Context context) {
        PackageInfo info = info(context);
        return info == null ? null : info.versionName;
    }

    /** The app's version code, or -1 when the package manager does not know the app. */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = info(context);
        return info == null ? -1 : info.versionCode;
    }

    /** The path of the app's installed APK. */
    public static String getAppPath(Context context) {
        return context.getApplicationInfo().sourceDir;
    }
}
