/*
 * Top-level helpers that show reward dialogs, fill them with native ads, play reward videos and
 * grant the resulting award. In a typical path, showRewardVideoAd3 loads a video, and the ad SDK
 * calls back when it is cached so it can be shown. When the reward or completion event arrives,
 * control goes either to the caller's listener or to setNetAddWefware. setNetAddWefware asks
 * WelfwareModel for the award and then shows a TaskDialog or a toast. The dialog helpers show
 * their dialog at once and insert the ad view later, when rendering finishes. The
 * showLoading/hideLoading extensions pair up around the video load.
 */
package com.peldetec.yuanzi.module.ad.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.lorrovia.data.ad.AdAward
import com.galtedor.adsdk.video.RewardVideoAd
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.dialog.TaskDialog
import com.peldetec.yuanzi.module.ad.dialog.TravelSignDialog
import com.peldetec.yuanzi.module.ad.dialog.WaterAdDialog
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.NativeHelper
import com.peldetec.yuanzi.module.ad.helper2.NativeSelfYLHHelper2
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseNativeListener
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseNativeSelfListener
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeListener
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.ToastUtils

/**
 * The activity's permission-result callback receives this request code for the permissions asked
 * for in requestPermission.
 */
const val REQUEST_PERMISSION_AWARD = 1024

// 传入的广告位会被固定广告位替换
fun showInfoAd(
    activity: Activity,
    posId: String,
    listener: INativeListener<View>
) {
    val mPosId = "7089944354791672"
    KLog.e("","传入广告位: $posId, 实际使用广告位: $mPosId")
    showSelfYLH(activity,mPosId,listener)
}

fun showSelfYLH(activity: Activity,posId: String,listener: INativeListener<View>) {
    KLog.i("",posId)
    NativeSelfYLHHelper2(activity,null,posId,1)
        .needRenderHandle(true)
        .show(object : BaseNativeSelfListener(){
            override fun onRenderView(view: View?) {
                super.onRenderView(view)
                // A null rendered view is dropped, so the listener only ever sees a non-null view.
                if (null != view) listener.onRenderSuccess(view)
            }

            override fun error(code: String, errMsg: String) {

                listener.onError(code,errMsg)
            }

            // Close events from the native ad are ignored here.
            override fun close() {}

        })
}


/**
 * This overload takes a String posId; the one below takes an Int videoType, and Kotlin picks
 * between them by the type of the third argument.
 */
fun showInfoAdDialog(
    activity: Activity,
    amount: String,
    posId: String, listener: TaskDialog.ITaskDialogEvent?
) {
    val dialogBuilder = TaskDialog.Builder(activity)
    dialogBuilder.setEventListener {
        listener?.confirmClick()
    }
    // amount is formatted into the add_yuanzibi string resource, so that resource must contain a
    // matching format placeholder.
    dialogBuilder.setAwardCountMsg(String.format(activity.getString(R.string.add_yuanzibi),amount))
    dialogBuilder.setProperties(0.7f, 0.72f)
    // The dialog is shown before any ad exists. showAd adds the ad view later, and a render error
    // leaves the dialog without one.
    dialogBuilder.create(null).show()

   showInfoAd(activity, posId,object : BaseNativeListener<View>(){
        override fun renderSuccess(data: View) {
            dialogBuilder.showAd(data)
        }

        override fun error(code: String, errMsg: String) {
        }

    })

}

fun showInfoAdDialog(
    activity: Activity,
    amount: String,
    videoType: Int, listener: TaskDialog.ITaskDialogEvent?
) {
    val dialogBuilder = TaskDialog.Builder(activity)
    dialogBuilder.setEventListener {
        listener?.confirmClick()
    }
    dialogBuilder.setAwardCountMsg(String.format(activity.getString(R.string.add_yuanzibi),amount))
    dialogBuilder.setProperties(0.7f, 0.72f)
    dialogBuilder.create(null).show()


    // The native ad is built into the dialog's own view group and then handed back through onBuild
    // for showAd.
    NativeHelper.showNativeHelper(
        activity,
        videoType,
        dialogBuilder.getViewGroup(),
        object : NativeHelper.NativeListener() {
            override fun onBuild(view: View) {
                dialogBuilder.showAd(view)
            }
        })

}

