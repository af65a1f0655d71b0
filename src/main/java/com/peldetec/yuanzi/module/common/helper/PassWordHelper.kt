/*
 * Watches the clipboard when an activity opens, has the server resolve recognised text, and shows
 * a matching dialog whose confirm button routes to the target screen. getClipboard is the entry
 * point. The "copy" flag makes one call clear the clipboard and stop. Otherwise, after 500 ms, it
 * sends alliance platform links through requestAlliancePlatformLink, showAllianceLinkDialog and
 * showRedPkgDialog, and sends share passwords through requestFindWordByShare, which dispatches on
 * shareType 1–5 to one of five dialog builders. A live-room share whose room is broadcasting goes
 * through getListToLive, which builds an ordered room list for the audience screen. Resolved text
 * is cleared from the clipboard so it is not processed twice, and entry events are saved through
 * StatisticsUtil.
 */
package com.peldetec.yuanzi.module.common.helper

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.LiveRoomListBean
import com.lorrovia.data.common.RoomInfo
import com.lorrovia.data.common.RoomInfoModel
import com.lorrovia.data.common.SharePassWord
import com.lorrovia.data.life.AllianceConvertLinkData
import com.lorrovia.data.life.AllianceLinkBean
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.vondear.rxtool.RxClipboardTool
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.dialog.AllianceRedPkgDialog
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.global.isValidActivity
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper
import com.peldetec.yuanzi.module.common.net.helper.LifeApiHelper
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import io.reactivex.schedulers.Schedulers

/**
 * @description 检测，口令
 */
fun getClipboard(context: Activity, inflate: View) {
    // Returns at once when isValidActivity rejects the activity, so neither the clipboard nor any
    // dialog is touched.
    if (!isValidActivity(context)) {
        return
    }
    // When the "copy" flag is set, the clipboard is overwritten, cleared and the flag reset, and
    // detection is skipped for this call only; the next call proceeds to the delayed check.
    if (PrefTool.getBoolean("copy")) {
        RxClipboardTool.copyText(context, "")//重置剪切板内容
        RxClipboardTool.clear(context)
        PrefTool.putBoolean("copy", false)//下次进入就不会再走这里了
        return
    }
    // Detection runs 500 ms later on the view's handler, and the activity is checked again inside
    // because it may have finished during the delay.
    inflate.postDelayed({
        if (!isValidActivity(context)) {
            return@postDelayed
        }
        val text = RxClipboardTool.getText(context)
        // Only non-empty text is inspected, and only while a user is logged in.
        if (!text.isNullOrEmpty() && CheckLogin.isLogined()) {
            // Alliance platform links take priority and bypass both the "copy_pay" duplicate check
            // and the marker test below.
            if (AllianceLinkPlatformHelper.isTargetPlatform(text.toString())) {
                requestAlliancePlatformLink(context, text.toString())
                return@postDelayed
            }

            //查看是否还是同一个口令，同一个口令只出现一次
            val passWord = PrefTool.getString("copy_pay")
            // Text equal to the stored "copy_pay" string is ignored; an empty stored value
            // disables this check.
            if (!TextUtils.isEmpty(passWord) && passWord == text) {
                return@postDelayed
            }
            //按口令前缀识别
            if (text.toString().contains("Ag") || text.toString().contains("Rc") || text.toString().contains("Rp") || text.toString().contains("Lr") || text.toString().contains("Ep")) {
                requestFindWordByShare(context, text.toString())
            }
        }
    }, 500)
}


/**
 * Empty text or an invalid activity sends no request; the copied text is handed to convertLink
 * unchanged.
 */
private fun requestAlliancePlatformLink(context: Activity, text: String) {
    if (!isValidActivity(context) || text.isEmpty()) {
        return
    }

    LifeApiHelper.convertLink(text, object : MyObserver<AllianceConvertLinkData>(context, false) {
        override fun onSuccess(result: AllianceConvertLinkData?) {
            // A dialog appears only when both the response and its data are non-null; errors and
            // failures are dropped silently and leave the clipboard untouched.
            result?.apply {
                data?.apply {
                    showAllianceLinkDialog(context, this)
                }
            }
        }

        override fun onError(e: Throwable) {

        }

        override fun onFailure(code: Int, errorMsg: String) {

        }

    })
}

