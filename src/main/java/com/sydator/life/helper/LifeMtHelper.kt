/*
 * Routes a tap on a life-service list item to a web page in LifeWebViewActivity, a WeChat mini
 * program, or a link fetched from the server. setOnItemClick starts the chain at checkAccountBind,
 * which asks LifeBindHelper for the bind status when the account area is shown; bound users, and
 * every user when it is hidden, go on to checkAdDialog. checkAdDialog picks an ad step from the
 * item's advertisement field, and its callbacks that continue lead to commonItem or to
 * openAdAwardPage, which returns to commonItem. commonItem reports the Umeng event and opens
 * transferUrl, a server-fetched link, or jumpNewPage. openMtApp, with its WeChat fallback, is a
 * separate entry point, and the object keeps no mutable state.
 */
package com.sydator.life.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.sydator.life.bean.LifeFunctionBean
import com.sydator.life.bean.LifeFunctionUrlBean
import com.sydator.life.bean.LifeIsBindBean
import com.sydator.life.dialog.LifeDialogBindHint
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.LifeConstants
import com.sydator.life.utils.lifeJumpActivityForResult
import com.sydator.life.webview.LifeWebViewActivity
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.bean.AdAwardBean
import com.sydator.wangzhuan.common.dialog.LifeDialogAdAward
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.helper.AwardHelper
import com.sydator.wangzhuan.common.init.IAdListener
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifeToastUtils
import com.ls.sdk.activityresult.IntentResultCallback
import com.socks.library.KLog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import java.net.URLEncoder

/**
 *生活服务类
 */
object LifeMtHelper {

    /**
     * Original id of the WeChat mini program that goWXProgram opens when openMtApp cannot start
     * the external app.
     */
    const val mtWechatId: String = "gh_870576f3c6f9"  //小程序原始Id//跳转美团用到

