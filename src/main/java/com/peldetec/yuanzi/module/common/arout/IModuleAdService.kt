/*
 * ARouter provider contract that other modules use to ask the ad module to show rewarded,
 * interstitial, native, image-text and feed ads without depending on it directly. Results come
 * back through callbacks or IAdAwardListener rather than return values. The companion object holds
 * integer codes shared between callers and the implementation.
 */
package com.peldetec.yuanzi.module.common.arout

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.peldetec.yuanzi.module.common.listener.IAdAwardListener

interface IModuleAdService : IProvider {
    companion object {
        /**
         * These are plain Int constants, so any Int still compiles where they are used, and a new
         * code must not reuse an existing value.
         */
        const val CP_TYPE_YLH = 9
        const val CP_TYPE_KS = 10
        const val CP_TYPE_YLH_LE_SHUA = 11
        const val CP_TYPE_KS_INTERS = 12
        const val CP_TYPE_CSJ_INTERS = 13 // 穿山甲-插屏
        const val CP_TYPE_TOBID_INTERS = 14
    }

    // 获取推啊sdk接口请求地址
    fun getApiUrlOfTuia(activity: Activity, adUrl: String?, callback: (String?) -> Unit)

    // 获取广告奖励
    fun showAdReward(activity: Activity, position: Int, listener: IAdAwardListener?)

    // 获取广告插屏
    @Deprecated("废弃不再用")
    fun showInters(activity: Activity, type: Int)

    /**
     * Deprecated, and its message points callers to showInters.
     */
    @Deprecated("废弃不再用，请使用showInters")
    fun showIntersType(activity: Activity, intersType: Int, skipType: Int, skipId: Long)

    /**
     * The callback defaults to null, so callers may omit it. The meaning of its String, Boolean
     * and String? arguments is set by the implementation.
     */
    fun showInters(
        activity: Activity,
        type: Int,
        placementId: String,
        positionDesc: String?,
        callback: ((String, Boolean, String?) -> Unit)? = null
    )

    // 触发低价商品看广告新任务
    fun showCashMakeDialog(context: Context?, callback: (() -> Unit)? = null)

    // 获取广告奖励
    fun showReward(
        activity: Activity,
        position: Int,
        callback: ((Int, Boolean, String?) -> Unit)? = null
    )

    /** 原生展示富文本
     * @param activity
     * @param nativePosition resFrom
     * @param nativeType 领取类型
     * @param nativeAmount 领取类型对应数量
     * @param nativeConfirm 领取废话
     * @param videoType 类型
     * @param callback 资金模块处理回调不要入侵模块
     */
    fun showNativeWelfare(
        activity: Activity, nativePosition: Int, nativeType: Int, nativeAmount: String,
        nativeConfirm: String, extraText: String, videoType: Int,
        callback: (Int, Boolean, String?) -> Unit
    )

    // 获取图文广告
    fun showADMobileTextImage(
        activity: Activity,
        position: String?,
        onClickListener: View.OnClickListener?
    )

    // 展示信息流广告入口
    fun showVideoFeedActivity(context: Context, userId: String?)
}
