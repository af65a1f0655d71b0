/*
 * Plays rewarded-video ads for a numbered ad position (videoType) and then asks the backend to
 * grant the matching reward. showAwardWelfware calls loadAward. loadAward fetches the position's
 * ad configuration once and caches it in awardTypeMap. typeHelperList turns the cached entries
 * into IAdDisplay helpers, and showAward tries those helpers in order until one plays. When the ad
 * closes with a reward, one of the two getAwardWelfware overloads calls WelfwareModel.addWefware
 * and shows the result dialogs. All state lives in this object's two maps and is shared by every
 * caller for the life of the process.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.ad.StrategyAdBean
import com.lorrovia.data.common.EventMessage
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.ad.ConstantsAd
import com.peldetec.yuanzi.module.ad.helper.hideLoading
import com.peldetec.yuanzi.module.ad.helper.showAwardDialog
import com.peldetec.yuanzi.module.ad.helper.showBDInfoAdDialog
import com.peldetec.yuanzi.module.ad.helper.showInfoAdDialog
import com.peldetec.yuanzi.module.ad.helper.showLoading
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseAwardListener
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.ad.ui.activity.LeFunctionAwardActivity
import com.peldetec.yuanzi.module.ad.ui.activity.LeTopicActivity
import com.peldetec.yuanzi.module.ad.ui.activity.LeWebActivity
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.UmAdHelper
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

/**
 * Entries put into awardTypeMap are never removed in this object, so once a videoType has a
 * non-empty list, later calls reuse it and skip the network request.
 */
object AwardHelper {

    //广告位map
    internal val awardTypeMap = mutableMapOf<String, ArrayList<HashMap<String, StrategyAdBean.OpenScreenAdList>>>()
    //请求广告的helper列表，<videoType, List<IAdDisplay>>
    private val awardTypeHelperMap = mutableMapOf<String, MutableList<IAdDisplay<IAwardListener>>>()

    /**
     * 展示激励广告(公用，主要用于有调福利接口)
     * videoType 0: 闪屏，1：签到
     * 11，12，13, 14, 15, 16: 快球审币任务的广告位
     * awardType 后台发放收益类型
     * amount  激励收益
     */
    fun showAwardWelfware(activity: Activity,
                          videoType: Int, awardType: Int, amount: String ?= null,
                          isAward: Boolean = true, callback: AwardListener ?= null) {
        KLog.i("", "videoType: $videoType, awartType: $awardType")
        // The loading view stays up through onLoad and is hidden by whichever of onShow, onClose
        // or onError arrives first.
        activity.showLoading()
        // isPreload is false here, so the helpers are asked to show the ad and not just load it.
        loadAward(activity, videoType, false, object : AwardListener() {
            override fun onLoad(display: IAdDisplay<IAwardListener>?) {
                KLog.i("", "${display?.platform()}, ${display?.postId()}")
                // event only records analytics for videoType 11..16 or 26; for other types this
                // call does nothing.
                event(activity, display?.platform(), videoType, "GG_shoubi_request")
                callback?.onLoad(display)
            }

            override fun onShow(display: IAdDisplay<IAwardListener>?) {
                KLog.i("", "${display?.platform()}, ${display?.postId()}")
                // Every callback below hops to the UI thread before touching the loading view,
                // dialogs or toasts.
                activity.runOnUiThread {
                    activity.hideLoading()
                    callback?.onShow(display)
                }
            }

            override fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
                KLog.i("", "${display?.platform()}, ${display?.postId()}")
                activity.runOnUiThread {
                    activity.hideLoading()
                    //如果videotype为11-16，使用视频完成的接口，其他广告统一使用公用任务接口
                    if (videoType in 11..16 && isAward && isGetReward) {
                        event(activity, display?.platform(), videoType, "GG_shoubi_return_ok")
                        getAwardWelfware(activity, display, videoType, awardType, amount!!, null)
                    } else if (!(videoType == 1 || videoType == 17 || videoType == 18
                                    || videoType == 120 || videoType == 124 || videoType == 17
                                    || videoType == 17 || videoType == 17 || videoType == 17)
                            && activity !is LeFunctionAwardActivity && isAward && isGetReward) {
                        // All other positions, except those listed and except when shown inside
                        // LeFunctionAwardActivity, use the generic task reward with withOutAd
                        // false, which ends in the info-ad dialog.
                        getAwardWelfware(activity, videoType, awardType, null, false)
                    }
                    // The caller's onClose runs right after the reward request is started, without
                    // waiting for its result.
                    callback?.onClose(display, isGetReward)
                }
            }

            override fun onError(display: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {
                KLog.i("", "${display?.platform()}, ${display?.postId()}, $code, $msg")
                activity.runOnUiThread {
                    activity.hideLoading()
                    event(activity, display?.platform() ?:"未知", videoType, "GG_shoubi_return_error")
                    callback?.onError(display, code, msg)
                    // Web and topic pages get the callback but no "no ad fill" toast.
                    if (activity !is LeWebActivity && activity !is LeTopicActivity)
                        ToastUtils.showToastOnUi("暂无广告填充, 请稍后再试")
                }
            }
        })
    }

