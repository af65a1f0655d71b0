/*
 * Stores the application in a static field and checks the supplied configuration. It requires a
 * WeChat app id, an app name, an app version and a device token. On the first one that is null or
 * empty it throws a NullPointerException with a localized message.
 */
package com.lannotor.video.common.init;

import android.app.Application;
import android.text.TextUtils;

import com.module.common.live.R;

public class LifeSdk {

    public static Application mApplication;

    public static void init(Application mApplication, LiveConfig config) {
        // The field is assigned before the null check, so a null argument still replaces any
        // application stored earlier; a null config fails at the first getter call.
        LifeSdk.mApplication = mApplication;
        if (LifeSdk.mApplication == null) {
            throw new NullPointerException("Application为空");
        }
        if (TextUtils.isEmpty(config.getWxAppId())) {
            throw new NullPointerException(mApplication.getString(R.string.life_sdk_check_wechat_id));
        }
        if (TextUtils.isEmpty(config.getAppName())) {
            throw new NullPointerException(mApplication.getString(R.string.life_sdk_check_app_name));
        }
        if (TextUtils.isEmpty(config.getAppVersion())) {
            throw new NullPointerException(mApplication.getString(R.string.life_sdk_check_app_version));
        }
        if (TextUtils.isEmpty(config.getDeviceToken())) {
            throw new NullPointerException(mApplication.getString(R.string.life_sdk_check_app_token));
        }

    }
}
