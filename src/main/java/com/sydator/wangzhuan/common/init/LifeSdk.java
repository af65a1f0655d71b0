/*
 * Validates a LifeConfig at startup and keeps the Application in a static field for other code.
 * init stores the application, throws on the first empty required setting, and fills in a device
 * token when none was set.
 */
package com.sydator.wangzhuan.common.init;

import android.app.Application;
import android.text.TextUtils;

import com.sydator.wangzhuan.common.R;
import com.sydator.wangzhuan.common.expand.ModuleLifeExpandKt;

public class LifeSdk {

    public static Application mApplication;

    public static void init(Application application, LifeConfig config) {
        mApplication = application;
        if (mApplication == null) {
            throw new NullPointerException("Application为空");
        }
        if (TextUtils.isEmpty(config.getWechatAppId())) {
            throw new NullPointerException(mApplication.getString(R.string.life_sdk_check_wechat_id));
        }
        if (TextUtils.isEmpty(config.getAppName())) {
            throw new NullPointerException(mApplication.getString(R.string.life_sdk_check_app_name));
        }
        if (TextUtils.isEmpty(config.getAppVersion())) {
            throw new NullPointerException(mApplication.getString(R.string.life_sdk_check_app_version));
        }
        // Reads from config but writes through getInstance; both are the same object because
        // LifeConfig has only a private constructor.
        if (TextUtils.isEmpty(config.getDeviceToken())) {
            // 设备唯一标识符
            LifeConfig.getInstance().setDeviceToken(ModuleLifeExpandKt.getDeviceId());
        }
    }
}
