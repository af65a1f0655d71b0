package com.peldetec.yuanzi.global;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Starts ARouter once. GlobalLication calls it on each resumed activity once the user has agreed to
 * the privacy terms, InitSDK when it starts the SDKs.
 */
public class InitSDKBuild {

    private static boolean isInitARouter;

    public static synchronized void checkInitARouter(Application application) {
        if (isInitARouter) return;
        ARouter.init(application);
        isInitARouter = true;
    }
}