/**
 * Shows the same award TaskDialog as the functions around it, but requests no ad at all.
 */
fun showAwardDialog(
    activity: Activity,
    amount: String,
    videoType: Int, listener: TaskDialog.ITaskDialogEvent?
) {
    val dialogBuilder = TaskDialog.Builder(activity)
    dialogBuilder.setEventListener {
        listener?.confirmClick()
    }
    dialogBuilder.setAwardCountMsg(String.format(activity.getString(R.string.add_yuanzibi),amount))
    dialogBuilder.setProperties(0.7f, 0.72f)
    dialogBuilder.create(null).show()

}

/**
 * The body matches the Int overload of showInfoAdDialog line for line.
 */
fun showBDInfoAdDialog(
    activity: Activity,
    amount: String,
    videoType: Int, listener: TaskDialog.ITaskDialogEvent?
) {

    val dialogBuilder = TaskDialog.Builder(activity)
    dialogBuilder.setEventListener {
        listener?.confirmClick()
    }
    dialogBuilder.setAwardCountMsg(String.format(activity.getString(R.string.add_yuanzibi),amount))
    dialogBuilder.setProperties(0.7f, 0.72f)
    dialogBuilder.create(null).show()


    NativeHelper.showNativeHelper(
        activity,
        videoType,
        dialogBuilder.getViewGroup(),
        object : NativeHelper.NativeListener() {
            override fun onBuild(view: View) {
                dialogBuilder.showAd(view)
            }
        })

}

/******************** 新任务广告样式 ************************/

// 水滴
fun showInfoAdDialogForWater(
    activity: Activity,
    videoType: Int,
    amount: String, callback: AwardHelper.AwardListener? = null
) {

    val dialogBuilder = WaterAdDialog.Builder(activity)
    // The award request is made only when the dialog's event fires, not when the dialog opens.
    dialogBuilder.setEventListener {
        AwardHelper.showAwardWelfware(
            activity,
            videoType,
            46,
            amount, true, callback
        )
    }
    // With an empty amount no award text is set, and showWaKuang is set to 0 instead.
    if (amount.isEmpty().not()) {
        dialogBuilder.setAwardCountMsg("$amount" + "积分")
    } else {
        dialogBuilder.showWaKuang = 0
    }
    // The same videoType feeds both the position and the water event type.
    dialogBuilder.setPosition(videoType)
    dialogBuilder.setWaterEventType(videoType)
    dialogBuilder.setProperties(0.9f, 0.0f)
    dialogBuilder.create().show()
}

// 旅行签
fun showInfoAdDialogForTravel(
    activity: Activity,
    videoType: Int,
    amount: String
) {

    val dialogBuilder = TravelSignDialog.Builder(activity)
    // Unlike the water dialog, no AwardListener is passed on, so the caller cannot observe the
    // award result.
    dialogBuilder.setEventListener {
        AwardHelper.showAwardWelfware(
            activity,
            videoType,
            46,
            amount
        )
    }
    // An empty amount leaves the message unset and, unlike the water dialog, changes nothing else.
    if (amount.isEmpty().not()) {
        dialogBuilder.setAwardCountMsg("$amount" + "积分")
    }
    dialogBuilder.setPosition(videoType)
    dialogBuilder.setWaterEventType(videoType)
    dialogBuilder.setProperties(0.9f, 0.0f)
    dialogBuilder.create().show()
}


/**
 * 加载并展示激励视频广告
 * @param activity
 * @param appId 应用ID
 * @param awardId 广告位ID
 * @param awardType 激励视频获奖励接口类型，为0时不领取奖励
 * @param isShowTaskDialog 领取奖励后是否弹出任务弹窗
 * @param listener 不为空时由调用方处理回调，不再自动领取奖励
 */
