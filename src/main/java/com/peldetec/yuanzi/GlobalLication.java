/*
 * Application class that gates SDK start-up on the IS_AGREE_SPECIFICATION preference. onCreate
 * always initialises SdkConfig and registers a listener that, on each activity resume, calls
 * InitSDKBuild.checkInitARouter once that preference is non-empty. initApp runs InitSDK and
 * registers the network listener only in the main process and only when the preference is set,
 * recording this in isInit. getPackageName returns the value chosen by TianmuPackageStrategy
 * instead of the default.
 */
package com.peldetec.yuanzi;

import android.app.Activity;
import android.text.TextUtils;

import com.tianmu.utils.TianmuPackageStrategy;
import com.evvefen.sdk.provider.SdkConfig;
import com.peldetec.yuanzi.global.InitSDK;
import com.peldetec.yuanzi.global.InitSDKBuild;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.listener.AbsActivityLifecycleListener;
import com.peldetec.yuanzi.module.common.utils.AppUtil;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ProcessUtil;

public class GlobalLication extends BaseApplication {
    private AbsActivityLifecycleListener mAbsActivityLifecycleListener;

    @Override
    public void onCreate() {
        super.onCreate();
        SdkConfig.INSTANCE.init(this);

        //监听Activity的生命周期
        mAbsActivityLifecycleListener = new AbsActivityLifecycleListener() {
            @Override
            public void onActivityLifecycleResume(Activity activity) {
                // Checked on every resume, so if the preference becomes non-empty later in the
                // session, the next resume goes on to checkInitARouter.
                if (TextUtils.isEmpty(PrefTool.getString("IS_AGREE_SPECIFICATION"))) {
                    return;
                }
                InitSDKBuild.checkInitARouter(GlobalLication.this);
            }
        };
        AppUtil.INSTANCE.addLifecycleListener(mAbsActivityLifecycleListener);
    }

    /**
     * Static flag set true only after initApp passes both checks; nothing here resets it.
     */
    public static boolean isInit;
    @Override
    public void initApp() {
        // 判断当前进程的 packageName 是否与当前 Application 的 packageName 是否一致,
        if(!ProcessUtil.INSTANCE.isMainProcess(this)){
            return;
        }

        if (TextUtils.isEmpty(PrefTool.getString("IS_AGREE_SPECIFICATION"))) return;

        isInit = true;
        new InitSDK().running(this);
        registerNetworkListener();
    }


    @Override
    public String getPackageName() {
        return TianmuPackageStrategy.getTianmuPackageName(this);
    }

}