/**
 * Shows a non-cancelable product dialog for a converted platform link, or nothing when the goods
 * name or click URL is missing. The price line reads "<platform name>:￥<price>", so platform "JD"
 * with goodsPrice "19.9" gives "京东:￥19.9". An unknown platform code gives ":￥19.9", and an empty
 * price leaves the line blank.
 */
fun showAllianceLinkDialog(context: Activity, data: AllianceLinkBean) {
    if (!isValidActivity(context)) {
        return
    }

    val productName = data.goodsName ?: ""
    val goodsUrl = data.clickUrl ?: ""
    if (productName.isEmpty() || goodsUrl.isEmpty()) {
        return
    }

    val contentView: View = View.inflate(context, R.layout.dialog_alliance_platform_link, null)
    contentView.findViewById<TextView>(R.id.tv_product_name).text = productName
    // Maps the platform code to its display name; any other code, including null, yields an empty
    // name.
    val platformName: String = when(data.platform) {
        "JD" -> "京东"
        "TB" -> "淘宝"
        "PDD" -> "拼多多"
        "DY" -> "抖音"
        else -> ""
    }
    contentView.findViewById<TextView>(R.id.tv_platform_price).text = if(TextUtils.isEmpty(data.goodsPrice)) "" else "${platformName}:\uffe5${data.goodsPrice}"
    val linkDialog: CustomDialog = CustomDialog.Builder(context)
            .setView(contentView)
            .setCanceledOnTouchOutside(false)
            .create()
    // With outside touch and back cancellation both disabled, only the order and close buttons can
    // dismiss the dialog.
    linkDialog.setCancelable(false)

    val tvToOrder: View = contentView.findViewById(R.id.tv_to_order)
    tvToOrder.setOnClickListener {
        // The red-packet dialog is shown before this dialog is dismissed, so the dismiss listener
        // clears the clipboard while the red-packet dialog is already up.
        showRedPkgDialog(context, data)
        linkDialog.dismiss()
    }

    val iconClose: View = contentView.findViewById(R.id.iv_close)
    iconClose.setOnClickListener {
        linkDialog.dismiss()
    }

    // Clearing on every dismissal, by either button, keeps the same link from being detected again
    // on the next getClipboard call.
    linkDialog.setOnDismissListener {
        RxClipboardTool.clear(context)
    }
    linkDialog.show()
}

/**
 * Shows the red-packet dialog; however it is dismissed, the app then navigates to the alliance
 * red-packet detail page with the bean attached as a Parcelable under "object" and clears the
 * clipboard.
 */
private fun showRedPkgDialog(context: Activity, bean: AllianceLinkBean) {
    if (!isValidContext(context)) {
        return
    }
    val redPkgDialog = AllianceRedPkgDialog(context)
    redPkgDialog.setOnDismissListener {
        ARouter.getInstance().build("/app/allianceRedDetail")
                .withParcelable("object", bean)
                .navigation()
        RxClipboardTool.clear(context)
    }
    redPkgDialog.show()
}


/**
 * Asks the server which share a password denotes; an invalid activity or empty text sends no
 * request.
 */
private fun requestFindWordByShare(context: Activity, text: String) {
    if (!isValidActivity(context) || TextUtils.isEmpty(text)) {
        return
    }
    //查明确的分享信息
    CommonApiHelper.findWordByShare(text, object : MyObserver<SharePassWord?>(context) {
        override fun onSuccess(result: SharePassWord?) {
            // A null result leaves the clipboard as it is, so the same text can be tried again on
            // a later call.
            result ?: return
            // The clipboard is cleared before the dialog is chosen, so a shareType outside 1–5
            // shows nothing and the text is still consumed.
            RxClipboardTool.clear(context)
            when {
                //活动
                result.shareType == 1 -> showShareActivityDialog(context, result)
                //商品
                result.shareType == 2 -> showShareProductDialog(context, result)
                //红包
                result.shareType == 3 -> showShareRedPackageDialog(context, result)
                //直播间
                result.shareType == 4 -> showShareLiveRoomDialog(context, result)
                //好友付款
                result.shareType == 5 -> showShareFriendPayPasswordDialog(context, result)
            }
        }

        // A failure also clears the clipboard, so a rejected password is not sent again on the
        // next check.
        override fun onFailure(code: Int, errorMsg: String) {
            super.onFailure(code, errorMsg)
            RxClipboardTool.clear(context)
        }
    })
}


