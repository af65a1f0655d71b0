/*
 * Initializes several third-party task and ad SDKs for one user and activity, and each init method
 * returns the helper so calls can be chained. The companion's mdAdInit works on its own: it
 * fetches a user sign from ADHelper and only then initializes AdManager, keeping any success in a
 * process-wide flag. AdManager and YwSDK get their device identity from getOAID. Profile fields
 * come from PrefTool keys, read when each method is called.
 */
package com.peldetec.yuanzi.module.ad.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import com.component.dly.xzzq_ywsdk.YwSDK
import com.socks.library.KLog
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xiangzi.articlesdk.XzArticleSdk
import com.xiangzi.articlesdk.callback.IXzArticleSdkInitCallback
import com.xiangzi.articlesdk.core.XzArticleCoreImpl
import com.xiangzi.articlesdk.exception.XzSdkException
import com.galmetra.ctsdk.CTask
import com.galmetra.ctsdk.InitListener
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.mdad.sdk.mduisdk.AdManager
import com.mdad.sdk.mduisdk.CommonCallBack

/**
 * 初始化广告sdk
 */
class InitAdSDKHelper(var userId: String, var context: Activity) {

    companion object {
        /**
         * Set only from AdManager's success callback, so a failed sign fetch or a failed init
         * leaves it false and the next mdAdInit call runs the whole sequence again. Two calls made
         * before the first one succeeds both go through the full init.
         */
        private var hasMdAdInit = false

        /**
         * The callback gets true when AdManager is already marked initialized or reports success.
         * It gets false when the sign fetch or the AdManager init fails.
         */
        fun mdAdInit(context: Context, callback: (result: Boolean) -> Unit) {
            if (!hasMdAdInit) {
                ADHelper.getUserSign(context, object : ADHelper.IAdResult<String> {
                    override fun onSuccess(data: String) {
                        // The user sign from ADHelper is passed as the third init argument along
                        // with the current OAID, which is why init waits for getUserSign to
                        // finish.
                        AdManager.getInstance(context)
                            .init(context, "YOUR_MDAD_APP_ID", data, "YOUR_MDAD_APP_KEY", getOAID(),
                                object : CommonCallBack<String> {
                                    override fun onSuccess(s: String?) {
                                        KLog.d("", "onSuccess: $s")
                                        hasMdAdInit = true
                                        callback(true)
                                    }

                                    override fun onFailure(s: String?) {
                                        KLog.d("", "onFailure: $s")
                                        callback(false)
                                    }
                                })
                        // These styling calls run right after init is requested, not in its
                        // success callback, so they are applied whether or not init later
                        // succeeds.
                        AdManager.getInstance(context).setBackGroundColor("#ffffff")
                        AdManager.getInstance(context).setTitleTextColor("#333333")
                    }

                    override fun onFail() {
                        KLog.d("", "onFailure")
                        callback(false)
                    }
                })
            }else{
                KLog.d("","onSuccess: has init")
                callback(true)
            }
        }
    }

    //初始化商金sdk
    fun initShangJin(): InitAdSDKHelper {
        // Avatar and nickname are read from PrefTool at call time, so they must be stored before
        // this runs if they are to reach the SDK. Both listener methods are empty, so the caller
        // gets no signal of success or failure.
        CTask.getInstance().setDEBUG(false).setCrashOpen(true)
            .setContext(context).setProduction(true).setChannelId("YOUR_CTASK_CHANNEL_ID")
            .setMediaId("YOUR_CTASK_MEDIA_ID").setMediaUid(userId).setAvatar(PrefTool.getString("headImage"))
            .setNickName(PrefTool.getString("nickname"))
            .build(object : InitListener {
                override fun error(throwable: Throwable) {
                }

                override fun success() {
                }
            })
        return this
    }


    //初始化分享赚
    fun initShareZhuan(callback: ((result: Boolean) -> Unit)?): InitAdSDKHelper {
        // Once the SDK reports success, this early return stops a second call from running init
        // and initUser again, and the callback gets true at once.
        if (XzArticleCoreImpl.get().initIsSuccess()) {
            callback?.invoke(true)
            return this
        }
        // The WeChat API object is created from the activity, while the article SDK is initialized
        // with the application from BaseApplication.
        val wxapi = WXAPIFactory.createWXAPI(context as Context, "YOUR_WECHAT_APP_ID")
        XzArticleSdk.get().init(
            (BaseApplication.getApplication() as Application), wxapi,
            "YOUR_XZ_APP_ID", "fenxiangzhuan"
        )
        // If initUser throws XzSdkException, the exception is printed and the callback gets false.
        try {
            // When callback is null, the outcome of initUser is not reported to the caller at all.
            XzArticleCoreImpl.get().initUser(
                userId,
                "0.5", "积分",
                object : IXzArticleSdkInitCallback {
                    override fun initSuccess() {
                        callback?.invoke(true)
                    }

                    override fun initFailed(errMsg: String) {
                        callback?.invoke(false)
                    }
                }
            )
        } catch (e: XzSdkException) {
            e.printStackTrace()
            callback?.invoke(false)
        }
        return this
    }

    //初始化鱼丸sdk
    fun initYuWan(): InitAdSDKHelper {
        // Uses the activity's application, while wxuid and userid come from PrefTool. If no OAID
        // is cached, getOAID may fall back to a device UUID.
        YwSDK.init(
            context.application,
            "YOUR_YW_APP_SECRET",
            "YOUR_YW_APP_ID",
            PrefTool.getString("wxuid"),
            getOAID()
        )
        YwSDK.refreshMediaUserId(PrefTool.getString("userid"))
        YwSDK.refreshAppSecret("YOUR_YW_APP_SECRET", "YOUR_YW_APP_ID")
        // getOAID is called again for this check and again for the refresh, and each call re-reads
        // the cache.
        if (getOAID().isNotEmpty()) {
            YwSDK.refreshOaid(getOAID())
        }
        return this
    }
}
