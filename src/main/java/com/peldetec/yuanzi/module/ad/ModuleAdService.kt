/*
 * Shows interstitial, reward and native ads, welfare dialogs and the cash-make dialog, and builds
 * a Tuia activity URL. Callers reach it through the ARouter route. Methods that create views
 * re-post themselves to the main looper when called from another thread, then hand the work to
 * provider helper classes. Interstitial events from each helper-specific listener feed one shared
 * inner listener, which calls the caller's callback and records UmAdHelper counts. Reward events
 * from AwardHelper are turned into IAdAwardListener calls and then into a (position, granted,
 * message) callback, and the class keeps no state between calls.
 */
package com.peldetec.yuanzi.module.ad

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import com.lorrovia.data.ad.TuiaBean
import com.lorrovia.data.base.BaseResponse
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.dialog.CashMakeDialog
import com.peldetec.yuanzi.module.ad.dialog.GameAdDialog
import com.peldetec.yuanzi.module.ad.dialog.TaskLSDialog
import com.peldetec.yuanzi.module.ad.helper.getOAID
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.IntersToBidHelper
import com.peldetec.yuanzi.module.ad.helper2.IntersYLHHelper
import com.peldetec.yuanzi.module.ad.helper2.NativeSelfKSHelper
import com.peldetec.yuanzi.module.ad.helper2.NativeSelfYLHHelper2
import com.peldetec.yuanzi.module.ad.helper2.NativeTianmuHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseIntersListener
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseNativeSelfListener
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.listener.IAdAwardListener
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.MD5Utils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.UmAdHelper

/**
 * ARouter looks this implementation up by this path, so changing the string changes where
 * IModuleAdService is found.
 */
@Route(path = "/ad/service")
class ModuleAdService : IModuleAdService {

    override fun init(context: Context?) {
        KLog.d("", "")
    }

    override fun showInters(activity: Activity, type: Int) {
    }

    /**
     * Only logs its three arguments, then always asks for a type 12 interstitial with
     * COMMON_INTERS_ID_KS and the position "unknown".
     */
    override fun showIntersType(
        activity: Activity,
        intersType: Int,
        skipType: Int,
        skipId: Long
    ) {
        KLog.d("", "$intersType, $skipType, $skipId")
        showInters(activity, 12, ConstantsAd.COMMON_INTERS_ID_KS, "unknown")
    }