//活动口令Dialog
fun showShareActivityDialog(context: Activity, result: SharePassWord) {
    if (!isValidActivity(context)) {
        return
    }

    // Declared before the click listener so the lambda can capture it; it is assigned only after
    // the listener is set, hence the safe calls.
    var shareDialog: CustomDialog? = null
    val contentView: View = View.inflate(context, R.layout.dialog_share_activity, null)
    // The title is the who_share_activity format string filled with the sharer's user name.
    contentView.findViewById<TextView>(R.id.tv_share_title).text = String.format(context.getString(R.string.who_share_activity), result.userName)
    val tvConfirm: TextView = contentView.findViewById(R.id.tv_share_confirm)
    tvConfirm.setOnClickListener {
        // Opens the shop position screen with the sharer as inviter and the activity id, both
        // converted to strings.
        ARouter.getInstance().build("/shop/position")
                .withString("inviterId", result.userId.toString())
                .withString("activityId", result.activityId.toString())
                .navigation()

        shareDialog?.dismiss()
    }


    shareDialog = CustomDialog.Builder(context).setView(contentView).setCanceledOnTouchOutside(false).create()
    shareDialog?.setCancelable(false)

    val ivClose: View = contentView.findViewById(R.id.iv_share_close)
    ivClose.setOnClickListener { shareDialog?.dismiss() }
    shareDialog?.show()
}


//商品口令Dialog
fun showShareProductDialog(context: Activity, result: SharePassWord) {
    if (!isValidActivity(context)) {
        return
    }

    var shareDialog: CustomDialog? = null
    val contentView: View = View.inflate(context, R.layout.dialog_share_commodity, null)
    contentView.findViewById<TextView>(R.id.tv_share_title).text = String.format(context.getString(R.string.who_share), result.userName)
    // Name, price and image all come from productInfo, and the price is shown with toString and no
    // currency sign.
    val productInfo = result.productInfo
    contentView.findViewById<TextView>(R.id.tv_share_content).text = productInfo.productName
    contentView.findViewById<TextView>(R.id.tv_share_price).text = productInfo.productPrice.toString()
    Glide.with(context)
            .load(productInfo.productImg)
            .into(contentView.findViewById<ImageView>(R.id.iv_share_commodity))
    val tvConfirm: TextView = contentView.findViewById(R.id.tv_share_confirm)
    tvConfirm.setOnClickListener {
        // The analytics event is recorded before navigation, with productType sent as "site".
        traceShareEnterProductDetailEvent(productInfo.productId.toString(), result.userId.toString(), result.productType.toString())
        // productType 0 opens the own mall page with the id converted to Int and a fixed type 11.
        // Any other type opens the union detail page with the id as a string and productType
        // passed as both INTENT_MALL_TYPE and type.
        if(result.productType == 0){
            ARouter.getInstance().build("/mall/commodity")
                    .withInt("id", productInfo.productId.toInt())
                    .withString("inviterId", result.userId.toString())
                    .withInt("channel", 1)
                    .withInt("type", 11)
                    .navigation()
        }else{
            ARouter.getInstance().build("/mall/union/detail")
                    .withString("INTENT_MALL_ID", productInfo.productId.toString())
                    .withInt("INTENT_MALL_TYPE", result.productType)
                    .withString("inviterId", result.userId.toString())
                    .withInt("channel", 1)
                    .withInt("type", result.productType)
                    .navigation()
        }

        shareDialog?.dismiss()
    }


    shareDialog = CustomDialog.Builder(context).setView(contentView).setCanceledOnTouchOutside(false).create()
    shareDialog?.setCancelable(false)

    val ivClose: View = contentView.findViewById(R.id.iv_share_close)
    ivClose.setOnClickListener { shareDialog?.dismiss() }
    shareDialog?.show()
}

