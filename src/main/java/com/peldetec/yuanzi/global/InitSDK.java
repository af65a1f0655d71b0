package com.peldetec.yuanzi.global;

import android.app.Application;

import com.evvefen.sdk.ks.KSAdProvider;
import com.evvefen.sdk.provider.SdkConfig;
import com.peldetec.yuanzi.module.ad.ConstantsAd;
import com.peldetec.yuanzi.module.ad.ui.activity.LeVideoRewardActivity;
import com.sydator.wangzhuan.common.init.LifeConfig;
import com.sydator.wangzhuan.common.init.LifeSdk;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the SDKs the app uses, after the user has agreed to the privacy terms (GlobalLication.initApp,
 * GuideActivity once the agreement is accepted): ARouter first, then Umeng statistics and the life
 * services' SDK (LifeService.start, from CommonJumpHelper.jumpLifeService, opens it only once it is
 * initialised with the WeChat app id; the first commit's placeholder id, as its other WeChat calls),
 * and the short videos' SDK: SdkConfig, which its screens read, with the app's screen that pays a
 * reward (LeVideoRewardActivity), and its Kuaishou content page (KSAdProvider, with the app's
 * placeholder Kuaishou id, as its other Kuaishou calls).
 */
public class InitSDK {

    private static boolean isRunning;

    public void running(Application application) {
        InitSDKBuild.checkInitARouter(application);
        if (isRunning) return;
        isRunning = true;
        UMConfigure.init(application, "YOUR_UMENG_APPKEY", "1_online", UMConfigure.DEVICE_TYPE_PHONE, null);
        LifeSdk.init(application, LifeConfig.getInstance().setWechatId("YOUR_WECHAT_APP_ID").setAppName("Meta"));
        SdkConfig.INSTANCE.init(application);
        SdkConfig.INSTANCE.setRewardActivity(LeVideoRewardActivity.class);
        KSAdProvider.INSTANCE.initAd(application, ConstantsAd.KS_APP_ID, "Meta", false, null);
    }
}
