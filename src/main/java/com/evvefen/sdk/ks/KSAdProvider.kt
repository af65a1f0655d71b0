/*
 * A singleton that initializes KsAdSDK and builds a content-page Fragment for a video id. initAd
 * validates and saves appId, appName and debug, then records the init result in isInit.
 * getFragment first re-runs initAd with the saved values through initReset, then loads the page.
 * initAd should therefore succeed at least once before getFragment, or the page loads without any
 * re-init. Playback events from the page go to SdkConfig.iEvveFenListener tagged "ks" with a type
 * code and the item position.
 */
package com.evvefen.sdk.ks

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.ValueCallback
import androidx.fragment.app.Fragment
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.SdkConfig.Builder
import com.evvefen.sdk.inter.IInitAd
import com.evvefen.sdk.provider.SdkConfig

object KSAdProvider : IInitAd() {
    /**
     * Set by initAd after validation and read by initReset; null until the first valid initAd
     * call.
     */
    private var mKsAppId: String? = null
    private var mAppName: String? = null
    private var mIsDebug = false

    /**
     * Each call re-initializes through initReset, builds a scene for videoId, loads a content
     * page, attaches the video listener and returns the page's fragment.
     */
    fun getFragment(activity: Activity, videoId: Long): Fragment {
        initReset(activity)

        val scene = KsScene.Builder(videoId).build()
        val loaderManager = KsAdSDK.getLoadManager()
        val contentPage = loaderManager.loadContentPage(scene)
        // Every callback forwards to SdkConfig.iEvveFenListener with source "ks". When that
        // listener is null, the event is dropped.
        contentPage.videoListener = object : KsContentPage.VideoListener {
            override fun onVideoPlayStart(item: KsContentPage.ContentItem) {
                // materialType 2 maps to VIDEO_TYPE_AD "1" and any other value to
                // VIDEO_TYPE_CONTENT "2". For example, an item with materialType 2 at position 3
                // sends onVideoStart("ks", "1", 3).
                if (item.materialType == 2){//广告素材
                    SdkConfig.iEvveFenListener?.onVideoStart("ks", KsModuleConstant.VIDEO_TYPE_AD,item.position)
                }else {
                    SdkConfig.iEvveFenListener?.onVideoStart("ks", KsModuleConstant.VIDEO_TYPE_CONTENT,item.position)
                }
            }

            override fun onVideoPlayPaused(item: KsContentPage.ContentItem) {
                if (item.materialType == 2){//广告素材
                    SdkConfig.iEvveFenListener?.onVideoPause("ks", KsModuleConstant.VIDEO_TYPE_AD,item.position)
                }else {
                    SdkConfig.iEvveFenListener?.onVideoPause("ks", KsModuleConstant.VIDEO_TYPE_CONTENT,item.position)
                }
            }

            override fun onVideoPlayResume(item: KsContentPage.ContentItem) {
                if (item.materialType == 2){//广告素材
                    SdkConfig.iEvveFenListener?.onVideoResume("ks", KsModuleConstant.VIDEO_TYPE_AD,item.position)
                }else {
                    SdkConfig.iEvveFenListener?.onVideoResume("ks", KsModuleConstant.VIDEO_TYPE_CONTENT,item.position)
                }
            }

            override fun onVideoPlayCompleted(item: KsContentPage.ContentItem) {
                if (item.materialType == 2){//广告素材
                    SdkConfig.iEvveFenListener?.onVideoComplete("ks", KsModuleConstant.VIDEO_TYPE_AD,item.position)
                }else {
                    SdkConfig.iEvveFenListener?.onVideoComplete("ks", KsModuleConstant.VIDEO_TYPE_CONTENT,item.position)
                }
            }

            // The what and extra error codes are not passed on; the listener gets only the source,
            // type code and position.
            override fun onVideoPlayError(item: KsContentPage.ContentItem, what: Int, extra: Int) {
                if (item.materialType == 2){//广告素材
                    SdkConfig.iEvveFenListener?.onVideoError("ks", KsModuleConstant.VIDEO_TYPE_AD,item.position)
                }else {
                    SdkConfig.iEvveFenListener?.onVideoError("ks", KsModuleConstant.VIDEO_TYPE_CONTENT,item.position)
                }
            }
        }
        // The listener stays attached to contentPage, so events keep flowing for as long as this
        // fragment's page plays.
        return contentPage.fragment
    }

    override fun initAd(
        context: Context,
        appId: String,
        appName: String,
        debug: Boolean,
        valueCallback: ValueCallback<Boolean>?
    ) {
        // An empty or null appId or appName returns here. The saved values and isInit keep their
        // previous state, and valueCallback receives false.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appName)) {
            Log.e(TAG, "appid 和 appName 不能为空")
            valueCallback?.onReceiveValue(false)
            return
        }
        // These values are saved before KsAdSDK.init runs, so a failed init still leaves them for
        // initReset to retry on the next getFragment.
        this.mAppName = appName
        this.mKsAppId = appId
        this.mIsDebug = debug

        // Builds the SDK config with notification display enabled and the caller's debug flag.
        val config = Builder()
            .appId(appId)
            .appName(appName)
            .showNotification(true)
            .debug(debug)
            .build()
        // The config JSON is logged only in debug mode.
        if (debug) {
            Log.d(TAG, "initKS: ${config.toJson()}")
        }

        // isInit reflects only the latest attempt, so a failed re-init clears an earlier success.
        // valueCallback receives the result of this attempt.
        isInit = KsAdSDK.init(context, config)
        valueCallback?.onReceiveValue(isInit)
        if (isInit) {
            // Both outcomes are logged at error level.
            Log.e(TAG, "ks 初始化成功")
        } else {
            Log.e(TAG, "ks 初始化失败")
        }
    }


    /**
     * 已保存 appId 和 appName 时，用它们重新初始化广告
     */
    private fun initReset(activity: Activity) {
        // Does nothing when no valid credentials have been saved yet.
        if (TextUtils.isEmpty(mKsAppId) || TextUtils.isEmpty(mAppName)) {
            return
        }
        // No callback is passed here, so the result of this re-init shows up only in isInit.
        initAd(activity, mKsAppId!!, mAppName!!, mIsDebug)
    }


}
