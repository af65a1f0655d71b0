package com.galtedor.adsdk.ext.comm;

/**
 * Tells whether a platform's ad library is in the app: each check looks for the library's entry
 * class, so a platform whose library is missing is skipped instead of crashing.
 */
public class SystemUtil {

    private static boolean hasClass(String name) {
        try {
            Class.forName(name, false, SystemUtil.class.getClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isTtAAROk() {
        return hasClass("com.bytedance.sdk.openadsdk.TTAdSdk");
    }

    public static boolean isKsAAROk() {
        return hasClass("com.kwad.sdk.api.KsAdSDK");
    }

    public static boolean isGdtAAROk() {
        return hasClass("com.qq.e.comm.managers.GDTAdSdk");
    }

    public static boolean isBdAAROk() {
        return hasClass("com.baidu.mobads.sdk.api.BaiduNativeManager");
    }

    public static boolean isIQiYiAAROk() {
        return hasClass("com.mcto.sspsdk.QySdk");
    }
}
