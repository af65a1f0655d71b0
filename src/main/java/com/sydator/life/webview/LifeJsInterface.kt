/*
 * Lets page JavaScript call into the app through methods that LifeWebViewActivity registers under
 * the name "Android". Methods that take an argument parse it as a JSON string with JSONObject,
 * read the keys they require, and then start an activity, call LifeMtHelper, show the share dialog
 * or open the system browser. Getters return LifeConfig or LifeTimeManager values, or JSON strings
 * built with Gson. The only shared state is the activity reference, which onDestroy sets to null
 * so that later activity?. calls do nothing. Parse errors are caught and printed, not thrown back
 * to the page.
 */
package com.sydator.life.webview

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.sydator.life.bean.MessageEvent
import com.sydator.life.dialog.LifeDialogShareWeChat
import com.sydator.life.helper.LifeMtHelper
import com.sydator.life.utils.lifeOpenSystemBrowser
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.utils.LifeTimeManager
import com.socks.library.KLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.net.URLDecoder
import java.util.HashMap

/**
 * 类说明：WebView与Js交互的接口类
 *
 */
class LifeJsInterface(var activity: Activity?) {


    /**
     * 函数说明:跳转到链接
     */
    @JavascriptInterface
    fun openLink(json: String) {
        // getString throws when "url" is missing, so nothing starts and the catch prints the
        // error; for {"url":"x"} a new LifeWebViewActivity opens and reads "x" back from its "url"
        // extra.
        try {
            val jsonObject = JSONObject(json)
            val url = jsonObject.getString("url")
            val bundle = Bundle()
            bundle.putString("url", url)
            val intent = Intent(activity, LifeWebViewActivity::class.java)
            intent.putExtras(bundle)
            // After onDestroy the intent is still built but is never started.
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 函数说明:打开小程序
     */
    @JavascriptInterface
    fun openMiniProgram(json: String?) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the toast and
        // returns before decoding.
        if (TextUtils.isEmpty(json)) {
            toast("数据为空")
            return
        }
        KLog.d("", "跳转小程序--------$json")
        try {
            // The argument is URL-decoded first, so the page may send percent-encoded JSON; in
            // plain JSON a literal '+' becomes a space here.
            val jsonBody = URLDecoder.decode(json, "utf-8")
            val jsonObject = JSONObject(jsonBody)
            // Both keys are required; if either is missing the catch shows the retry toast and
            // LifeMtHelper is not called.
            val miniProgramPath = jsonObject.getString("miniProgramPath")
            val appId = jsonObject.getString("appId")
            KLog.d("", "跳转小程序----$jsonBody------$appId-----$miniProgramPath")
            LifeMtHelper.openWXProgram(activity, appId, miniProgramPath)
        } catch (e: Exception) {
            toast("请稍后重试")
            e.printStackTrace()
        }
    }

    /**
     * 函数说明:打开系统浏览器
     */
    @JavascriptInterface
    fun openSystemBrowser(result: String?) {
        // The empty check and its toast also run inside runOnUiThread, so with a null activity not
        // even the toast appears.
        activity?.runOnUiThread {
            if (TextUtils.isEmpty(result)) {
                toast(R.string.life_response_is_empty)
            } else {
                try {
                    val json = JSONObject(result)
                    val url = json.getString("url")
                    lifeOpenSystemBrowser(activity, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 函数说明:显示微信分享弹窗
     */
    @JavascriptInterface
    fun showDialogShare(result: String?) {
        // All four keys are required; if any is missing no dialog is shown and only the stack
        // trace is printed.
        activity?.runOnUiThread {
            if (TextUtils.isEmpty(result)) {
                toast(R.string.life_response_is_empty)
            } else {
                try {
                    val json = JSONObject(result)
                    val shareTitle = json.getString("shareTitle")
                    val shareContent = json.getString("shareContent")
                    val shareImgUrl = json.getString("shareImgUrl")
                    val shareUrl = json.getString("shareUrl")
                    LifeDialogShareWeChat(
                        shareUrl,
                        shareImgUrl,
                        shareTitle,
                        shareContent
                    ).createDialog(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 函数说明:返回App名称
     */
    @JavascriptInterface
    fun getHeaderAppName(): String {
        return LifeConfig.getInstance().getAppName()
    }

    /**
     * 函数说明:获取服务器时间
     */
    @JavascriptInterface
    fun getServiceTime(): String {
        // The service time is returned in its toString form, since the bridge returns a String.
        return LifeTimeManager.getInstance().getServiceTime().toString()
    }

    /**
     * 函数说明:是否是阅仔灵的包，是则展示我的和邀请界面。不是则根据这个App要打开的客服界面不同
     */
    @JavascriptInterface
    fun getIsYzl(): Boolean {
        return LifeConfig.getInstance().isShowMine()
    }

    /**
     * 账号绑定成功
     */
    @JavascriptInterface
    fun notifyBindSuccess() {
        // activity is a mutable property, so the is-check does not smart-cast and an explicit cast
        // follows; a null activity or another Activity type makes this a no-op.
        if (activity is LifeWebViewActivity) {
            (activity as LifeWebViewActivity).notifyBindSuccess()
        }
    }

    /**
     * 通知刷新优惠券列表
     */
    @JavascriptInterface
    fun notifyRechargeSuccess() {
        // The event is identified only by the "event_bus_coupon_list" key and goes to subscribers
        // on the default EventBus; nothing is returned to the page.
        EventBus.getDefault()
            .post(MessageEvent<Any>("event_bus_coupon_list"))
    }

    @JavascriptInterface
    fun getDeviceInfo(): String? {
        // Returns an object with phoneBrand, phoneModel and manufacturer; because the map is a
        // HashMap, the key order in the JSON is not fixed.
        val params: MutableMap<String, String> =
            HashMap()
        val manufacturer = Build.MANUFACTURER//设备厂商
        val brand = Build.BRAND//手机品牌
        val model = Build.MODEL//手机型号
        params["phoneBrand"] = brand
        params["phoneModel"] = model
        params["manufacturer"] = manufacturer
        return Gson().toJson(params)
    }

    /**
     * 函数说明:打开客服界面
     */
    @JavascriptInterface
    fun startCustomService() {
        try {
            // isShowMine selects which of two activity classes is looked up by name; Class.forName
            // throws when that class is absent from the app, and the catch only prints the error.
            if (LifeConfig.getInstance().isShowMine()) {
                //阅仔灵
                activity?.startActivity(Intent(activity, Class.forName("com.peldetec.yuanzi.Activity.OnlineService.OnLineServiceCenterListActivity")))
            } else {
                //阅读淘
                activity?.startActivity(Intent(activity, Class.forName("com.xue.du.shop.ui.activity.KfServiceStartActivity")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 函数说明:实名认证界面
     */
    @JavascriptInterface
    fun startRealNamePage() {
        try {
            // Acts only when isShowMine is false; otherwise the call does nothing.
            if (!LifeConfig.getInstance().isShowMine()) {
                //阅读淘
                activity?.startActivity(Intent(activity, Class.forName("com.xue.du.mine.ui.activity.UserManagerActivity")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 函数说明:邀请好友界面
     */
    @JavascriptInterface
    fun startInviteFriendPage() {
        try {
            // Acts only when isShowMine is true; a lookup or start failure shows a toast to the
            // user.
            if (LifeConfig.getInstance().isShowMine()) {
                //阅仔灵
                activity?.startActivity(Intent(activity, Class.forName("com.peldetec.yuanzi.InviteFriendActivity")))
            }
        } catch (e: Exception) {
            toast("功能异常")
            e.printStackTrace()
        }
    }

    /**
     * 用户token
     */
    @JavascriptInterface
    fun getUserToken(): String {
        // Each field is added only when its value is non-empty, so the page must treat a missing
        // key as unset; when every value is empty the result is {}.
        val params: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(LifeConfig.getInstance().getAccessToken())) {
            params["accessToken"] =
                LifeConfig.getInstance().getAccessToken()
        }
        if (!TextUtils.isEmpty(LifeConfig.getInstance().getDeviceToken())) {
            params["deviceToken"] =
                LifeConfig.getInstance().getDeviceToken()
        }
        if (!TextUtils.isEmpty(LifeConfig.getInstance().getOpenId())) {
            params["openId"] =
                LifeConfig.getInstance().getOpenId()
        }
        if (!TextUtils.isEmpty(LifeConfig.getInstance().getAppVersion())) {
            params["appVersion"] =
                LifeConfig.getInstance().getAppVersion()
        }
        if (!TextUtils.isEmpty(LifeConfig.getInstance().getFixVersionCode())) {
            params["fixVersionCode"] =
                LifeConfig.getInstance().getFixVersionCode()
        }
        if (!TextUtils.isEmpty(LifeConfig.getInstance().getDeviceName())) {
            params["deviceName"] =
                LifeConfig.getInstance().getDeviceName()
        }
        // The same JSON string is also written to the log before it is returned.
        val desToken = Gson().toJson(params)
        KLog.d("", desToken)
        return desToken
    }

    /**
     * LifeWebViewActivity.onDestroy calls this, so the bridge no longer holds the finished
     * activity.
     */
    fun onDestroy() {
        activity = null
    }
}
