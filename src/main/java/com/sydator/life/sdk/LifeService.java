/*
 * Validates the SDK setup and launches the local-life entry screen from the application context.
 * It picks the splash screen when the mine section is enabled and the home screen otherwise. The
 * three start overloads chain down to the last one, which reports every failure with a toast
 * instead of throwing.
 */
package com.sydator.life.sdk;

import android.content.Intent;
import android.text.TextUtils;

import com.sydator.life.LifeHomeActivity;
import com.sydator.life.activity.LifeSplashActivity;
import com.sydator.life.utils.LifeConstants;
import com.sydator.wangzhuan.common.R;
import com.sydator.wangzhuan.common.init.LifeConfig;
import com.sydator.wangzhuan.common.init.LifeSdk;
import com.sydator.wangzhuan.common.utils.LifeToastUtils;

public class LifeService {
    /**
     * 启动生钱平台
     *
     * @param lifeConfig          生钱平台的配置 - 必须设置
     */
    public static void start(LifeConfig lifeConfig) {
        start(lifeConfig, null);
    }

    /**
     * 启动生钱平台
     *
     * @param lifeConfig          生钱平台的配置 - 必须设置
     * @param taskId              直接点击提现和任务分享的taskId
     */
    public static void start(LifeConfig lifeConfig, String taskId) {
        start(lifeConfig, taskId, null);
    }

    public static void start(LifeConfig lifeConfig, String taskId, LifeIntent lifeIntent) {
        // Checked first because the Intent and startActivity below need the application set during
        // SDK init.
        if (LifeSdk.mApplication == null) {
            LifeToastUtils.showToast(R.string.module_life_please_config_info);
            return;
        }
        // Only the argument's nullness is checked; every later read goes through
        // LifeConfig.getInstance().
        if (lifeConfig == null) {
            LifeToastUtils.showToast(R.string.module_life_please_config_info);
            return;
        }

        if (TextUtils.isEmpty(LifeConfig.getInstance().getWechatAppId())) {
            LifeToastUtils.showToast(R.string.life_sdk_check_wechat_id);
            return;
        }
        // With mine enabled an open id is also required; without it only the WeChat id is needed.
        if (LifeConfig.getInstance().isShowMine() && TextUtils.isEmpty(LifeConfig.getInstance().getOpenId())) {
            LifeToastUtils.showToast(R.string.life_sdk_check_open_id);
            return;
        }
        if (LifeConfig.getInstance().isShowMine()) {
            LifeConfig.getInstance().setSplashClassName(LifeSplashActivity.class.getName());
        }

        // Stored here so the share helpers, which build the WeChat API from LifeConstants, use the
        // same id.
        LifeConstants.INSTANCE.setWX_APP_ID(LifeConfig.getInstance().getWechatAppId());

        Intent intent;
        if (LifeConfig.getInstance().isShowMine()) {
            intent = new Intent(LifeSdk.mApplication, LifeSplashActivity.class);
        } else {
            intent = new Intent(LifeSdk.mApplication, LifeHomeActivity.class);
        }
        // The caller's LifeIntent may return a different intent; whatever it returns gets the flag
        // and extra below.
        if (lifeIntent != null) {
            intent = lifeIntent.buildIntent(intent);
        }
        // Android requires this flag when an activity is started from a non-Activity context such
        // as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", taskId);

        LifeSdk.mApplication.startActivity(intent);
    }
}
