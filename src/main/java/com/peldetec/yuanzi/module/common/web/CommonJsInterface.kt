/*
 * Exposes native app actions to JavaScript in a WebView. Pages call these methods to open routed
 * screens, start system intents, close the host activity or return a result from it, read stored
 * session and device values as JSON strings, show toasts and start rewarded ad playback. Most
 * navigation goes through ARouter path strings with extras, and the receiving screens decide what
 * those extras mean. The optional context is set at construction and can only be replaced by
 * subclasses; many methods return early when it is null or not a live Activity. Methods marked
 * @JavascriptInterface run on a WebView background thread, so UI work goes through runOnUiThread,
 * which drops the task when no usable Activity is present.
 */
package com.peldetec.yuanzi.module.common.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.vondear.rxtool.RxAppTool
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.arout.IModuleAppService
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.ActivityConstants
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.listener.IAdAwardListener
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * @Description:webView JS回调接口
 */
open class CommonJsInterface(context:Context? = null) {
    //当前的上下文对象
    var context:Context? = null
        /**
         * Only subclasses can replace the context; JavaScript callers cannot change it.
         */
        protected set
    init {
        // The constructor parameter shadows the property, so a null argument leaves the property
        // at its null default.
        if (context!=null)
            this.context = context
    }
    protected fun getActivity(): Activity?{
        // The as? cast yields null for a non-Activity context, such as an application context,
        // instead of throwing.
        return context as? Activity
    }
    @JavascriptInterface
    fun openProduct(productId: Int): Unit {
        // Only the id is sent, so the commodity screen uses its own default for channel.
        ARouter.getInstance()
                .build("/mall/commodity")
                .withInt("id", productId)
                .navigation()
    }

    @JavascriptInterface
    fun openProductDetail(productId: Int, channel: Int): Unit {
        ARouter.getInstance()
                .build("/mall/commodity")
                .withInt("id", productId)
                .withInt("channel", channel)
                .navigation()
    }

    @JavascriptInterface
    fun openProductDetailWithChannel(productId: Int, channel: Int, orderChannel: String?) {
        // A null orderChannel is sent as an empty string, so the channel_order_param extra is
        // always present.
        ARouter.getInstance()
                .build("/mall/commodity")
                .withInt("id", productId)
                .withInt("channel", channel)
                .withString("channel_order_param", orderChannel ?: "")
                .navigation()
    }

    @JavascriptInterface
    fun gotoMall(): Unit {
        ARouter.getInstance().build("/mall/home").navigation()
    }

    @JavascriptInterface
    fun gotoWish(): Unit {
        ARouter.getInstance().build("/v/ow").navigation()
    }

    /**
     * 跳转到邀请有礼
     */
    @JavascriptInterface
    fun gotoInvite(): Unit {
        ARouter.getInstance().build("/invite/friend").navigation()
    }

    /**
     * 跳转到金币任务
     */
    @JavascriptInterface
    fun goToTask(): Unit {
        // Request code 10005 lets the hosting activity recognise this screen's result in
        // onActivityResult.
        ARouter.getInstance().build("/app/everydayTask").navigation(context as Activity?, 10005)
    }

    /**
     * 跳转到指定路由页面
     */
    @JavascriptInterface
    fun gotoPage(url: String?): Unit {
        // Null or empty input returns here; any other string is used directly as an ARouter path.
        if (TextUtils.isEmpty(url))
            return
        ARouter.getInstance().build(url).navigation()
    }
    @JavascriptInterface
    fun goLiveRoom(json: String?, index: Int) {
        // The login check needs a non-null context. If the check fails, nothing opens and the page
        // gets no signal. The json is passed on unparsed under "object", with index under "INDEX".
        if (context != null && CheckLogin.isLogined(context!!)) {
            // 原子链直播列表
            ARouter.getInstance().build("/live/audience")
                    .withString("From", "原子链直播列表")
                    .withInt("INDEX", index)
                    .withString("object", json)
                    .navigation()
        }
    }
    /**
     * 跳转生活服务
     */
    @JavascriptInterface
    fun jumpLifeService(): Unit {
        if(context == null) return
        // Without a context the NavCallback could not be given one, so the call stops here.
        ARouter.getInstance().build("/ad/LeWebActivity")
                .withString("url", "https://h5.app.example/#/lifeTariffe")
                .withString("path", "finish")
                .navigation(context,object :NavCallback(){
                    // onArrival runs once the route has been reached;
                    // CommonJumpHelper.jumpLifeService then runs with the same context.
                    override fun onArrival(postcard: Postcard?) {
                        CommonJumpHelper.jumpLifeService(context!!)
                    }
                })
    }