//红包口令Dialog
fun showShareRedPackageDialog(context: Activity, result: SharePassWord) {
    if (!isValidActivity(context)) {
        return
    }

    var shareDialog: CustomDialog? = null
    val contentView: View = View.inflate(context, R.layout.dialog_share_redpacket, null)
    // The title uses sendUserName, not userName, as the other share dialogs do.
    contentView.findViewById<TextView>(R.id.tv_share_title).text = String.format(context.getString(R.string.who_share_redpacket), result.sendUserName)
    contentView.findViewById<TextView>(R.id.tv_share_content).text = result.redPacketTitle

    val tvConfirm: View = contentView.findViewById(R.id.tv_share_confirm)
    tvConfirm.setOnClickListener {
        // Here the dialog is dismissed before navigating to the red-packet detail with From set to
        // 2; both happen in the same click.
        shareDialog?.dismiss()
        ARouter.getInstance().build("/app/redpacketDetail")
                .withString("redId", result.totalRedPacketUuid)
                .withInt("From", 2).navigation()
    }


    shareDialog = CustomDialog.Builder(context).setView(contentView).setCanceledOnTouchOutside(false).create()
    shareDialog?.setCancelable(false)

    val ivClose: View = contentView.findViewById(R.id.iv_share_close)
    ivClose.setOnClickListener { shareDialog?.dismiss() }
    shareDialog?.show()
}

//直播间口令Dialog
fun showShareLiveRoomDialog(context: Activity, result: SharePassWord) {
    if (!isValidActivity(context)) {
        return
    }

    var shareDialog: CustomDialog? = null
    // Reuses the commodity layout, so the price tag and price views are hidden below.
    val contentView: View = View.inflate(context, R.layout.dialog_share_commodity, null)
    //初始化直播间View
    contentView.findViewById<TextView>(R.id.tv_share_title).text = String.format("%s邀你一起看", result.userName)

    val roomInfo = result.roomInfo

    val tvContent = contentView.findViewById<TextView>(R.id.tv_share_content)
    // A null room shows a single space as the name, and a null cover leaves the image view
    // unloaded.
    tvContent.text = roomInfo?.roomName ?: " "
    contentView.findViewById<TextView>(R.id.tv_share_price_tag).visibility = View.GONE
    contentView.findViewById<TextView>(R.id.tv_share_price).visibility = View.GONE
    roomInfo?.coverUrl?.let {
        Glide.with(context).load(it)
                .into(contentView.findViewById<ImageView>(R.id.iv_share_commodity))
    }
    // roomStatus 1 fetches the live list through getListToLive. Any other status, including a null
    // room, opens LiveVideoPlayActivity with the room serialized as a one-element JSON array under
    // "object". The dialog is dismissed right away while the list request is still running.
    val tvConfirm: TextView = contentView.findViewById(R.id.tv_share_confirm)
    tvConfirm.setOnClickListener {

        //跳转直播间
        if (roomInfo?.roomStatus == 1) {
            //直播中 从直播列表进入
            getListToLive(context, roomInfo, result)
        } else {
            //未开播 进入个人主页
            ARouter.getInstance()
                    .build("/live/LiveVideoPlayActivity")
                    .withBoolean("type", true)
                    .withString("object", Gson().toJson(arrayListOf(result.roomInfo)))
                    .navigation()
        }
        shareDialog?.dismiss()
    }
    shareDialog = CustomDialog.Builder(context).setView(contentView).setCanceledOnTouchOutside(false).create()
    shareDialog?.setCancelable(false)

    val ivClose: View = contentView.findViewById(R.id.iv_share_close)
    ivClose.setOnClickListener { shareDialog?.dismiss() }
    shareDialog?.show()
}