    /**
     * 展示激励广告
     */
    fun loadAward(activity: Activity, videoType: Int, isPreload: Boolean = false, callback: AwardListener ?= null) {
        // An empty cached list counts as a miss, so the configuration is requested again.
        if (!awardTypeMap[videoType.toString()].isNullOrEmpty()) {
            showAward(activity, videoType, isPreload, callback)
        } else {
            // RxHelper.observableIO2Main runs the request off the main thread and delivers the
            // results on the main thread.
            ApiAdClient.apiService.videoAdNew
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(object : MyObserver<StrategyAdBean>(activity) {
                    override fun onSuccess(result: StrategyAdBean?) {
                        if (result == null) {
                            callback?.onError(null, "-1", "后台无广告位配置")
                            return
                        }
                        val typeVideoList = arrayListOf<HashMap<String, StrategyAdBean.OpenScreenAdList>>()
                        // Only entries whose position equals videoType and whose title and
                        // positionId are non-empty are kept. Each one becomes a single-key map
                        // from title to entry, in the order getOpenScreenAdListByRandom returns
                        // them.
                        result.getOpenScreenAdListByRandom(videoType).forEach {
                            if (it.position == videoType && !it.title.isNullOrEmpty() && !it.positionId.isNullOrEmpty()) {
                                val map = hashMapOf<String, StrategyAdBean.OpenScreenAdList>()
                                map[it.title!!] = it
                                typeVideoList.add(map)
                            }
                        }
                        // Nothing is cached when no entry matches, so the next call fetches the
                        // configuration again.
                        if (typeVideoList.size == 0) {
                            callback?.onError(null, "-1", "后台无广告位配置")
                            return
                        }
                        awardTypeMap[videoType.toString()] = typeVideoList
                        showAward(activity, videoType, isPreload, callback)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        callback?.onError(null, "-1", errorMsg)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        callback?.onError(null, "-1", e.message)
                    }
                })
        }
    }

    /**
     * @isPreload 是否为预加载，true为预加载
     * @callback 预加载时AwardListener会有不触发的情况
     */
    fun showAward(activity: Activity, videoType: Int, isPreload: Boolean, callback: AwardListener?) {
        // A new helper list is built on every call from the cached configuration, so helpers from
        // earlier calls are not reused.
        val helperList = typeHelperList(activity, videoType.toString())
        showAward(activity, videoType, helperList, 0, isPreload, callback)
    }