    @JavascriptInterface
    fun toSms(phone: String?, msg: String?) {
        if(context == null) return
        val intent = Intent()
        intent.action = Intent.ACTION_SENDTO
        // The phone string is appended to the smsto scheme; for example "10086" becomes
        // smsto:10086, with msg as the prefilled body.
        intent.data = Uri.parse("smsto:" + phone)
        intent.putExtra("sms_body", msg)
        context?.startActivity(intent)
    }
    @JavascriptInterface
    open fun openLinkWithOut(link: String?) {
        if (context == null || TextUtils.isEmpty(link)) {
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // ACTION_VIEW on the parsed URI lets the system pick the app that handles that scheme.
        intent.data = Uri.parse(link)
        context?.startActivity(intent)
    }
    @JavascriptInterface
    fun goMainTab(tag:Int,tagIndex:Int){
        // The main screen receives tag and tagIndex under the ActivityConstants keys.
        ARouter.getInstance().build("/app/main")
                .withInt(ActivityConstants.TAG, tag)
                .withInt(ActivityConstants.MAIN_INDEX, tagIndex)
                .navigation()
    }

    @JavascriptInterface
    fun checkLogistics(orderItemId:String? = "") {
        ARouter.getInstance()
            .build("/mall/logistics")
            .withBoolean("isH5",true)
            .withString("orderItemId",orderItemId)
            .navigation()
    }

    @JavascriptInterface
    fun manageAddress() {
       if (context != null && context is Activity){
           val activity = (context as Activity?)!!
           val postcard = ARouter.getInstance().build("/app/MyAddress").withBoolean("select", true)
           // Request code 1 with select=true; the chosen address comes back to the hosting
           // activity's onActivityResult.
           postcard.navigation(activity, 1)
       }
    }
    @JavascriptInterface
    fun finishActivity(){
        if (context!=null && context is Activity){
            val activity = context as Activity
            activity.finish()
        }
    }
    /**
     * Overload taking a result: JavaScript picks between the finishActivity methods by argument
     * count.
     */
    @JavascriptInterface
    fun finishActivity(videoType: Int, amount: String?){
        if (context!=null && context is Activity) {
            val activity = context as Activity
            // setResult must run before finish so the previous screen gets RESULT_OK with
            // videoType and amount.
            if (!activity.isFinishing && !activity.isDestroyed){
                val intent = Intent()
                intent.putExtra("videoType",videoType)
                intent.putExtra("amount",amount)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
    /**
     * 跳转到网页
     */
    @JavascriptInterface
    fun jumpWebAct(url: String?) {
        if (context == null || TextUtils.isEmpty(url))
            return
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        context?.startActivity(intent)
    }
    /**
     * 跳转到携程网页
     */
    @JavascriptInterface
    fun gotoXCWebView(title: String?, url: String?) {
        ARouter.getInstance()
                .build("/ad/X5WebXieChengActivity")
                .withString("title", title)
                .withString("url", url)
                .navigation()
        // The new route is requested first, then the current host is closed; the call does nothing
        // if the context is not an Activity.
        finishActivity() //关闭当前活动
    }
    /**
     * 隐藏所有标题栏
     */
    @JavascriptInterface
    fun hideAppTitleBar(): Unit {
        // Title bar changes are posted to the UI thread and ignored when the host is not a
        // BaseActivity2.
        runOnUiThread(Runnable {
            if (context is BaseActivity2) {
                (context as BaseActivity2).setTitleBarVisible(View.GONE)
            }
        })
    }

    /**
     * 显示titleBar控件
     */
    @JavascriptInterface
    fun showAppTitleBar(): Unit {
        runOnUiThread(Runnable {
            if (context is BaseActivity2) {
                (context as BaseActivity2).setTitleBarVisible(View.VISIBLE)
            }
        })
    }
    /**
     * 获取设备信息
     * phoneBrand:手机品牌
     * phoneModel:手机型号
     * manufacturer:手机制造商
     */
    @JavascriptInterface
    fun getDeviceInfo(): String {
        // Gson turns the map into one flat JSON object with the keys phoneBrand, phoneModel and
        // manufacturer; key order follows HashMap, not insertion.
        val date: MutableMap<String, String> = HashMap()
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        val modelNumber = Build.MODEL
        date.put("phoneBrand", brand)
        date.put("phoneModel", modelNumber)
        date.put("manufacturer", manufacturer)
        return Gson().toJson(date)
    }
    /**
     * 获取accessToken
     * accessToken 登录后的token
     * appVersion 客户端版本名称
     * appVersionCode 客户端版本号
     * appType 客户端类型
     */
    @JavascriptInterface
    fun getAccessToken(): String {
        val date: MutableMap<String, String> = HashMap()
        // The application context is used here, so this method works even when the instance
        // context is null.
        date.put("appVersion", RxAppTool.getAppVersionName(BaseApplication.getContext()).toString())
        date.put("appType", "android")
        date.put("appName", "yyzMall")
        date.put("appVersionCode", RxAppTool.getAppVersionCode(BaseApplication.getContext()).toString())
        date.put("deviceToken", DeviceUuidFactory.getUuid(BaseApplication.getContext()))
        val token = PrefTool.getString("token")
        // A missing or empty stored token is written as "", so accessToken is always present in
        // the JSON.
        if (TextUtils.isEmpty(token)) {
            date["accessToken"] = ""
        } else {
            date["accessToken"] = token
        }
        val userId = PrefTool.getString("userid")
        // The same rule as for the token: userId is always present, as "" when nothing is stored.
        if (TextUtils.isEmpty(userId)) {
            date["userId"] = ""
        } else {
            date["userId"] = userId
        }
        return Gson().toJson(date)
    }
    /**
     * 获取accesToken 和 deviceToken
     *
     */
    @JavascriptInterface
    fun getUserToken(): String {
        val date: MutableMap<String, String> = HashMap()
        // Unlike getAccessToken, the stored token goes in exactly as PrefTool returns it, with no
        // empty check.
        date["accessToken"] = PrefTool.getString("token")
        date["deviceToken"] = DeviceUuidFactory.getUuid(BaseApplication.getContext())
        return Gson().toJson(date)
    }

    /**
     * 跳转到联盟商品详情页
     *
     * @param id      跳转需要参数
     * @param mallTypeInt 跳转需要参数
     */
    @JavascriptInterface
    fun jumpUnionProductActivity(id: String?, mallTypeInt: Int) {
        ARouter.getInstance()
                .build("/mall/union/detail")
                .withString("INTENT_MALL_ID", id)
                .withInt("INTENT_MALL_TYPE", mallTypeInt)
                .navigation()
    }

    /**
     * 跳转到店铺活动列表
     *
     * @param activityId
     * @param title
     */
    @JavascriptInterface
    fun jumpIntoActivity(activityId: String?, title: String?) {
        ARouter.getInstance()
                .build("/shop/position")
                .withString("activityId", activityId)
                .withString("title", title)
                .navigation()
    }

    /**
     * 跳转到店铺活动列表
     *
     * @param activityId
     * @param title
     */
    @JavascriptInterface
    fun jumpActListWithChannel(activityId: String?, title: String?, orderChannel: String?) {
        ARouter.getInstance()
                .build("/shop/position")
                .withString("activityId", activityId)
                .withString("title", title)
                .withString("channel_order_param", orderChannel ?: "")
                .navigation()
    }

    /**
     * 跳转到限时抢购商品列表
     */
    @JavascriptInterface
    fun jumpIntoFlashSaleActivity(id: String?, title: String?) {
        // An implicit intent built from an action string; with a null context the ?. call skips
        // the start.
        val intent = Intent("com.peldetec.yuanzi.module.mall.activity.FlashSaleGoodsActivity")
        intent.putExtra("activityId", id)
        intent.putExtra("title", title)
        context?.startActivity(intent)
    }

    @JavascriptInterface
    fun openEventPageActivity(json: String) {
        // Only a live Activity may start the result-returning routes below.
        if (context == null || context !is Activity) return
        val activity = context as Activity
        if (activity.isFinishing || activity.isDestroyed) return
        try {
            // getString throws JSONException when fromType is missing or the json is malformed;
            // the catch only prints it, so nothing opens.
            val fromType = JSONObject(json).getString("fromType")
            // fromType "1" and "2" open different screens, both with request code 10001; any other
            // value shows a toast.
            if (fromType == "1") {
                ARouter.getInstance()
                        .build("/ad/LeImageTextActivity")
                        .navigation(context as Activity?, 10001)
            } else if (fromType == "2") {
                ARouter.getInstance()
                        .build("/ad/LeTravelImageTextActivity")
                        .navigation(context as Activity?, 10001)
            } else {
                ToastUtils.showToast("类型异常，跳转失败")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 展示广告 国庆活动
     *
     * @param json
     */
    @JavascriptInterface
    fun showAdImageTextForNationalDayActivities(json: String) {
        if (context == null || context !is Activity) return
        val activity = context as Activity
        if (activity.isFinishing || activity.isDestroyed) return
        try {
            val adPosId = JSONObject(json).getString("adPosId")
            // The ad service is looked up through ARouter, and the empty lambda ignores its
            // completion callback.
            ARouter.getInstance().navigation(IModuleAdService::class.java)
                    .showADMobileTextImage(activity, adPosId) {}
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun showAdVideoForNationalDayActivities(json: String) {
        if (context == null || context !is Activity) {
            // Unlike the other ad entry points, a failed guard here tells the user through a toast
            // on the UI thread.
            ToastUtils.showToastOnUi("加载异常，上下文参数错误")
            return
        }
        val activity = context as Activity
        if (activity.isFinishing || activity.isDestroyed) {
            ToastUtils.showToastOnUi("页面加载异常")
            return
        }
        try {
            // adPosition must be numeric text: "3" becomes 3, while "abc" throws
            // NumberFormatException, which the general catch below turns into a toast.
            val adPosition = JSONObject(json).getString("adPosition")
            val adService = (ARouter.getInstance().navigation(IModuleAdService::class.java))
            adService.showAdReward(activity, adPosition.toInt(), object : IAdAwardListener {
                // The interface's default onAdLoad runs first, then the loading toast is posted
                // through this class's showShortToast.
                override fun onAdLoad(position: Int) {
                    super.onAdLoad(position)
                    showShortToast("正在加载，请稍候...")
                }

                override fun onAdShow(position: Int) {
                    // Sets the flag on the host page only when the host is a BaseLeWebActivity.
                    if (context is BaseLeWebActivity) {
                        val activity = context as BaseLeWebActivity
                        activity.adLoadSuccess = true
                    }
                }

                // A true isGetReward calls adVideoShowSuccess. A false one asks the user to keep
                // watching, and any other host type gets an unsupported-type toast.
                override fun onAdReward(position: Int, isGetReward: Boolean) {
                    if (context is BaseLeWebActivity) {
                        val activity = context as BaseLeWebActivity
                        if (isGetReward) {
                            activity.adVideoShowSuccess()
                        } else {
                            showToast("广告未完成，请继续观看")
                        }
                    } else {
                        showToast("加载失败！不支持的类型")
                    }
                }

                override fun onAdFail(position: Int, code: String?, errorMsg: String?) {
                    // code is interpolated as-is, so a null code prints as "null : ...".
                    showToast("$code : 加载视频广告失败")
                    if (context is BaseLeWebActivity) {
                        val activity = context as BaseLeWebActivity
                        activity.adVideoShowFail()
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            showToast("加载异常")
        }
    }
    /**
     * 直播相关
     */
    @JavascriptInterface
    fun setLiveTab(tab: Long) {
        // Stores the tab as a Long under "live_tab"; nothing is returned to the page.
        PrefTool.putLong("live_tab", tab)
    }

    /**
     * 常用功能相关
     */
    @JavascriptInterface
    fun getLocatinonAdCode(): String { //获取定位城市
        // Returns whatever PrefTool has stored for this key, unchanged.
        return PrefTool.getString("locationAdCode")
    }
    @JavascriptInterface
    fun getCoordinate(): String { //获取定位坐标
        return PrefTool.getString("latitude_longitude")
    }
    /**
     * The overload chain fills a missing path with "" and a missing type with 0. Every form ends
     * in the three-argument open method, so subclasses override one method.
     */
    @JavascriptInterface
    fun jumpWxMini(originId:String){
       this.jumpWxMini(originId,"")
    }
    @JavascriptInterface
    fun jumpWxMini(originId:String, path:String){
        this.jumpWxMini(originId, path,0)
    }
    /**
     * @param originId 原始id
     * @param path 指定页面路径
     * @param type 类型
     */
    @JavascriptInterface
    open fun jumpWxMini(originId:String, path:String, type: Int) {
        // Without a context or originId the service is never looked up.
        if (context == null || TextUtils.isEmpty(originId)) return
        ARouter.getInstance().navigation(IModuleAppService::class.java)
                .jumpWxMini(context!!, originId, path, type)
    }
    /**
     * 跳转兑换详情
     */
    @JavascriptInterface
    fun jumpIntoExchangeDetails(url: String?) {
        if (context == null || TextUtils.isEmpty(url)) return
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        // Same as jumpWebAct, but also sends an empty title extra.
        intent.putExtra("title", "")
        context?.startActivity(intent)
    }
    /**
     * 跳转直播观看页面
     *
     * @param json
     */
    @JavascriptInterface
    fun goLiveRoom(json:String?) {
        // Unlike the two-argument goLiveRoom, this form also rejects empty json and sends no INDEX
        // extra.
        if (context == null || TextUtils.isEmpty(json) || (!CheckLogin.isLogined(context!!))) {
            return
        }
        //原子链直播列表
        ARouter.getInstance()
                .build("/live/audience")
                .withString("From", "原子链直播列表")
                .withString("object", json)
                .navigation()
    }

    // 点播功能
    /**
     *  跳转点播页面
     * @param json
     * @param isPlayback true 直播回放
     */
    @JavascriptInterface
    fun goVideoRoom(json: String?, isPlayback:Boolean) {
        if (context == null || TextUtils.isEmpty(json) || (!CheckLogin.isLogined(context!!))) {
            return
        }
        // isPlayback is sent under the "type" key, not under a key with its own name.
        ARouter.getInstance()
            .build("/live/LiveVideoPlayActivity")
            .withBoolean("type", isPlayback)
            .withString("object", json)
            .navigation()
    }
    /**
     * 上报页面到时长信息
     */

    @JavascriptInterface
    fun pageStatistics(upPageId:String?,pageId:String?){
        // Only the page ids are recorded; the other fields are null or empty, and the time comes
        // from StatisticsUtil.getTimeInfo().
        StatisticsUtil.savePageInfo(upPageId, null, pageId, "",null,null, StatisticsUtil.getTimeInfo())
    }
    /**
     * 上报页面到时长信息
     */
    @JavascriptInterface
    fun pageStatisticsDetail(upPageId: String?,pageId: String?,lastType: String?,productId: String?){
        // This variant also fills lastType and productId, so both sit in the same record as the
        // page ids.
        StatisticsUtil.savePageInfo(upPageId, lastType, pageId, productId,null,null, StatisticsUtil.getTimeInfo())
    }

    /**
     * 显示短时间提示语
     *
     */

    @JavascriptInterface
    fun showShortToast(text: String?) {
        // Empty text returns before anything is posted to the UI thread.
        if (TextUtils.isEmpty(text)) {
            return
        }
        runOnUiThread(Runnable {
            ToastUtils.showShortToast(text)
        })
    }

    /**
     * 显示长时间提示语
     *
     */

    @JavascriptInterface
    fun showToast(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        runOnUiThread(Runnable {
            ToastUtils.showToast(text)
        })
    }

    /**
     * 居中显示提示语
     *
     */

    @JavascriptInterface
    fun showCenterToast(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        runOnUiThread(Runnable {
            ToastUtils.centerToast(text)
        })
    }
    /**
     * Every UI-thread post goes through here and needs a live Activity; otherwise the runnable is
     * dropped without notice, so toasts do not show for a non-Activity context.
     */
    protected fun runOnUiThread(runnable: Runnable) {
        if(context != null && context is Activity){
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) return
            activity.runOnUiThread(runnable)
        }
    }
}