//朋友代付口令Dialog
fun showShareFriendPayPasswordDialog(context: Activity, result: SharePassWord) {
    if (!isValidActivity(context)) {
        return
    }

    var shareDialog: CustomDialog? = null
    val contentView: View = View.inflate(context, R.layout.dialog_share_pay, null)

    contentView.findViewById<TextView>(R.id.tv_person_name).text = result.userName
    contentView.findViewById<TextView>(R.id.tv_order_no).text = result.orderId
    contentView.findViewById<TextView>(R.id.tv_order_amount).text = "\uffe5${result.payAmount}"

    val tvConfirm: TextView = contentView.findViewById(R.id.tv_now_pay)
    tvConfirm.setOnClickListener {
        ARouter.getInstance().build("/app/friendPay").withString("orderId", result.orderId).navigation()

        shareDialog?.dismiss()
    }


    shareDialog = CustomDialog.Builder(context).setView(contentView).setCanceledOnTouchOutside(false).create()
    shareDialog?.setCancelable(false)

    val ivClose: View = contentView.findViewById(R.id.iv_share_close)
    ivClose.setOnClickListener { shareDialog?.dismiss() }
    shareDialog?.show()
}


/**
 * 查询个人直播间状态
 */
fun isHaveSelfLive(context: Activity, onSuccess: ((LiveRoomListBean.LiveRoomBean?, Int) -> Unit)) {
    // Requests the first page of 10 live rooms with the stored token. The callback gets the first
    // room with status 2 and code 1, or null and -1 when none matches or the request errors or
    // fails. A matching room beyond the first 10 is reported as absent.
    ApiCommonClient.getApiService()
            .getLiveRoomList(PrefTool.getString("token"),
                    hashMapOf("pageNum" to 1, "pageSize" to 10).mapToRequestBody())
            .compose(RxHelper.observableIO2Main(context))
            .subscribeOn(Schedulers.io())
            .subscribe(object : MyObserver<LiveRoomListBean>(context) {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onSuccess.invoke(null, -1)
                }

                override fun onSuccess(queryResult: LiveRoomListBean) {
                    queryResult.pageInfo.list.forEach {
                        if (it.status == 2) {
                            onSuccess.invoke(it, 1)
                            // forEach is inline, so this return leaves onSuccess itself, and the
                            // fallback call below is skipped after a match.
                            return
                        }
                    }
                    onSuccess.invoke(null, -1)
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    onSuccess.invoke(null, -1)
                }
            })
}

