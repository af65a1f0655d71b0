package com.peldetec.yuanzi.global;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the SDKs the app uses, after the user has agreed to the privacy terms (GlobalLication.initApp,
 * GuideActivity once the agreement is accepted): ARouter first, then Umeng statistics.
 */
public class InitSDK {

    private static boolean isRunning;

    public void running(Application application) {
        InitSDKBuild.checkInitARouter(application);
        if (isRunning) return;
        isRunning = true;
        UMConfigure.init(application, "YOUR_UMENG_APPKEY", "1_online", UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