    /**
     * 跳转美团APP
     * @param activity Activity?
     * @param appUrl String 美团app跳转地址
     * @param miniProgramUrl String? 美团小程序地址
     */
    fun openMtApp(activity: Activity?, appUrl: String?, miniProgramUrl: String?) {
        // TextUtils.isEmpty is true for both null and "", so neither case builds a deep link or
        // tries the mini program fallback.
        if (TextUtils.isEmpty(appUrl)) {
            toast("url地址为空")
            return
        }

        try {
            val url = "imeituan://www.meituan.com/web?url=" + URLEncoder.encode(appUrl, "utf-8")

            val intent = Intent()
            intent.data = Uri.parse(url)
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK starts the external app in its own task rather than on top of this
            // activity's task.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            // With a null activity the safe call skips startActivity and throws nothing, so the
            // fallback is not reached either.
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException means no installed app handles the scheme. Control then
            // falls back to the mini program, with miniProgramUrl as its page path.
            goWXProgram(activity, miniProgramUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other failure, including an encoding error, prints the stack trace and takes the
            // same fallback.
            goWXProgram(activity, miniProgramUrl)
        }
    }

    /**
     * 跳转到美团微信小程序
     * @param context Context?
     * @param path String?
     */
    private fun goWXProgram(context: Context?, path: String?) {
        // The install check runs first, so a device without WeChat gets the toast asking for
        // either app even when path is null.
        if (!isWeChatInstall(context)) {
            LifeToastUtils.showToast("请安装美团App或者微信App")
            return
        }
        // A null path or context sends no request and shows no message.
        if (path != null  && context!=null) {
            val iwxapi =
                WXAPIFactory.createWXAPI(context, LifeConstants.WX_APP_ID)
            val req =
                WXLaunchMiniProgram.Req()
            req.userName = mtWechatId //mtWechatId : 要打开的小程序 id
            req.path = path //path : 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = 0 //miniprogramType 默认是正式版
            // sendReq hands the request to WeChat through the SDK. Its boolean result is not
            // checked, so a rejected request shows nothing.
            iwxapi.sendReq(req)
        }
    }


    /**
     * 微信是否安装
     * @param context Context?
     * @return Boolean
     */
    fun isWeChatInstall(context: Context?): Boolean {
        // Starts false and becomes true only through one of the two checks below or stays false on
        // an exception.
        var wechat = false
        try {
            val api =
                WXAPIFactory.createWXAPI(
                    context,
                    LifeConstants.WX_APP_ID
                )
            // The SDK's own check comes first. The installed-package list is scanned only when the
            // SDK reports false, and the scan returns true on the first exact match of the WeChat
            // package name.
            if (api.isWXAppInstalled) {
                wechat = true
                return wechat
            }
            val packageManager: PackageManager? = context?.packageManager// 获取packageManager
            // Flags 0 asks for basic package info only, which is enough to read packageName. A
            // null context gives a null manager and list, so the result stays false.
            val pinfo: List<PackageInfo>? = packageManager?.getInstalledPackages(0)
            if (pinfo != null) {
                for (i in pinfo.indices) {
                    val pn: String = pinfo[i].packageName
                    if (pn == "com.tencent.mm") {
                        wechat = true
                        return wechat
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the SDK or PackageManager makes the method report WeChat as not
            // installed.
            wechat = false
        }

        return wechat
    }


    /**
     * 选择跳转外部的微信小程序
     * @param context
     * @param miniProgramId
     * @param path
     */
    fun openWXProgram(context: Context?, miniProgramId: String?, path: String?) {
        // The checks run in order: WeChat installed, then id, then path. The first one that fails
        // shows its toast and returns, so at most one message appears.
        if (!isWeChatInstall(context)) {
            LifeToastUtils.showToast("请安装微信App")
            return
        }
        if (TextUtils.isEmpty(miniProgramId)) {
            toast("小程序ID为空,请稍后再试")
            return
        }
        if (TextUtils.isEmpty(path)) {
            toast("小程序路径为空，请稍后再试")
            return
        }

        KLog.d("zhang", "跳转小程序----" + miniProgramId + "----" + path)
        // path is already non-empty here, so this mainly narrows the nullable types. A null
        // context still sends nothing.
        if (path != null && context!=null) {
            val iwxapi =  WXAPIFactory.createWXAPI(context, LifeConstants.WX_APP_ID)
            val req =
                WXLaunchMiniProgram.Req()
            req.userName = miniProgramId //要打开的小程序 id
            req.path = path //path : 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = 0 //miniprogramType 默认是正式版
            iwxapi.sendReq(req)
        }
    }


    /**
     * 跳转app
     * @param activity Activity?
     * @param functionName String?
     * @param jumpType String?
     * @param appletId String?
     * @param miniProgramPath String?
     * @param linkUrl String?
     */
    fun jumpNewPage(
        activity: Activity?,
        functionName: String?,
        jumpType: String?,
        appletId: String?,
        miniProgramPath: String?,
        linkUrl: String?
    ) {
        // Only jumpType "1" opens a mini program. Any other value, including null, takes the web
        // page branch.
        if (jumpType == "1") {
            //跳转小程序
            openWXProgram(activity, appletId, miniProgramPath)
        } else {
            KLog.d("" ,"生活服务标题名称-----" + functionName)
            // functionName and linkUrl go to LifeWebViewActivity as the "title" and "url" extras.
            // A null or empty link shows the empty-url toast instead.
            if (!TextUtils.isEmpty(linkUrl)) {
                val bundle = Bundle()
                bundle.putString("title", functionName)
                bundle.putString("url", linkUrl)
                val intent = Intent(activity, LifeWebViewActivity::class.java)
                intent.putExtras(bundle)
                activity?.startActivity(intent)
            } else {
                toast(R.string.module_life_abc_url_empty)
            }
        }
    }


    /**
     * 点击每个item跳转
     * @param activity Activity?
     * @param event String
     * @param bean ListBean?
     */
    fun setOnItemClick(activity: Activity?, event: String, bean: LifeFunctionBean.ListBean?) {
        // Entry point for list taps. The bind check, ad step and final jump all happen inside
        // checkAccountBind.
        checkAccountBind(activity, event, bean)
    }


    /**
     * 通用跳转代码
     * @param activity Activity?
     * @param event String?
     * @param bean ListBean?
     */
    internal fun commonItem(activity: Activity?, event: String?, bean: LifeFunctionBean.ListBean?) {
        // A null bean does nothing, not even the analytics event.
        if (bean != null) {
            // The Umeng event is sent only for a non-empty event name, with the item name as its
            // label.
            if (!TextUtils.isEmpty(event)) {
                //--上报友盟--
                MobclickAgent.onEvent(activity, event, bean.name)
            }
            // Precedence is as follows. A non-empty transferUrl wins. Next, linkWay "0" fetches
            // the link from the server, then isLink "2" shows the in-development toast; otherwise
            // the item's own fields go to jumpNewPage. For example, an empty transferUrl, linkWay
            // "1", isLink "1" and jumpType "1" lead to openWXProgram with appletId and appletUrl.
            if (!TextUtils.isEmpty(bean.transferUrl)) {
                val bundle = Bundle()
                bundle.putString("title", bean.name)
                bundle.putString("url", bean.transferUrl)
                val intent = Intent(activity, LifeWebViewActivity::class.java)
                intent.putExtras(bundle)
                activity?.startActivity(intent)
            } else {
                if (bean.linkWay == "0") {
                    setNetFunctionUrl(activity, bean.type, bean.name, bean.activityId)
                    // The early returns keep the later isLink and jumpNewPage steps from also
                    // running for the same tap.
                    return
                }
                if (bean.isLink == "2") {
                    toast(R.string.module_life_abc_develop_ing)
                    return
                }
                jumpNewPage(
                    activity,
                    bean.name,
                    bean.jumpType,
                    bean.appletId,
                    bean.appletUrl,
                    bean.linkUrl
                )
            }
        }
    }

    /**
     *通过接口获取跳转链接后跳转
     */
    private fun setNetFunctionUrl(
        activity: Activity?,
        type: String?,
        functionName: String?,
        activityId: String?
    ) {
        // Keys are added only for non-null values, so a null type sends the request without
        // funcType.
        val map: MutableMap<String, Any> = HashMap()
        if (type != null) {
            map["funcType"] = type
        }
        if (activityId != null) {
            map["activity"] = activityId
        }
        val observable = LifeServiceRetrofitClient.apiService.getLifeFunctionLink(map)
            .compose(LifeRxHelper.observableIO2Main())
        observable?.subscribe(object : LifeMyObserver<LifeFunctionUrlBean>(
            activity,
            true
        ) {
            // The server's linkInfo replaces the item's own jump fields, with commonLink as the
            // web address. A null result or linkInfo makes every field null, so jumpType falls to
            // the web branch and the empty-url toast appears.
            override fun onSuccess(result: LifeFunctionUrlBean?) {
                val jumpType = result?.linkInfo?.jumpType
                val appletId = result?.linkInfo?.appletId
                val miniProgramPath = result?.linkInfo?.miniProgramPath
                val commonLink = result?.linkInfo?.commonLink
                jumpNewPage(
                    activity,
                    functionName,
                    jumpType,
                    appletId,
                    miniProgramPath,
                    commonLink
                )
            }
        })

    }


    /**
     * 查询用户是否需要绑定手机号
     * @param activity Activity?
     * @param event String
     * @param bean ListBean?
     */
    private fun checkAccountBind(
        activity: Activity?,
        event: String,
        bean: LifeFunctionBean.ListBean?
    ) {
        // A null bean does nothing.
        if (bean != null) {
            //需要显示账号信息
            if (LifeConfig.getInstance().isShowMine) {
                // When the account area is shown, the bind status is fetched before anything
                // opens. Otherwise the item goes straight to checkAdDialog.
                LifeBindHelper.checkBind(activity, object : LifeBindHelper.ILifeBindStatus {
                    override fun onSuccess(result: LifeIsBindBean?) {
                        // Bound users go on to the ad step. Unbound users see the bind hint dialog
                        // and the item is not opened, and any other status shows a toast.
                        if (result?.isBind ==LifeConstants.STATUS_BIND_LE) { //表示以绑定
                            checkAdDialog(activity, event, bean)
                        } else if (result?.isBind == LifeConstants.STATUS_UN_BIND_LE) { //表示未绑定
                            LifeDialogBindHint(activity).showDialog()
                        } else {
                            toast("绑定信息返回异常")
                        }
                    }

                    // On failure the item is not opened and no message is shown here.
                    override fun onFail() {

                    }

                })
            } else { //不显示账号信息，直接跳转
                checkAdDialog(activity, event, bean)
            }
        }
    }


    /**
     * 弹窗是通用跳转
     */
    fun checkAdDialog(activity: Activity?, event: String, bean: LifeFunctionBean.ListBean?) {
        // A null bean also passes this comparison and then stops at the null check below. As a
        // result, the else branch runs only for a non-null bean whose advertisement is "0", which
        // skips every ad.
        if (bean?.advertisement != "0") {
            if (bean != null) {
                // "1" shows the reward dialog, "2" a native ad and "3" an interstitial ad.
                when (bean.advertisement) {
                    "1" -> {
                        // The reward dialog is created only when an ad activity name is
                        // configured. Without one, this value opens nothing.
                        if (LifeConfig.getInstance().lifeAdActivityName !== null) {
                            LifeDialogAdAward { v ->
                                when (v?.id) {
                                    // tv_next opens the item without an ad. tv_award logs a click
                                    // event and opens the reward page, which opens the item when
                                    // it returns.
                                    R.id.tv_next -> { //事件来自那个tv
                                        commonItem(activity, event, bean)
                                    }
                                    R.id.tv_award -> {
                                        MobclickAgent.onEvent(
                                            activity,
                                            "life_service_ad_award_click_ad"
                                        )
                                        openAdAwardPage(activity, event, bean)
                                    }
                                }
                            }.createDialog(activity)
                        }
                    }
                    "2" -> {
                        // With a null activity, or no iAdCallBack configured, neither the ad nor
                        // the item is shown.
                        if (activity != null) {
                            //原生广告
                            LifeConfig.getInstance().iAdCallBack
                                ?.showNativeAd(activity, object : IAdListener {
                                // A finished native ad leads to the reward page. Closing the ad or
                                // an ad error opens the item directly.
                                override fun onAdFinish() {
                                    openAdAwardPage(activity, event, bean)
                                }

                                override fun onAdClose() {
                                    commonItem(activity, event, bean)
                                }

                                override fun onAdError() {
                                    commonItem(activity, event, bean)
                                }

                            })
                        }
                    }
                    "3" -> {
                        if (activity != null) {
                            //插屏广告
                            LifeConfig.getInstance().iAdCallBack
                                ?.showIntersAd(activity, object : IAdListener {
                                // For the interstitial ad, finishing does nothing here; the item
                                // opens on close or on error.
                                override fun onAdFinish() {
                                }

                                override fun onAdClose() {
                                    commonItem(activity, event, bean)
                                }

                                override fun onAdError() {
                                    commonItem(activity, event, bean)
                                }

                            })
                        }
                    }
                }
            }
        } else {
            commonItem(activity, event, bean)
        }

    }


    /**
     * 打开广告页面
     * @param activity Activity?
     * @param event String
     * @param bean ListBean?
     */
    internal fun openAdAwardPage(
        activity: Activity?,
        event: String?,
        bean: LifeFunctionBean.ListBean?
    ) {
        // With the account area shown, the bundle carries reward parameters, and a returned result
        // triggers AwardHelper.addAward before the item opens. Otherwise an empty bundle is sent,
        // and both outcomes open the item.
        if (LifeConfig.getInstance().isShowMine) {
            val bundle = Bundle()
            bundle.putString("yuan_type", "2")
            bundle.putString("locationCode", "151")
            bundle.putString("award_type_status", "1")

            val `object` = LifeConfig.getInstance().getLifeAdActivityName()
            lifeJumpActivityForResult(
                `object`,
                activity as FragmentActivity,
                bundle,
                object : IntentResultCallback {
                    override fun finishNoResult() {
                        KLog.d("module_life","----------没有结果")
                        // No result means no award is requested, and the item opens directly.
                        commonItem(activity, event, bean)
                    }

                    override fun finishWithResult(data: Intent?) {
                        // On success the awarded amount is shown in a toast before the item opens.
                        // On failure the item opens anyway, so it is reached whichever way the
                        // award call ends.
                        AwardHelper.addAward(
                            activity,
                            52,
                            object : AwardHelper.NetResult {
                                override fun onSuccess(result: AdAwardBean?) {
                                    KLog.d("module_life","----------廣告成功")
                                    toast("恭喜获得" + result?.amount + "枚金币")
                                    commonItem(activity, event, bean)
                                }

                                override fun onFail(code: String, errorMsg: String?) {
                                    super.onFail(code, errorMsg)
                                    KLog.d("module_life","----------廣告失敗")
                                    commonItem(activity, event, bean)
                                }
                            })
                    }
                })
        } else {
            // This variant starts the same ad activity without reward parameters and never calls
            // AwardHelper.
            val `object` = LifeConfig.getInstance().getLifeAdActivityName()
            lifeJumpActivityForResult(
                `object`,
                activity as FragmentActivity,
                Bundle(),
                object : IntentResultCallback {
                    override fun finishNoResult() {
                        commonItem(activity, event, bean)
                    }

                    override fun finishWithResult(data: Intent?) {
                        commonItem(activity, event, bean)
                    }
                })
        }


    }

}