    //按请求顺序递归播放
    fun showAward(activity: Activity, videoType: Int, helperList: List<IAdDisplay<IAwardListener>>, index: Int,
                  isPreload: Boolean, callback: AwardListener?) {
        // This covers both an empty helper list at index 0 and running past the last helper after
        // fall-through.
        if (helperList.size <= index) {
            callback?.onError(null, "-1", "没有可播放的广告")
            return
        }
        val display = helperList[index]
        KLog.i("", "index: $index, isPreload: $isPreload, isLoadable: ${display.isLoadable()}," +
                " platform: ${display.platform()}, posId: ${display.postId()}")
        // A preload only loads the helper at the given index, which is index 0 from the public
        // overload. It fires no callback and never falls through to the next helper.
        if (isPreload) {
            if (display.isLoadable()) {
                display.load()
            } else {
                KLog.d("", "不支持预加载，不做处理")
            }
        } else {
            // onLoad fires for each helper that is attempted, so a fall-through reports onLoad
            // more than once.
            callback?.onLoad(display)
            // Each attempt has its own flag. onReward sets it, and onClose passes it to the caller
            // as isGetReward.
            var isOnReward = false
            //广告位
            val position = getPosition(videoType)
            display.show(object : BaseAwardListener(activity, position, display.platform()) {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    UmAdHelper.countAdTypeTri(activity, display.platform(), "awd", "loaded")
                }

                override fun onShowStart() {
                    super.onShowStart()
                    callback?.onShow(display)
                    UmAdHelper.countAdTypeTri(activity, display.platform(), "awd", "show")
                }

                override fun onAdClick() {
                    super.onAdClick()
                    UmAdHelper.countAdTypeTri(activity, display.platform(), "awd", "click")
                }

                override fun onClose() {
                    callback?.onClose(display, isOnReward)
                    UmAdHelper.countAdTypeTri(activity, display.platform(), "awd", "close")
                }

                override fun onReward() {
                    super.onReward()
                    isOnReward = true
                    callback?.onReward(display)
                }

                override fun onError(code: String?, errMsg: String?) {
                    super.onError(code, errMsg)
                    when {
                        // Errors fall through silently until the last helper. With three helpers,
                        // an error at index 0 tries index 1 and then index 2, and only an error at
                        // index 2 reaches the callback and is counted as "error".
                        index == helperList.size - 1 -> {
                            callback?.onError(display, code, errMsg)
                            UmAdHelper.countAdTypeTri(activity, display.platform(), "awd", "error")
                        }
                        else -> {
                            showAward(activity, videoType, helperList, index + 1, isPreload, callback)//递归播放
                        }
                    }
                }
            })
        }
    }

    //广告位
    private fun getPosition(videoType: Int): String {
        // Maps videoType to the position tag passed to BaseAwardListener. For example, 13 gives
        // "ad_kqsb3", and any type outside 0, 1 and 11..16 gives "unknown".
        return when(videoType) {
            0 -> "ad_sbsp_"
            1 -> "ad_qd_"
            in 11..16 -> "ad_kqsb${videoType - 10}"
            else -> "unknown"
        }
    }

    //获取广告displayer列表
    fun typeHelperList(activity: Activity, videoType: String): List<IAdDisplay<IAwardListener>> {
        KLog.d("", "videoType: $videoType")
        val helperList = mutableListOf<IAdDisplay<IAwardListener>>()
        // The helper class is chosen by the entry's title key. A title not in the list gets an
        // AwardYLHHelper built from a fixed position string instead of adItem.
        awardTypeMap[videoType]?.forEach {
            it.keys.forEach { key ->
                val adItem = it[key]
                if (adItem != null) {
                    val typeHelper = when (key) {
                        "百度激励视频" -> AwardBdHelper(activity, adItem)
                        "聚力阅盟激励视频" -> AwardYmHelper(activity, adItem)
                        "优量汇激励视频" -> AwardYLHHelper(activity, adItem)
                        "洛塔斯视频" -> AwardLTSHelper(activity, adItem)
                        "ToBid激励视频"->  AwardToBidHelper(activity, adItem)
                        "快手激励视频"->  AwardKSHelper(activity, adItem)
                        "Sigmob激励视频"->  AwardSigmobHelper(activity, adItem)
                        else -> AwardYLHHelper(activity, "YOUR_YLH_POSITION_ID")
                    }
                    helperList.add(typeHelper)
                }
            }
        }
        // Replaces any earlier list stored for this videoType.
        awardTypeHelperMap[videoType] = helperList
        KLog.d("", "new HelperList: ${helperList.size}")
        KLog.d("", "$videoType, ${awardTypeHelperMap[videoType]?.size.toString()} $helperList")
        return helperList
    }

    //观看广告领奖
    /**
     * netResult  返回领取收益结果
     * withOutAd  true时展示领奖弹框，false时展示信息流弹框
     * isVipType  VIP免看广告领奖时为true，同withOutAd展示领奖弹框
     */
    fun getAwardWelfware(activity: Activity, videoType: Int, awardType: Int,
                         netResult: IWelfwareModel.NetResult? =null, withOutAd: Boolean = false,
                         isVipType: Boolean = false) {
        // The generic reward sends only awardType, and the backend decides the amount.
        WelfwareModel(activity).addWefware(awardType, object : IWelfwareModel.NetResult {
            override fun onSuccess(result: AdAward?) {
                // A VIP's free award (no ad watched) is shown like an award without an ad.
                if (withOutAd || isVipType) {
                    try {
                        // A missing result or amount shows as "0.5", and the same 0.5 is posted in
                        // the GETCOIN event.
                        showAwardDialog(activity, result?.amount ?: "0.5", ConstantsAd.changeAdType(videoType)) {
                            (ARouter.getInstance().navigation(IModuleAdService::class.java)).showCashMakeDialog(activity) {
                                if (videoType == 0) {
                                    InterstitialsHelper.queryInterstitials(activity, 10)
                                }
                            }
                        }
                        EventBus.getDefault().post(EventMessage("GETCOIN", (result?.amount?.toDouble() ?: 0.5)))
                    } catch (e: Exception) {
                    }
                } else {
                    // The info-ad branch shows the dialog but posts no GETCOIN event.
                    showInfoAdDialog(activity, result?.amount ?: "0.5", ConstantsAd.changeAdType(videoType)) {
                        (ARouter.getInstance().navigation(IModuleAdService::class.java)).showCashMakeDialog(activity) {
                            if (videoType == 0) {
                                InterstitialsHelper.queryInterstitials(activity, 10)
                            }
                        }
                    }
                }
                // netResult is told only about success; on failure it gets no call, and the user
                // just sees the toast.
                netResult?.onSuccess(result)
            }

            override fun onFail(code: Int, errorMsg: String?) {
                ToastUtils.showToastOnUi(errorMsg)
                // The splash position still queries interstitials when the reward fails, so that
                // step is not skipped.
                if (videoType == 0) {
                    InterstitialsHelper.queryInterstitials(activity, 10)
                }
            }
        })
    }

    /**
     * 快球领取广告奖励
     * @amount   激励收益
     * @awardType   后台发放收益类型
     * @waterNumber    流水
     * @videoType     快球收益类型
     * @showAwardDialog   是否展示收益弹框
     */
    fun getAwardWelfware(activity: Activity, display: IAdDisplay<IAwardListener>?, videoType: Int, awardType: Int,
                         amount: String, waterNumber: Double?, showAwardDialog: Boolean = true) {
        // This overload sends the client-side amount along with awardType.
        WelfwareModel(activity).addWefware(awardType, amount, object : IWelfwareModel.NetResult {
            override fun onSuccess(result: AdAward?) {
                // Only positions 11..16 and 26 react to success; for any other videoType the
                // result is ignored.
                if (videoType in 11..16 || videoType == 26) {
                    // The shown total is the returned amount plus waterNumber. For example, "0.3"
                    // plus 0.2 gives 0.5. A null amount leaves 0.0 even when waterNumber is set.
                    var priceAmount = 0.0
                    if (result?.amount != null) {
                        priceAmount = result.amount.toDouble()
                        if (waterNumber != null)
                            priceAmount += waterNumber
                    }
                    if (showAwardDialog) {
                        showBDInfoAdDialog(activity, priceAmount.toString(), ConstantsAd.changeAdType(videoType)) {
                            (ARouter.getInstance().navigation(IModuleAdService::class.java)).showCashMakeDialog(activity)
                        }
                    }
                    // The helper gets the total even when showAwardDialog is false.
                    display?.vipGetAwardSuccess(priceAmount.toString())
                    event(activity, display?.platform(), videoType, "GG_shoub4")
                }
            }
        })
    }


    private fun event(activity: Activity, platform: String?, videoType: Int, eventType: String) {
        if (videoType in 11..16) {
            // The platform label drops its video suffixes, so "快手激励视频" with videoType 13 records
            // "3_快手". A null platform records "3_".
            val adType = platform?.replace("激励视频", "")?.replace("视频", "") ?: ""
            MobclickAgent.onEvent(activity, eventType, "${videoType -10}_$adType")
            KLog.d("", "adType: $adType")
        }
        if (videoType == 26) {
            // Position 26 records only "16", with no platform label.
            MobclickAgent.onEvent(activity, eventType, "${videoType -10}")
        }
    }

    /**
     * Callbacks default to doing nothing, so callers override only what they need. A successful
     * play runs onLoad, then onShow, then onReward if earned, then onClose; a failed one ends in
     * onError.
     */
    open class AwardListener {
        open fun onLoad(display: IAdDisplay<IAwardListener>?) {}
        open fun onShow(display: IAdDisplay<IAwardListener>?) {}
        open fun onReward(display: IAdDisplay<IAwardListener>?) {}
        open fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {}
        open fun onError(display: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {}
    }

}
