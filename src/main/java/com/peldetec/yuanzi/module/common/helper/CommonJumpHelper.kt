/*
 * Turns jump descriptions into screen navigation, mostly as ARouter routes carrying typed extras.
 * jump chooses between an explicit route and a special type; jumpSpecial switches on the bean's
 * specialType, parses its query-style params through getParamsMap and hands off to the dedicated
 * jump methods, several of which first apply isCheckLogin or CheckLogin. The live-list and
 * life-service jumps are asynchronous: they send a network request and navigate or start the
 * service only inside the observer callback. No state is kept between calls apart from values read
 * from and written to PrefTool.
 */
package com.peldetec.yuanzi.module.common.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.CommonJumpBean
import com.lorrovia.data.common.LeOpenIdBean
import com.lorrovia.data.common.RoomInfo
import com.lorrovia.data.common.RoomInfoModel
import com.lorrovia.data.statistics.StatisticsEntry
import com.google.gson.Gson
import com.sydator.life.sdk.LifeIntent
import com.sydator.life.sdk.LifeService
import com.sydator.wangzhuan.common.init.LifeConfig
import com.vondear.rxtool.RxAppTool
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.constants.ActivityConstants
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.TUtils
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.getDeviceName

/**
 * Holds no instance state; every entry point lives in the companion object.
 */
class CommonJumpHelper {