//从直播列表进入
fun getListToLive(context: Activity, roomInfo: RoomInfo?, result: SharePassWord) {
    // Builds the room list for the audience screen. If a room in the list is owned by the stored
    // "userid", the list holds only that room. Otherwise the shared room comes first, followed by
    // every other room in server order. For example, [A, B(shared), C] gives [B, A, C], and if the
    // shared room is missing, [A, C] stays [A, C].
    CommonApiHelper.requestLiveList(context, object : MyObserver<RoomInfoModel?>(context) {
        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onSuccess(queryResult: RoomInfoModel?) {
            val roomList: ArrayList<RoomInfo> = ArrayList()
            val list = queryResult!!.list.list
            val speakerLiveRoom: RoomInfo?
            //判断是否是主播 主播进入自己的直播间 观众就进入准备好的房间
            val shareRoomId = roomInfo?.roomId
            val userId = PrefTool.getString("userid")
            // The current user counts as a host when the first room whose liveUserId equals the
            // stored user id is found.
            val liveRoomBean = list?.firstOrNull { it.liveUserId == userId }
            if (liveRoomBean != null) {
                //代表自己是主播
                speakerLiveRoom = RoomInfo()
                speakerLiveRoom.roomId = liveRoomBean.roomId
                speakerLiveRoom.ownerId = liveRoomBean.liveUserId
                speakerLiveRoom.roomName = liveRoomBean.title
                speakerLiveRoom.coverUrl = liveRoomBean.liveImgUrl
                speakerLiveRoom.streamUrl = liveRoomBean.livePullPath
                // A missing watch count becomes 0; the same mapping is repeated for each room
                // added below.
                speakerLiveRoom.number = liveRoomBean.watchNum ?: 0
                speakerLiveRoom.ownerAvatar = liveRoomBean.liveUserHead
                speakerLiveRoom.ownerName = liveRoomBean.liveUserName
                roomList.add(speakerLiveRoom)
            }
            // An empty list here means the user is not a host, so the viewer ordering is built.
            if (roomList.isEmpty()) {
                //观众分享的房间放在第一条
                val liveRoomBean1 = list?.firstOrNull { it.roomId == shareRoomId }
                if (liveRoomBean1 != null) {
                    val info = RoomInfo()
                    info.roomId = liveRoomBean1.roomId
                    info.ownerId = liveRoomBean1.liveUserId
                    info.roomName = liveRoomBean1.title
                    info.coverUrl = liveRoomBean1.liveImgUrl
                    info.streamUrl = liveRoomBean1.livePullPath
                    info.number = liveRoomBean1.watchNum ?: 0
                    info.ownerAvatar = liveRoomBean1.liveUserHead
                    info.ownerName = liveRoomBean1.liveUserName
                    roomList.add(info)
                }
                list?.forEach {
                    // The shared room is skipped here because it was already placed first, which
                    // keeps it from appearing twice.
                    if (it.roomId != shareRoomId) {
                        val info = RoomInfo()
                        info.roomId = it.roomId
                        info.ownerId = it.liveUserId
                        info.roomName = it.title
                        info.coverUrl = it.liveImgUrl
                        info.streamUrl = it.livePullPath
                        info.number = it.watchNum ?: 0
                        info.ownerAvatar = it.liveUserHead
                        info.ownerName = it.liveUserName
                        roomList.add(info)
                    }
                }
            }
            // The list is passed as JSON under "object" with the sharer's id as "share_id", and
            // the entry event is traced after navigation starts.
            val roomListString = Gson().toJson(roomList)
            ARouter.getInstance().build("/live/audience")
                    .withString("From", "原子链直播列表")
                    .withLong("share_id", result.shareUserId)
                    .withString("object", roomListString).navigation()
            traceShareEnterLiveRoomEvent(roomList)
        }

        override fun onFailure(code: Int, errorMsg: String) {
            super.onFailure(code, errorMsg)
        }
    })
}

//分享进入的事件
private fun traceShareEnterLiveRoomEvent(roomList: ArrayList<RoomInfo>) {
    // An empty list records nothing; otherwise only the first room is logged, which is either the
    // host's own room or the shared room.
    if (roomList.isEmpty()) {
        return
    }
    val roomState = roomList[0]
    val events = ArrayList<HashMap<String, Any?>>()
    var eventMap = HashMap<String, Any?>()
    //上个页面ID 点击按钮ID 所在页面ID 事件ID 事件属性
    eventMap["roomId"] = roomState.roomId
    eventMap["userId"] = PrefTool.getString("userid")
    eventMap["eventId"] = "EVENT_SHARE_ENTER_LIVE_ROOM"
    events.add(eventMap)
    // Saves a single event on the page "原子链直播间" with the room id and the current user id.
    StatisticsUtil.savePageInfo("", "", "原子链直播间", "", events as List<Map<String, Any>>, null, StatisticsUtil.getTimeInfo())
}

//分享商品进入的事件
private fun traceShareEnterProductDetailEvent(productId: String, inviterId: String, site: String) {
    // Builds one product-entry event with the inviter, the current user, the product id and
    // productType as "site", and saves it on the page "商城".
    val events = ArrayList<HashMap<String, Any?>>()
    var eventMap = HashMap<String, Any?>()
    //上个页面ID 点击按钮ID 所在页面ID 事件ID 事件属性
    eventMap["eventId"] = "EVENT_ID_SHARE_ENTER_PRODUCT_DETAIL"
    eventMap["inviterId"] = inviterId
    eventMap["userId"] = PrefTool.getString("userid")
    eventMap["site"] = site
    eventMap["productId"] = productId
    events.add(eventMap)
    StatisticsUtil.savePageInfo("", "", "商城", "", events as List<Map<String, Any>>, null, StatisticsUtil.getTimeInfo())
}
