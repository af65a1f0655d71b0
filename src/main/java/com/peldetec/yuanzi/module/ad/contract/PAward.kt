/*
 * Presenter for an award screen that runs server calls and ad or WeChat actions, then reports
 * results to the view through mView. The sign-in query paints a seven-day strip from the streak
 * and hands the streak to the view. Award claims go from checkUserReceiverLimit to getUserSign
 * when no "wxuid" is stored, which initialises the ad SDKs once through the shared
 * ADHelper.isInitSDK flag. The flow then either fetches award info and launches a WeChat mini
 * program, or asks the view to start the third-party SDK. Dialogs and ad calls cast context to
 * Activity, so they need an Activity context.
 */
package com.peldetec.yuanzi.module.ad.contract

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAwardInfoBean
import com.lorrovia.data.ad.AwardHallNewData
import com.lorrovia.data.ad.InformationList
import com.lorrovia.data.ad.QueryTaSignIn
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.TaskIcon
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.helper.ADHelper
import com.peldetec.yuanzi.module.ad.helper.InitAdSDKHelper
import com.peldetec.yuanzi.module.ad.helper.showInfoAd
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseNativeListener
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.ad.interfaces.IAward
import com.peldetec.yuanzi.module.ad.model.MAward
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import java.util.Date
import java.util.HashMap
import java.util.Random

/**
 * Every callback reaches the view with ?. on mView, so results are dropped when no view is
 * attached.
 */
class PAward : BasePresenter<MAward, IAward>() {
    fun getAppIcons(context: Context, callback: (List<TaskIcon>) -> Unit) {
        val appIcons = ARouter.getInstance().navigation(IModuleGameService::class.java) as IModuleGameService
        // The list from the game service is passed to the callback unchanged; 3 is the fixed
        // argument for the request.
        appIcons.getAppIcons(context, 3) { appIcons1 ->
            callback.invoke(appIcons1)
        }
    }


    fun showRewardVideo(videoType: Int, adType: Int) {
        // Both outcomes end in loadGDTVideoEnd for the same adType: a close passes on whether the
        // reward was earned, and an error always passes false.
        AwardHelper.showAwardWelfware(context as Activity, videoType, adType, null, true, object : AwardHelper.AwardListener() {
            override fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
                mView?.loadGDTVideoEnd(adType, isGetReward)
            }


            override fun onError(display: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {
                ToastUtils.showToast("暂无广告填充, 请稍后再试")
                mView?.loadGDTVideoEnd(adType, false)
            }

        })
    }