fun showRewardVideoAd3(
    activity: Activity?,
    appId: String, awardId: String,
    awardType: Int, isShowTaskDialog: Boolean=true ,listener: RewardVideoAd.RewardVideoListener? = null
) {

    if (null == activity) return

    // The Boolean result is not checked, so loading continues whether or not the permissions are
    // already granted.
    requestPermission(activity)

    // The loading indicator is cleared only by onADShow or onADError.
    activity.showLoading()
    try {
        var mVideoAd: RewardVideoAd? = null
        KLog.d("GDTHelper", "showRewardVideoAd3 洛塔斯: $appId, $awardId, $awardType")
        activity!!.runOnUiThread {
            // mVideoAd is a captured local var, so onADCached can reach the instance assigned here
            // once loading finishes.
            mVideoAd = RewardVideoAd(
                activity, appId, awardId, 1,
                object : RewardVideoAd.RewardVideoListener {
                    // This flag is per listener instance and guards against a double award. For
                    // example, if onReward fires and then onVideoComplete fires, the first sets
                    // the flag and the second does nothing.
                    private var isAward = false
                    override fun onADClose() {
                        listener?.onADClose()
                    }

                    override fun onADError(p0: Int) {
                        activity.hideLoading()
                        listener?.onADError(p0)
                        when (p0) {
                            // These listed codes get a "no video available, try later" toast; any
                            // other code gets the generic load_video_error string.
                            100135, 102006, 102012, 104021, 107016, -> ToastUtils.showToast("暂时没有视频填充，请过段时间再试")
                            else -> ToastUtils.showToast(activity.getString(R.string.load_video_error))
                        }

                    }

                    override fun onADClick() {
                        listener?.onADClick()
                    }

                    override fun onReward() {
                        // With a caller listener, both reward and completion are forwarded as
                        // listener.onVideoComplete, so listener.onReward is never called from
                        // here.
                        if (listener != null) {
                            if (!isAward) {
                                isAward = true
                                listener.onVideoComplete()
                            }
                        } else if (!isAward) {
                            isAward = true
                            setNetAddWefware(awardType, activity, isShowTaskDialog!!)
                        }
                    }

                    override fun onVideoComplete() {
                        if (listener != null) {
                            if (!isAward) {
                                isAward = true
                                listener.onVideoComplete()
                            }
                        } else if (!isAward) {
                            isAward = true
                            setNetAddWefware(awardType, activity, isShowTaskDialog!!)
                        }
                    }

                    override fun onADCached() {
                        // The video is shown as soon as it is cached, with no extra step from the
                        // caller.
                        mVideoAd?.showAd(activity)
                    }

                    override fun onADShow() {
                        activity.hideLoading()
                    }

                }
            )
            mVideoAd!!.loadAd()
        }
    } catch (e: Exception) {

    }
}


fun Activity?.showLoading() {
    val activity = this
    // The two checks are independent, and a null receiver matches neither of them, so the call
    // does nothing in that case.
    if (activity is BaseActivity) {
        activity.showLoading()

    }
    if (activity is BaseActivity2) {
        activity.showLoading()
    }

}

fun Activity?.hideLoading() {
    val activity = this
    if (activity is BaseActivity) {
        activity.hideLoading()
    }
    if (activity is BaseActivity2) {
        activity.hideLoading()
    }
}

@RequiresApi(Build.VERSION_CODES.M)
fun requestPermission(activity: Activity): Boolean {
    val permissions: MutableList<String> = ArrayList()
    if (activity.checkSelfPermission(
            Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissions.add(Manifest.permission.READ_PHONE_STATE)
    }
    if (activity.checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    if (activity.checkSelfPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    if (permissions.isEmpty()) {
        return true
    }
    val tmpList = permissions.toTypedArray<String>()
    activity.requestPermissions(tmpList, REQUEST_PERMISSION_AWARD)
    return false
}

private fun setNetAddWefware(
    awardType: Int,
    activity: Activity,
    isShowTaskDialog:Boolean
) {
    // An awardType of 0 skips the award request entirely.
    if (awardType != 0) {
        WelfwareModel(
            activity
        ).addWefware(awardType, object : IWelfwareModel.NetResult {
            override fun onSuccess(result: AdAward?) {
                if (isShowTaskDialog){
                    // A null result or a null amount falls back to "0.5". The posId passed here is
                    // replaced inside showInfoAd by its fixed value.
                    showInfoAdDialog(activity,result?.amount?: "0.5","F9ABB27E5D86BE8E976730C483B737FE",null)
                }
                else{
                    // Without the task dialog, the same amount, or its "0.5" fallback, is shown as
                    // a points toast.
                    ToastUtils.showToast("+${result?.amount ?: "0.5"}个积分")
                }
            }
        })
    }
}
