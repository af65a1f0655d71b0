/*
 * Fetches the reward rule text for the video module and hands it to a callback, but only for a
 * logged-in user.
 */
package com.evvefen.sdk.helper

import android.app.Activity
import android.text.TextUtils
import android.webkit.ValueCallback
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.RewardConfig
import com.evvefen.sdk.expand.accessToken
import com.evvefen.sdk.expand.toast
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver

/**
 * 视频模块网络请求工具
 */
object VideoModuleRepository {
    /**
     * 打赏相关规则接口
     */
    fun requestRewardRules(activity: Activity?, netResult: ValueCallback<String>?) {
        activity ?: return
        // Without a token, a toast is shown and no request is made, so the callback is never
        // invoked.
        if (TextUtils.isEmpty(accessToken)) {
            toast(R.string.toast_no_login_award)
            return
        }
        val map = HashMap<String, Any>()
        EvveFenRetrofitClient.apiService.getUserRewardChargeConfig(map)
            .compose(EvveFenRxHelper.observableIO2Main())
            .subscribe(object : EvveFenMyObserver<RewardConfig>(activity) {
                override fun onSuccess(result: RewardConfig?) {
                    // A null result, entity or ruleText becomes "", so the callback always gets a
                    // non-null string, and it is only called on success.
                    netResult?.onReceiveValue(result?.entity?.ruleText ?: "")
                }
            })
    }

    interface NetResult<T> {
        // 网络请求成功回调
        fun onSuccess(result: T)
    }


}
