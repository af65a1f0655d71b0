// Stand-in for the YW task SDK, com.component.dly.xzzq_ywsdk: keeps the media's ids.
package com.component.dly.xzzq_ywsdk;

import android.app.Application;

public class YwSDK {
    private static String appSecret;
    private static String appId;
    private static String mediaUserId;
    private static String oaid;

    public static void init(Application application, String secret, String id, String userId, String deviceOaid) {
        appSecret = secret;
        appId = id;
        mediaUserId = userId;
        oaid = deviceOaid;
    }

    public static void refreshMediaUserId(String userId) {
        mediaUserId = userId;
    }

    public static void refreshAppSecret(String secret, String id) {
        appSecret = secret;
        appId = id;
    }

    public static void refreshOaid(String deviceOaid) {
        oaid = deviceOaid;
    }
}