    override fun showInters(
        activity: Activity,
        type: Int,
        placementId: String,
        positionDesc: String?,
        callback: ((String, Boolean, String?) -> Unit)?
    ) {
        // ad views must be created on the main thread
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // The whole call is posted again, so the second run sees the main looper, skips this
            // branch and goes straight to showIntersHelper. The callback therefore fires later, on
            // the main thread.
            Handler(Looper.getMainLooper()).post {
                showInters(activity, type, placementId, positionDesc, callback)
            }
            return
        }
        KLog.d("", "$type, $placementId, $positionDesc")
        showIntersHelper(activity, type, placementId, positionDesc, callback)
    }

    /**
     * Records "loaded" for every call before branching, then picks a helper by type: 10 is the KS
     * native self ad, 9 the YLH interstitial and 14 ToBid. Any other type records only "loaded"
     * and never invokes the callback.
     */
    private fun showIntersHelper(
        activity: Activity,
        type: Int,
        placementId: String,
        positionDesc: String?,
        callback: ((String, Boolean, String?) -> Unit)?
    ) {
        UmAdHelper.countAdTypeTri(activity, type.toString(), "int", "loaded")
        // This is the single sink for all three branches. Close calls callback(placementId, true,
        // null), error calls callback(placementId, false, errMsg), and click only counts. The
        // callback gets the placement id, not the type.
        val innerListener = object : BaseIntersListener(activity) {
            override fun onADClicked() {
                super.onADClicked()
                KLog.d("", "innerListener: click")
                UmAdHelper.countAdTypeTri(activity, type.toString(), "int", "click")
            }

            override fun onClose() {
                KLog.d("", "innerListener: close")
                if (callback != null) callback(placementId, true, null)
                UmAdHelper.countAdTypeTri(activity, type.toString(), "int", "close")
            }

            override fun onADError(code: String?, errMsg: String?) {
                super.onADError(code, errMsg)
                KLog.d("", "innerListener: error, $code, $errMsg")
                if (callback != null) callback(placementId, false, errMsg)
                UmAdHelper.countAdTypeTri(activity, type.toString(), "int", "error")
            }
        }
        when (type) {
            10 -> {
                // Types 10 and 9 fall back to the position "unknown" when positionDesc is null,
                // but type 14 falls back to "tobid".
                NativeSelfKSHelper(activity, placementId).setPosition(positionDesc ?: "unknown").show(
                    object : BaseNativeSelfListener() {
                        override fun onADClicked() {
                            super.onADClicked()
                            innerListener.onADClicked()
                        }

                        // The native self listener names its events error and close, so they are
                        // mapped onto the interstitial names onADError and onClose.
                        override fun error(code: String?, errMsg: String?) {
                            innerListener.onADError(code, errMsg)
                        }

                        override fun close() {
                            innerListener.onClose()
                        }
                    }
                )
            }
            9 -> {
                IntersYLHHelper(activity, placementId).setPosition(positionDesc ?: "unknown").show(object : BaseIntersListener(activity) {
                    override fun onADClicked() {
                        super.onADClicked()
                        innerListener.onADClicked()
                    }
                    override fun onADError(code: String?, errMsg: String?) {
                        super.onADError(code, errMsg)
                        innerListener.onADError(code, errMsg)
                    }
                    override fun onClose() {
                        innerListener.onClose()
                    }
                })
            }
            14 -> {
                IntersToBidHelper(activity, placementId).setPosition(positionDesc ?: "tobid").show(
                    object : BaseIntersListener(activity) {
                        // Unlike the type 9 wrapper, these overrides don't call their own super
                        // methods. Only the base behaviour inside innerListener runs.
                        override fun onADClicked() {
                            innerListener.onADClicked()
                        }
                        override fun onADError(code: String?, errMsg: String?) {
                            innerListener.onADError(code, errMsg)
                        }
                        override fun onClose() {
                            innerListener.onClose()
                        }
                    })
            }
        }
    }

    /**
     * Adapts IAdAwardListener to a callback. A granted reward passes a null message, and an
     * ungranted one passes the fixed "keep watching" text. A failure passes the provider's
     * errorMsg. Load and show events are not forwarded. For example, position 3 closed early gives
     * callback(3, false, that text).
     */
    override fun showReward(
        activity: Activity,
        position: Int,
        callback: ((Int, Boolean, String?) -> Unit)?
    ) {
        showAdReward(activity, position, object : IAdAwardListener {
            override fun onAdReward(position: Int, isGetReward: Boolean) {
                callback?.invoke(position, isGetReward, if(isGetReward) null else "广告未完成，请继续观看")
            }
            override fun onAdFail(position: Int, code: String?, errorMsg: String?) {
                callback?.invoke(position, false, errorMsg)
            }
        })
    }

    override fun showAdReward(activity: Activity, position: Int, listener: IAdAwardListener?) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post {
                showAdReward(activity, position, listener)
            }
            return
        }
        // Each AwardHelper event runs its super method first, then forwards to the listener with
        // the position originally requested. The listener may be null, and then events are
        // dropped.
        AwardHelper.loadAward(activity, position, false, object : AwardHelper.AwardListener() {
            override fun onLoad(display: IAdDisplay<IAwardListener>?) {
                super.onLoad(display)
                listener?.onAdLoad(position)
            }
            override fun onShow(display: IAdDisplay<IAwardListener>?) {
                super.onShow(display)
                listener?.onAdShow(position)
            }
            override fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
                super.onClose(display, isGetReward)
                listener?.onAdReward(position, isGetReward)
            }
            override fun onError(
                display: IAdDisplay<IAwardListener>?,
                code: String?,
                msg: String?
            ) {
                super.onError(display, code, msg)
                listener?.onAdFail(position, code, msg)
            }
        })
    }

    override fun showVideoFeedActivity(context: Context, userId: String?) {
    }

    /**
     * A null context does nothing. A null callback is passed on as null instead of being wrapped
     * in an empty lambda.
     */
    override fun showCashMakeDialog(context: Context?, callback: (() -> Unit)?) {
        context?.let {
            if (callback != null) {
                CashMakeDialog.getCashMake(context) {
                    callback.invoke()
                }
            } else {
                CashMakeDialog.getCashMake(context, null)
            }
        }
    }

    /**
     * Shows a dialog and, once its event fires, may chain into a reward video. The callback
     * reports through the same (position, granted, message) shape as showReward.
     */
    override fun showNativeWelfare(
        activity: Activity,
        nativePosition: Int,
        nativeType: Int,
        nativeAmount: String,
        nativeConfirm: String,
        extraText: String,
        videoType: Int,
        callback: (Int, Boolean, String?) -> Unit
    ) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post {
                showNativeWelfare(activity, nativePosition, nativeType, nativeAmount, nativeConfirm, extraText, videoType, callback)
            }
            return
        }
        // A finishing or destroyed activity can't host a dialog, so that case reports failure at
        // once with videoType as the position.
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                val builder = GameAdDialog.Builder(activity)
                builder.setInfo(nativePosition, nativeType, nativeAmount, nativeConfirm, extraText)
                builder.setEventListener {
                    // a negative video type means no reward video follows the dialog
                    if (videoType >= 0) {
                        // For example, videoType 5 calls showReward(activity, 5, callback), so the
                        // callback later receives position 5 and the reward result. With videoType
                        // -1 it gets (-1, true, "") right away.
                        showReward(activity, videoType, callback)
                    } else {
                        callback?.invoke(videoType, true, "")
                    }
                }
                val dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {
                // Exceptions thrown while building or showing the dialog are reported as a failure
                // carrying the exception message. Exceptions thrown later from inside the event
                // listener are not caught here.
                callback?.invoke(videoType, false, e.message)
            }
        } else {
            callback?.invoke(videoType, false, "Activity not available")
        }
    }


    /**
     * The request runs on IO and delivers on main. Code 0 goes to onSuccess and then to
     * handleApiUrl. Any other code, and any stream error, ends with callback(null), so the caller
     * receives either a built URL or null.
     */
    override fun getApiUrlOfTuia(activity: Activity, adUrl: String?, callback: (String?) -> Unit) {
        ApiAdClient.getApiService().indexServing(adUrl)
            .compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<TuiaBean>(activity) {
                override fun onNext(response: BaseResponse<TuiaBean>) {
                    if (response.code == 0) {
                        onSuccess(response.data)
                    } else {
                        onFailure(response.code, response.msg)
                    }
                }
                override fun onSuccess(result: TuiaBean) {
                    handleApiUrl(result.activityUrl, callback)
                }
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    callback.invoke(null)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.invoke(null)
                }
            })
    }

    /**
     * Every added part starts with "&", so the incoming URL is expected to already carry a query
     * string. For example, "base?a=1" becomes "base?a=1&api_version=1.0.0&userId=42&oaid=<md5>".
     * The userId part is added only when the stored userid is non-empty.
     */
    private fun handleApiUrl(activityUrl: String, callback: ((String?) -> Unit)) {
        var activityUrl = activityUrl
        activityUrl += "&api_version=1.0.0"
        if (PrefTool.getString("userid").length > 0) {
            val userId = PrefTool.getString("userid")
            activityUrl += "&userId=$userId"
        }

        var oaid = getOAID()
        // The OAID is appended only after MD5 hashing, and the raw value is never added. An empty
        // OAID adds no parameter.
        if (oaid.length > 0) {
            oaid = MD5Utils.getMD5String(oaid)
            activityUrl += "&oaid=$oaid"
        }

        KLog.d("", activityUrl)
        callback.invoke(activityUrl)
    }

    /**
     * Builds a TaskLSDialog with properties 0.7f and 1f and shows it before any ad loads. A Tianmu
     * native ad is then rendered into the builder's viewGroup. Clicks from this ad and from the
     * fallback both call onClickListener with a null view, and the dialog is not dismissed
     * anywhere in this method.
     */
    override fun showADMobileTextImage(activity: Activity, posId: String?, onClickListener: View.OnClickListener?) {
        val builder = TaskLSDialog.Builder(activity)
        builder.setEventListener { }
        builder.setProperties(0.7f, 1f)
        val ywDialog = builder.create(null)
        ywDialog!!.show()
        NativeTianmuHelper(activity, builder.viewGroup,posId, 1).show(object: BaseNativeSelfListener() {
            override fun onADClicked() {
                super.onADClicked()
                onClickListener?.onClick(null)
            }
            // fall back to the YLH native ad when this one fails
            override fun error(code: String?, errMsg: String?) {
                // Clears whatever the failed Tianmu ad left in the container, because the fallback
                // renders into the same viewGroup.
                builder.viewGroup.removeAllViews()
                // The fallback uses a fixed placement id and needRenderHandle(true). Its close and
                // error events are ignored, so a second failure leaves the dialog open with an
                // empty container.
                NativeSelfYLHHelper2(activity, builder.viewGroup, "7089944354791672", 1).needRenderHandle(true).show(object: BaseNativeSelfListener() {
                    override fun onADClicked() {
                        super.onADClicked()
                        onClickListener?.onClick(null)
                    }
                    override fun onRenderView(view: View?) {
                        super.onRenderView(view)
                    }
                    override fun close() {
                    }
                    override fun error(code: String, errMsg: String) {
                    }
                })
            }
            override fun close() {
            }
            override fun onRenderView(view: View?) {
            }
        })
    }

}