    /**
     * Each list is read by index 0 to 6, so each needs at least seven views in the same day order.
     */
    fun queryTaSignIn(ivList: ArrayList<ImageView>, tvList: ArrayList<TextView>, llList: ArrayList<LinearLayout>) {
        ApiAdClient.apiService.queryTaSignIn(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<QueryTaSignIn>(context) {
                    override fun onSuccess(result: QueryTaSignIn) {
                        // Despite its name, type holds the consecutive-sign streak, while flag
                        // holds the server's type field.
                        var type: Int = result.taSignIn.continueSign.toInt()
                        var count: Int = result.taSignIn.count.toInt()
                        var flag: Int = result.taSignIn.type.toInt()
                        // Flag 1 switches the button text to the watch-video prompt; any other
                        // value shows the sign-now text.
                        if (flag == 1) {
                            context.inflate.findViewById<TextView>(R.id.tv_sign).setText("观看视频获得积分")
                        } else {
                            context.inflate.findViewById<TextView>(R.id.tv_sign).setText("立即签到")
                        }

                        context.inflate.findViewById<TextView>(R.id.tv_days).setText(count.toString() + "")

                        // zhou is the index of the week being shown, and dang is how many of its
                        // days are lit. For example, a streak of 10 gives zhou 1 and dang 3.
                        var zhou = type / 7

                        var dang = type % 7
                        // A streak that is an exact multiple of 7 with flag 1 shows the finished
                        // week fully lit instead of an empty new week. For example, 14 gives zhou
                        // 1 and dang 7 rather than 2 and 0.
                        if (type >= 7 && dang == 0 && flag == 1) {
                            zhou--
                            if (zhou < 0) {
                                zhou = 0
                            }
                            dang = 7
                        }
                        // The first dang cells get the signed look and the rest get the unsigned
                        // look.
                        for (i in 0 until 7) {
                            if (dang > i) {
                                llList[i].setBackgroundResource(R.mipmap.award_ll_sign)
                                ivList[i].setImageResource(R.mipmap.award_iv_sign)
                                tvList[i].setTextColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_ffffff))
                            } else {
                                llList[i].setBackgroundResource(R.mipmap.award_ll_unsign)
                                ivList[i].setImageResource(R.mipmap.award_iv_unsign)
                                tvList[i].setTextColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_333333))
                            }
                        }
                        var i = 0
                        for (tv in tvList) {
                            // Labels count on from the shown week: zhou 1 labels the cells 8天 to
                            // 14天.
                            tv.setText((zhou * 7 + i + 1).toString() + "天")
                            i++
                        }
                        // The view receives the streak plus one, for example 11 when continueSign
                        // is 10.
                        mView?.getSignResult(flag, result.taSignIn.continueSign.toLong() + 1)
                    }
                })
    }

    /**
     * The same dialog layout is used with the ad area hidden. The close button only dismisses, and
     * the dialog can also be cancelled by back or an outside touch.
     */
    fun showDialogSignSuccess(amount: String, lianxu: Long) {
        var dialog = Dialog(context, com.peldetec.yuanzi.module.common.R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_sign)
        var tvSignCounts = dialog.findViewById<TextView>(R.id.tv_sign_days)
        var llInfo = dialog.findViewById<LinearLayout>(R.id.ll_sign_info)
        llInfo.visibility = View.GONE
        var ivClose = dialog.findViewById<View>(R.id.iv_sign_close)
        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }

        })
        var str = context.getString(R.string.lianxu)
        // The format string takes the streak first and the amount second, so swapping the
        // arguments would swap them in the text.
        str = str.format(lianxu.toString(), amount)

        tvSignCounts.text = str
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * The dialog is built at once but shown only when the native ad either renders or fails, since
     * both callbacks call show.
     */
    fun showDialog(amount: String, lianxu: Long) {
        if (context is Activity) {
            if ((context as Activity).isFinishing) {
                return
            }
        }
        var dialog = Dialog(context, com.peldetec.yuanzi.module.common.R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_sign)
        var tvSignCounts = dialog.findViewById<TextView>(R.id.tv_sign_days)
        var llInfo = dialog.findViewById<LinearLayout>(R.id.ll_sign_info)
        var ivClose = dialog.findViewById<View>(R.id.iv_sign_close)
        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                // Closing hands over to the cash-make dialog of the ad service, using the same
                // context.
                val cashMake = ARouter.getInstance().navigation(IModuleAdService::class.java) as IModuleAdService;
                cashMake.showCashMakeDialog(context)
            }

        })
        var str = context.getString(R.string.lianxu)
        str = str.format(lianxu.toString(), amount)

        tvSignCounts.text = str
        val activity: Activity = context as Activity;
        showInfoAd(activity, "GDT_POS_ID_PLACEHOLDER", object : BaseNativeListener<View>() {
            // The activity is checked again because the ad answers asynchronously, and showing a
            // dialog on a finishing or destroyed activity's window fails.
            override fun renderSuccess(t: View?) {
                if (context == null) {
                    return
                } else if (context is Activity) {
                    if ((context as Activity).isFinishing) {
                        return
                    } else if ((context as Activity).isDestroyed) {
                        return
                    }
                }
                // Views already in the container are cleared first, so a second render replaces
                // the ad instead of stacking it.
                llInfo.removeAllViews()
                llInfo.visibility = View.VISIBLE
                llInfo.addView(t)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            override fun error(code: String?, errMsg: String?) {
                if (context == null) {
                    return
                } else if (context is Activity) {
                    if ((context as Activity).isFinishing) {
                        return
                    } else if ((context as Activity).isDestroyed) {
                        return
                    }
                }
                // Without an ad the dialog still opens and shows only the sign text.
                dialog.show()
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
            }

            override fun onClosed(t: View?) {
                super.onClosed(t)
                // Only the ad container is hidden; the dialog stays open.
                llInfo.visibility = View.GONE
            }

        })
    }

    fun checkUserReceiverLimit(awardType: Int) {
        // The routing below runs only after ADHelper accepts the user for this award type.
        ADHelper.checkUserReceive(context, awardType, object : ADHelper.IAdResult<Empty> {
            override fun onSuccess(data: Empty) {
                // With no stored "wxuid", a sign is fetched first. With one, only type 30 goes the
                // mini-program way here, while getUserSign also sends type 18 there.
                if (PrefTool.getString("wxuid") == null) {
                    getUserSign(awardType)
                } else {
                    if (awardType == 30) {
                        setNetWechatID(awardType, PrefTool.getString("wxuid"))
                    } else {
                        mView?.startThreeSDK(awardType, PrefTool.getString("wxuid"))
                    }
                }
            }

            override fun onFail() {
                // A failure only runs the default handler, and nothing is reported to the view.
                super.onFail()
            }
        })
    }

    fun getUserSign(awardType: Int) {
        ADHelper.getUserSign(context, object : ADHelper.IAdResult<String> {
            override fun onFail() {
                super.onFail()
            }

            override fun onSuccess(data: String) {
                // The SDKs are started once, with the fetched sign as their user id.
                if (!ADHelper.isInitSDK) {
                    initAd(data)
                }
                // Types 30 and 18 send the fetched sign as welfareType to the award-info request.
                // Other types hand it to the view.
                if (awardType == 30 || awardType == 18) {
                    setNetWechatID(awardType, data)
                } else {
                    mView?.startThreeSDK(awardType, data)
                }
            }
        })
    }

    /**
     * id is the award type, and welfareType carries the user string from the callers. A null value
     * is sent as an empty string.
     */
    fun setNetWechatID(id: Int, welfareType: String?) {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["welfareType"] = if (welfareType != null) welfareType else ""
        ApiAdClient.apiService.getAdAwardInfo(map).compose(RxHelper.observableIO2Main(context)).subscribe(object : MyObserver<AdAwardInfoBean>(context) {
            override fun onSuccess(infoBean: AdAwardInfoBean) {
                goWXProgram(id, infoBean)
            }
        })
    }


    fun goWXProgram(id: Int, infoBean: AdAwardInfoBean?) {
        var list: List<AdAwardInfoBean.AdvertisementsBean>? = infoBean?.advertisements
        // Nothing is launched when the server returns no advertisements. Otherwise the first
        // entry's appInitId is used as the mini program's user name.
        if (list != null && list!!.size > 0) {
            var path: String = ""
            val api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
            val req = WXLaunchMiniProgram.Req()
            //这里填写的是小程序原始id
            req.userName = list[0].appInitId
            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            if (id == 30) {
                // sn is built by joining strings, not by adding numbers: a time of 123 and a
                // random draw of 45 give "12345". The random part lies in 0 to 8999999.
                path = "pages/kefu/kefu?ch=gd356&uid=" + PrefTool.getString("wxuid") + "&sn=" + Date().time + Random().nextInt(9000000)
            } else {
                // Both paths read "wxuid" from preferences, not the value that was sent to the
                // award-info request.
                path = "pages/index/index?channel=c2a&ald_media_id=60207&ald_link_key=ALD_LINK_KEY_PLACEHOLDER&pid=7&sid=" + PrefTool.getString("wxuid")
            }
            req.path = path
            //可选打开 开发版，体验版和正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE
            api.sendReq(req)
        }
    }

    fun initAd(data: String) {
        // The flag is set before initialising, so later getUserSign calls skip initAd even while
        // this setup is still running.
        ADHelper.isInitSDK = true
        // Whatever initShareZhuan returns through its callback is passed to the view's
        // shareInitAd.
        InitAdSDKHelper(data, context).initShareZhuan { mView?.shareInitAd(it) }
    }

    fun informationList() {
        ApiAdClient.apiService.informationList(Empty())
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<InformationList?>(context) {
                    override fun onSuccess(result: InformationList?) {
                        // A null result, null list or empty list leaves the view unchanged.
                        if (result != null) {
                            result.list?.let {
                                if (it.size > 0) {
                                    mView?.let { view ->
                                        val activityIds: ArrayList<com.lorrovia.data.ad.AwardHallNewData> = arrayListOf()
                                        // The first row is a header of kind 0 holding the
                                        // every_read_award text. Each item then adds a kind-3 row
                                        // with its id, name, the browse button text and its link.
                                        activityIds.add(com.lorrovia.data.ad.AwardHallNewData(0,
                                                context.getString(R.string.every_read_award), null, null, null, null))
                                        for (list in it) {
                                            activityIds.add(com.lorrovia.data.ad.AwardHallNewData(3,
                                                    list.id, list.infoName, "去浏览", list.infoLink, null, null))
                                        }
                                        view.setInformationList(activityIds)
                                    }
                                }
                            }
                        }
                    }
                })
    }

}