    companion object {

        /**
         * 商城首页 标识
         */
        const val JUMP_MALL = 1000
        /**
         * 商品详情 标识
         */
        const val JUMP_MALL_PRODUCT_DETAIL = 1001
        /**
         * 活动列表 标识
         */
        const val JUMP_ACT_LIST = 1002

        /**
         * 直播列表页 标识
         */
        const val JUMP_LIVE = 2000

        /**
         * 跳外链 标识
         */
        const val JUMP_H5_OUT_LINK = 3000
        /**
         * 跳app内 标识
         */
        const val JUMP_H5_IN_LINK = 3001
        /**
         * 跳能量专区页 标识
         */
        const val JUMP_H5_ENERGY = 3002

        /**
         * 普通页面跳转 标识
         */
        const val JUMP_COMMON_PAGE = 4000

        /**
         * 跳转
         */
        @JvmStatic
        fun jump(
            context: Context,
            router: String?,
            jumpBean: CommonJumpBean? = null
        ) {
            // An empty router dispatches on the bean's type; a non-empty router navigates to that
            // route with the bean's params.
            if (TextUtils.isEmpty(router)) { // 跳转路由为空，根据类型跳转
                // Reached when router is null or empty; a null jumpBean then falls through to the
                // upgrade toast in jumpSpecial.
                jumpSpecial(context, jumpBean)
            } else {
                // The bean's specialType and other fields are ignored on this path; only its
                // params string is forwarded, and a null bean sends no extras.
                jumpCommonPage(router, jumpBean?.params)
            }
        }

        /**
         * 跳转特殊页面
         */
        @JvmStatic
        fun jumpSpecial(
            context: Context,
            bean: CommonJumpBean?
        ) {
            // isCheckLogin returns true only when login is required and the user is not logged in,
            // and the whole jump is then abandoned; a null bean, or any isNeedLogin other than "1"
            // or "2", passes straight through.
            if (isCheckLogin(context, bean?.isNeedLogin)) { // 有需要登录的地方，先处理登录问题
                return
            }
            // A null bean or null specialType becomes -1. That matches no constant and lands in
            // the else branch that shows the upgrade toast.
            val type = bean?.specialType ?: -1
            when(type) {
                JUMP_MALL -> { //商城首页
                    jumpMallHome()
                }
                JUMP_MALL_PRODUCT_DETAIL -> { // 商品详情
                    val params = getParamsMap(bean?.params)
                    // Param values are Strings unless they were "true" or "false". For params
                    // "id=25" the id is 25, while "id=abc" or a missing id yields -1, which is
                    // still sent to the detail page.
                    val id = (params?.get("id") as? String)?.toIntOrNull() ?: -1
                    jumpProductDetail(id)
                }
                JUMP_ACT_LIST -> { // 活动列表
                    val params = getParamsMap(bean?.params)
                    // A missing key gives "". A Boolean value such as activityId=true gives null
                    // through the safe cast. In both cases jumpActListActivity returns early on
                    // the empty id.
                    val activityId = if (params != null && params.containsKey("activityId")) {
                        params["activityId"] as? String
                    } else
                        ""
                    val title = if (params != null && params.containsKey("title")) {
                        params["title"] as? String
                    } else
                        ""
                    jumpActListActivity(context, activityId, title ?: "", bean?.isNeedLogin)
                }
                JUMP_H5_OUT_LINK -> { // 外链
                    jumpOutLink(context, bean?.outLink, bean?.isNeedLogin)
                }
                JUMP_H5_IN_LINK -> { // app内
                    val inLink = bean?.inlink ?: ""
                    // The title is always empty on this path. An isFinish of "1" closes the
                    // calling Activity after the web page is requested.
                    jumpAppLink(context, inLink, "", bean?.isFinish)
                }
                JUMP_H5_ENERGY -> { // 能量专区
                    jumpEnergyWeb(context, bean?.inlink)
                }
                JUMP_COMMON_PAGE -> { // 普通页面
                    jumpCommonPage(bean?.router, bean?.params)
                }
                JUMP_LIVE -> { // 直播列表
                    val params = getParamsMap(bean?.params)
                    // The index defaults to 0 when absent or not numeric. For params "index=3" the
                    // room list opens at position 3, unless the user's own live room is found
                    // first.
                    val index = (params?.get("index") as? String)?.toIntOrNull() ?: 0
                    jumpAndQueryLiveListRoom(context, index)
                }
                else -> ToastUtils.showToast("当前版本过低，请升级至最新版本体验新功能")
            }
        }

        /**
         *  跳转普通页面
         */
        fun jumpCommonPage(router: String?, params: String?) {
            // A null or empty router does nothing, so the !! on the next line cannot throw.
            if (TextUtils.isEmpty(router)) {
                return
            }
            val paramsMap = getParamsMap(params)
            val postCard = ARouter.getInstance().build(router!!)
            if (paramsMap != null) {
                // Boolean values from getParamsMap go in as Boolean extras and everything else as
                // Strings; "a=1&b=true" gives withString("a","1") and withBoolean("b",true).
                for ((key, value) in paramsMap) {
                    if (value is Boolean) {
                        postCard.withBoolean(key, value)
                    } else {
                        postCard.withString(key, value.toString())
                    }
                }
            }
            postCard.navigation()
        }

        /**
         * 跳转商城首页
         */
        @JvmStatic
        fun jumpMallHome() {
            ARouter.getInstance().build("/mall/home").navigation()
        }

        /**
         * 跳转商品详情页
         */
        @JvmStatic
        fun jumpProductDetail(
            productId: Int,
            type: Int? = -1,
            channel: Int? = -1,
            orderChannel: String? = "",
            lastPageId: String? = "",
            lastPageType: String? = "",
            roomId: String? = "",
            inviterId: String? = "", // 邀请人id
            from: String? = "" // 上一页面
        ) {
            // Optional arguments use -1 or an empty string to mean absent. A null or negative type
            // or channel, and any empty string, are left out of the extras, so
            // jumpProductDetail(25) carries only id.
            val postCard = ARouter.getInstance().build("/mall/commodity").withInt("id", productId)
            if (channel != null && channel >= 0) { // 商品渠道
                postCard.withInt("channel", channel)
            }
            if (type != null && type >= 0) {
                postCard.withInt("type", type)
            }
            if (!TextUtils.isEmpty(roomId)) { // 直播房间
                postCard.withString("roomId", roomId)
            }
            if (!TextUtils.isEmpty(inviterId)) { // 邀请人
                postCard.withString("inviterId", inviterId)
            }
            if (!TextUtils.isEmpty(orderChannel)) { // 订单渠道
                postCard.withString("channel_order_param", orderChannel)
            }
            if (!TextUtils.isEmpty(lastPageId)) {
                postCard.withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), lastPageId) // 上一页面id
            }
            if (!TextUtils.isEmpty(lastPageType)) {
                postCard.withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), lastPageType) // 上一页面类型
            }
            if (!TextUtils.isEmpty(from)) {
                postCard.withString("From", from)
            }
            postCard.navigation()
        }


        // 直播

        /**
         * 查询直播列表后跳转直播间，列表为空或请求失败时跳转主页Tab
         */
        @JvmStatic
        fun jumpAndQueryLiveListRoom(context: Context, index: Int) {
            // The request is asynchronous and navigation happens only inside the observer
            // callbacks, so this method returns before any page opens.
            CommonApiHelper.requestLiveList(context, object :
                MyObserver<RoomInfoModel?>(context, true) {
                override fun onSuccess(result: RoomInfoModel?) {
                    val list =
                        result?.list?.list?.map {
                            RoomInfo().apply {
                                roomId = it.roomId
                                roomName = it.title
                                ownerId = it.liveUserId
                                coverUrl = it.liveImgUrl
                                streamUrl = it.livePullPath
                                number = it.watchNum ?: 0
                                ownerAvatar = it.liveUserHead
                                ownerName = it.liveUserName
                            }
                        } ?: arrayListOf()
                    if (list.isEmpty()) {
                        // An empty list falls back to tab 1 of the main page, the same target used
                        // on failure and on error.
                        goMainTab(1)
                    } else {
                        // 自己开播显示自己的 根据liveAccount 和 accountId定位
                        var i = -1
                        result?.list?.list?.let {
                            // The search runs over the raw server list, whose order and size match
                            // the mapped list, so i is a position in the JSON passed on. A match
                            // is the first room whose liveAccount equals the stored accountId and
                            // whose status is 2.
                            i =
                                it.indexOfFirst {
                                    it.liveAccount == PrefTool.getString("accountId")
                                            && it.status == 2
                                }
                        }
                        if (i == -1) {
                            // When the user has no own room in the list, the caller's index is
                            // used as is; for example, index 3 opens the fourth room.
                            i = index
                        }
                        // The whole room list is serialized, so the audience page receives it
                        // together with the start position.
                        val json = Gson().toJson(list)
                        jumpLiveRoom(context, json, i)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    goMainTab(1)
                }

                override fun onError(e: Throwable) {
                    goMainTab(1)
                }
            })
        }


        /**
         * 跳转直播间
         */
        @JvmStatic
        fun jumpLiveRoom(context: Context, json: String, index: Int) {
            // Navigation happens only when CheckLogin.isLogined(context) returns true; otherwise
            // this method opens nothing.
            if (CheckLogin.isLogined(context)) {
                ARouter.getInstance()
                    .build("/live/audience")
                    .withString("From", "原子链直播列表")
                    .withInt("INDEX", index)
                    .withString("object", json)
                    .navigation()
            }
        }

        @JvmStatic
        fun goMainTab(tagIndex: Int) {
            // Opens the main page with the TAG extra set to TAG_7777 and MAIN_INDEX set to the tab
            // to select.
            ARouter.getInstance()
                .build("/app/main")
                .withInt(ActivityConstants.TAG, ActivityConstants.TAG_7777)
                .withInt(ActivityConstants.MAIN_INDEX, tagIndex)
                .navigation()
        }

        /**
         * 跳转外链
         */
        @JvmStatic
        fun jumpOutLink(context: Context, link: String?, isNeedLogin: String?) {
            // A null or empty link does nothing, and the login rule is applied only once there is
            // a link to open.
            if (!link.isNullOrEmpty()) {
                if (isCheckLogin(context, isNeedLogin)) {
                    return
                }
                // An implicit VIEW intent lets the system pick the app that handles the link's
                // scheme. startActivity is called on the given context directly.
                val intentdata = Intent()
                intentdata.action = "android.intent.action.VIEW"
                intentdata.data = Uri.parse(link)
                context.startActivity(intentdata)
            }
        }

        /**
         * 跳转App内H5页面
         */
        @JvmStatic
        fun jumpAppLink(context: Context, url: String?, title: String?, isFinish: String? = "") {
            if (TextUtils.isEmpty(url)) {
                return
            }
            ARouter
                .getInstance()
                .build("/ad/X5WebXieChengActivity")
                .withString("title", title ?: "")
                .withString("url", url)
                .navigation()
            // Finishing happens after navigation is requested, and only for an Activity that is
            // not already finishing or destroyed. A non-Activity context, or any other isFinish
            // value, leaves the caller open.
            if (isFinish == "1") { // 是否finish当前页面
                if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                    context.finish()
                }
            }
        }

        /**
         * 跳转能量专区页面
         */
        @JvmStatic
        fun jumpEnergyWeb(context: Context, url: String?, title: String = "") {
            if (TextUtils.isEmpty(url)) {
                return
            }
            // Unlike jumpActListActivity, this jump always requires login and does not consult any
            // isNeedLogin flag.
            if (CheckLogin.isLogined(context)) {
                ARouter
                    .getInstance()
                    .build("/shop/ASelfBuiltMallWeb")
                    .withString("title", title)
                    .withString("url", url)
                    .navigation()
            }
        }

        /**
         * 跳转活动列表页面
         */
        @JvmStatic
        fun jumpActListActivity(
            context: Context,
            actId: String?,
            title: String = "",
            isNeedLogin: String?
        ) {
            // The empty-id check runs before the login check, so a missing activity id never
            // triggers a login check.
            if (TextUtils.isEmpty(actId)) {
                return
            }
            if (isCheckLogin(context, isNeedLogin)) {
                return
            }
            ARouter
                .getInstance()
                .build("/shop/position")
                .withString("activityId", actId)
                .withString("title", title)
                .navigation()
        }

        // 登录相关

        /**
         * 是否需要登录
         */
        @JvmStatic
        private fun isCheckLogin(context: Context, isNeedLogin: String?): Boolean {
            // A value of "1" checks login with the context, while "2" calls isLogined() without
            // one. Any other value, including null, returns false, meaning no login is required.
            return (isNeedLogin == "1" && !CheckLogin.isLogined(context))
                    || (isNeedLogin == "2" && !CheckLogin.isLogined())
        }

        /**
         * 跳转参数类型
         */
        @JvmStatic
        private fun getParamsMap(params: String?): Map<String, Any>? {
            // Null or empty input returns null, which callers treat as no extras. Any other input
            // returns a map, which may be empty.
            if (TextUtils.isEmpty(params)) {
                return null
            }
            val map = HashMap<String, Any>()
            try {
                // Splits "a=1&b=true&c=" into pairs. It stores a as "1" and b as Boolean true, and
                // drops c because its value is empty.
                val list = params?.split("&") ?: arrayListOf()
                list.forEach {
                    // A pair with no '=' gets an empty value and is dropped; only the first two
                    // parts of each split are read.
                    val itemList = it.split("=")
                    val key = itemList.getOrNull(0) ?: ""
                    val value = itemList.getOrNull(1) ?: ""
                    // Boolean literals are stored even when the key is empty, whereas string
                    // values need both a key and a value.
                    if (value == "true") {
                        map[key] = true
                    } else if (value == "false") {
                        map[key] = false
                    } else {
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            map[key] = value
                        }
                    }
                }
            } catch (e: Exception) {
                // When an exception occurs, the entries parsed so far are still returned.
                e.printStackTrace()
            }
            return map
        }

        @JvmStatic
        fun jumpKefuActivity(context: Context) {
            // The customer service list opens only for a logged-in user.
            if (CheckLogin.isLogined(context)) {
                ARouter
                    .getInstance()
                    .build("/app/onlineKefuList") //在线客服
                    .navigation()
            }
        }

        // 乐刷

        /**
         * 查询乐刷openId后启动乐刷生活服务
         */
        @JvmStatic
        fun jumpLifeService(context: Context, clazz: Class<*>? = null, intent: LifeIntent? = null) {
            // An invalid context stops the jump before any request is made.
            if (!isValidContext(context)) { // context 无效时不跳转
                return
            }
            val map = HashMap<String, Any>()
            map["appId"] = "YOUR_LESHUA_APP_ID"
            // The openId query runs on IO and delivers on the main thread. Only onSuccess is
            // overridden, so failures are left to MyObserver's own handling.
            ApiCommonClient.getApiService().queryLeShuaOpenId(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<LeOpenIdBean>(context) {
                    override fun onSuccess(result: LeOpenIdBean?) {
                        val openId = result?.openId ?: ""
                        // A null or empty openId shows the life_id_is_null string instead of
                        // starting the service.
                        if (TextUtils.isEmpty(openId)) {
                            ToastUtils.showToast(context?.getString(R.string.life_id_is_null) ?: "")
                        } else {
                            // The openId is cached in preferences under "le_open_id" before the
                            // service starts.
                            PrefTool.putString("le_open_id", openId)
                            // The host URL, download URL, nickname and avatar come from stored
                            // preferences; the host URL falls back to an empty string when unset.
                            val config = LifeConfig.getInstance()
                                .setOnLine(true)
                                .setShowMine(true)
                                .setOpenId(openId)
                                .setHostUrl(
                                    PrefTool.getString(
                                        "le_host_url",
                                        ""
                                    )
                                )
                                .setAppName("Meta")
                                .setDeviceName(getDeviceName())
                                .setDebug(false)
                                .setDownLoadAppUrl(PrefTool.getString("down_load_app_url_le"))
                                .setMetaName(PrefTool.getString("nickname")) // 设置昵称
                                .setMetaHead(PrefTool.getString("headImage")) // 设置头像
                                .setAppVersion(RxAppTool.getAppVersionName(globalContext()))
                            // A caller-supplied class wins. Otherwise the ad activity is looked up
                            // by name through TUtils.forName, and if that returns null, no ad
                            // activity is set on the config.
                            if (clazz != null) {
                                config.setLifeAdActivityName(clazz)
                            } else {
                                TUtils.forName("com.peldetec.yuanzi.module.ad.ui.activity.LeFunctionAwardActivity")
                                    ?.let { config.setLifeAdActivityName(it) }
                            }
                            // Starts the service with the built config, an empty string as the
                            // second argument and the caller's optional LifeIntent.
                            LifeService.start(
                                config,
                                "",
                                intent
                            )
                        }
                    }
                })
        }

        /**
         * 跳转订单详情页面 status 订单状态[1待支付 2待发货 3已关闭 6部分发货 7待收货 8已完成]
         */
        @JvmStatic
        fun goOrderDetailActivity(status: Int, orderId: String) {
            // Each status maps to its own order route carrying orderId. Statuses 8, 9 and 10 share
            // the finished page, and any other status, such as 4 or 5, only shows an error toast.
            when (status) {
                1 -> { // 待支付
                    ARouter.getInstance().build("/mall/nopay").withString("orderId", orderId).navigation()
                }
                2 -> { // 待发货
                    ARouter.getInstance().build("/mall/pay").withString("orderId", orderId).navigation()
                }
                3 -> { // 已关闭
                    ARouter.getInstance().build("/mall/close").withString("orderId", orderId).navigation()
                }
                6 -> { // 部分发货
                    ARouter.getInstance().build("/mall/partsent").withString("orderId", orderId).navigation()
                }
                7 -> { // 已发货
                    ARouter.getInstance().build("/mall/send").withString("orderId", orderId).navigation()
                }
                8, 9, 10 -> {
                    ARouter.getInstance().build("/mall/finish").withString("orderId", orderId).navigation()
                }
                else -> {
                    ToastUtils.showToast("订单信息有误，请联系客服")
                }
            }
        }

        /**
         * 跳转抵扣通道页面
         */
        @JvmStatic
        fun jumpDeductionZonePage(lastPageId: String = "", orderChannel: String = "") {
            // Both extras are always added, empty strings included, unlike jumpProductDetail,
            // which omits empty values.
            ARouter
                .getInstance()
                .build("/shop/deduction")
                .withString("channel_order_param", orderChannel) // 订单渠道
                .withString("last_page_id", lastPageId) // 上一页面id
                .navigation()
        }
    }
}
