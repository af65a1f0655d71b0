/*
 * Groups the client side of a location-based "near" feature into one presenter, one model and two
 * view interfaces. PNear.nearLogin first gets a single location fix, then logs in with profile
 * values from PrefTool plus the coordinates, and stores the returned id under "nearid". Several
 * later requests in both PNear and MNear read that stored id as their userId, so login should
 * succeed before they run. Every request builds an ArrayMap, registers the "near" domain with
 * RetrofitUrlManager, turns the map into a request body and subscribes with a BaseObserver whose
 * success handler forwards the result to the INear view. PNear reports its write operations
 * through operateSuccess with a numeric code, while MNear delivers data through dedicated
 * callbacks.
 */
package com.peldetec.yuanzi.Activity.near

import android.content.Context
import android.location.Location
import android.util.ArrayMap

import com.lorrovia.data.app.near.NearMessage
import com.lorrovia.data.app.near.NearPayInfo
import com.lorrovia.data.app.near.NearUserInfo
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.base.Empty
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.config.NearConfig
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.LocationHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * Serves only as a namespace: CNear has no members of its own, and the nested presenter, model and
 * interfaces hold all the logic.
 */
class CNear {

    /**
     * Presenter for login and the write-style actions. Each action method sends one request and,
     * on success, calls mView.operateSuccess with a fixed code so the view can tell which action
     * finished.
     */
    class PNear : BasePresenter<MNear, INear>() {

        /**
         *  附近功能登录
         */
        fun nearLogin(context: Context){ //控制接口多次调用呃问题
            // Captured by the location callback below. It lets only the first fix delivered for
            // this call send a login request, so a callback that fires again only refreshes
            // userMap. The flag is local, so each separate nearLogin call gets a fresh flag and
            // can send its own login.
            var loadingFirst = false
            // Shared by every invocation of the callback. Later fixes overwrite the same keys
            // instead of adding entries.
            val userMap = ArrayMap<String, Any>()
            //获取单次定位
            LocationHelper.getSingleLocation(BaseApplication.getContext(), object :
                    LocationCallback {
                override fun onLocationReceived(location: Location) {
                    // Profile values are read from PrefTool when the fix arrives, not when
                    // nearLogin is called. Missing keys fall back to an empty string.
                    userMap.put("nickname", PrefTool.getString("nickname", ""))
                    userMap.put("appUid", PrefTool.getString("accountId", ""))
                    userMap.put("userHead", PrefTool.getString("headImage", ""))
                    userMap.put("longitude",location.longitude)
                    userMap.put("latitude", location.latitude)
                    if (!loadingFirst){
                        loadingFirst = true
                        // The "near" domain is registered right before the request is built. Every
                        // request in this file repeats this step before calling the API service.
                        RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
                        ApiAppClient.getApiService().nearPeopleLogin(userMap.mapToRequestBody())
                                .compose(RxHelper.observableIO2Main(context))
                                .subscribe(object : BaseObserver<NearUserInfo>(context) {
                                    override fun onSuccess(result: NearUserInfo?) {
                                        if (result != null) {
                                            // The stored id becomes the userId for later requests.
                                            // A null result stores nothing and the view receives
                                            // no callback.
                                            PrefTool.putString("nearid", result.id)
                                            mView?.loginSuccess(result)
                                        }
                                    }
                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                    }
                                    override fun onFailure(code: Int, errorMsg: String?) {
                                        super.onFailure(code, errorMsg)
                                    }
                                })
                    }
                }
                // A location error shows a toast, logs and tells the view, and no login request is
                // sent.
                override fun onError(message: String) {
                    ToastUtils.showToast("由于设备当前 GPS 状态差,建议持设备到相对开阔的露天场所再次尝试")
                    KLog.e("location", "onError: $message")
                    mView?.getLocationFail()
                }
                // A disabled provider is handled like a failed fix: toast, view told, no login.
                override fun onProviderDisabled() {
                    ToastUtils.showToast("由于设备当前 GPS 状态差,建议持设备到相对开阔的露天场所再次尝试")
                    KLog.d("location", "onProviderDisabled")
                    mView?.getLocationFail()
                }
            })
        }

        /**
         *  向指定用户发送消息
         */
        fun sendMessage(toUserId: String,content: String) {
            val userMap = ArrayMap<String, Any>()
            // Uses the id saved by a successful login. Before login, the empty default is sent
            // instead.
            userMap["userId"] = PrefTool.getString("nearid","")
            userMap["toUserId"] = toUserId
            userMap["content"] = content
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().sendMessage(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<Empty>(context) {
                        // The view tells the PNear actions apart by this code: 1 send message, 2
                        // comment, 3 delete, 4 report, 5 exchange info, 6 agree/refuse.
                        override fun onSuccess(result: Empty?) { mView.operateSuccess(1) }
                    })
        }

        /**
         *  对某条动态进行评论
         */
        fun sendChildMessage(mid: String,content: String) {
            val userMap = ArrayMap<String, Any>()
            userMap["userId"] = PrefTool.getString("nearid","")
            userMap["mid"] = mid
            userMap["content"] = content
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().commentsMessage(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<Empty>(context) {
                        override fun onSuccess(result: Empty?) { mView.operateSuccess(2) }
                    })
        }

        /**
         *  删除一条当前用户的动态
         */
        fun deleteMessage(mid: String) {
            val userMap = ArrayMap<String, Any>()
            userMap["userId"] = PrefTool.getString("nearid","")
            userMap["mid"] = mid
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().removeMessage(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<Empty>(context) {
                        override fun onSuccess(result: Empty?) { mView.operateSuccess(3) }
                    })
        }

        /**
         *  举报一条动态
         */
        fun reportMessage(userId: String, mid: String) {
            val userMap = ArrayMap<String, Any>()
            // Unlike the methods above, the reporting user id comes from the caller rather than
            // from the stored "nearid".
            userMap["userId"] = userId
            userMap["mid"] = mid
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().reportMessage(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<Empty>(context) {
                        override fun onSuccess(result: Empty?) { mView.operateSuccess(4) }
                    })
        }

        /**
         *  交换信息
         */
        fun changeInfo(toUserId: String) {
            val userMap = ArrayMap<String, Any>()
            userMap["userId"] = PrefTool.getString("nearid","")
            userMap["toUserId"] = toUserId
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().changeInfo(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<Empty>(context) {
                        override fun onSuccess(result: Empty?) { mView.operateSuccess(5) }
                    })
        }

        /**
         *  对消息进行同意/拒绝操作
         */
        fun operate(userId: String, mid: String, agree: Int) {
            val userMap = ArrayMap<String, Any>()
            // Both ids come from the caller. The agree value is sent unchanged, so its meaning is
            // set by the server side.
            userMap["userId"] = userId
            userMap["mid"] = mid
            userMap["agree"] = agree
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().operate(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<Empty>(context) {
                        override fun onSuccess(result: Empty?) {mView.operateSuccess(6) }
                    })
        }
    }

    /**
     * Model that loads data for the view: the nearby list, a user's profile, payment info and
     * result, and messages. Each method sends one request and passes a non-null result to its own
     * INear callback.
     */
    class MNear: BaseModel<INear>(){

        /**
         *  获取附近用户列表
         */
        fun getNearList(){
            val userMap = ArrayMap<String, Any>()
            // The list is requested for the logged-in user, so it relies on "nearid" having been
            // stored by nearLogin.
            userMap["userId"] = PrefTool.getString("nearid","")
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().getNearList(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<ArrayList<NearUserInfo>>(context) {
                        override fun onSuccess(result: ArrayList<NearUserInfo>?) {
                            if (null != result) mView?.getNearList(result)
                        }

                        // Any failure reported for this request is turned into noPermissions.
                        // super is not called, so BaseObserver's own failure handling does not run
                        // for this request.
                        override fun onFailure(code: Int, errorMsg: String?) {
                            mView?.noPermissions()
                        }

                    })
        }


        // 通过用户id获取用户信息
        fun getNearPeopleInfo(uId: String) {
            val userMap = ArrayMap<String, Any>()
            // Looks up whichever user id the caller passes, not necessarily the logged-in one.
            userMap["userId"] = uId
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().getNearPeopleInfo(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<NearUserInfo?>(context) {
                        override fun onSuccess(result: NearUserInfo?) {
                            if (result != null)
                                mView.getNearPeopleInfo(result)
                        }
                    })
        }



        /**
         *  对当前用户信息进行更新
         */
        fun updateNearInfo(gender:Int,introduce: String,
                           mobile: String,openInfo:Int,
                           openMsgBoard:Int,userAddress: String) {
            val userMap = ArrayMap<String, Any>()
            // Unlike the other reads of "nearid", no default argument is passed here.
            userMap["userId"] = PrefTool.getString("nearid")
            userMap["gender"] = gender
            userMap["introduce"] = introduce
            userMap["mobile"] = mobile
            userMap["openInfo"] = openInfo
            userMap["openMsgBoard"] = openMsgBoard
            userMap["userAddress"] = userAddress
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().updateNearInfo(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<Empty>(context) {
                        // The view is told only that the update worked; no data comes back, so the
                        // view must apply the new values itself.
                        override fun onSuccess(result: Empty?) {
                            mView.updateSuccess()
                        }
                    })
        }

        /**
         *  获取支付信息
         */
        fun getPayCode() {
            val userMap = ArrayMap<String, Any>()
            // The payment info is fetched for the logged-in user's id. A null result is dropped
            // without telling the view.
            userMap["userId"] = PrefTool.getString("nearid","")
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().getPayCode(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<NearPayInfo>(context) {
                        override fun onSuccess(result: NearPayInfo?) {
                            if (null != result) mView?.getNearPayInfo(result)
                        }
                    })
        }

        /**
         *  获取支付结果
         */
        fun getPayResult(orderId: String) {
            val userMap = ArrayMap<String, Any>()
            // Only the order id is sent; the user is not part of this request.
            userMap["orderId"] = orderId
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().getPayResult(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<Empty>(context) {
                        // Overrides onNext to inspect the raw BaseResponse code and msg, without
                        // calling super. As a result, the base class's normal handling of the
                        // response does not run here, and onSuccess below is left empty.
                        override fun onNext(response: BaseResponse<Empty>) {
                            // Example: code 100 with msg "待支付" does nothing, and code 100 with any
                            // other msg calls paySuccess. Any other code does nothing. The caller
                            // must poll again to see a later change.
                            if (response.code==100 && response.msg != "待支付")
                                mView.paySuccess()
                        }

                        override fun onSuccess(result: Empty?) { }
                    })
        }

        /**
         *  获取新消息
         */
        fun getNewMessage(userId: String, type: Int) {
            val userMap = ArrayMap<String, Any>()
            // Both the user id and the "all" value come straight from the caller's arguments.
            userMap["userId"] = userId
            userMap["all"] = type
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().getNewMessage(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<java.util.ArrayList<NearMessage>>(context) {
                        override fun onSuccess(result: ArrayList<NearMessage>?) {
                            // A null or empty list is dropped, so the view hears nothing when
                            // there are no new messages.
                            if (null != result && result.size > 0)
                                mView.newMessage(result)
                        }
                    })
        }

        /**
         *  获取历史消息
         */
        fun getHistoryMessage(userId: String, pageNum: Int) {
            val userMap = ArrayMap<String, Any>()
            userMap["userId"] = userId
            userMap["pageNum"] = pageNum
            // Page size is fixed at 10. The caller steps through pages with pageNum, for example
            // pageNum 2 asks for the second block of ten.
            userMap["pageSize"] = 10

            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().getHistoryMessage(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<ArrayList<NearMessage>>(context) {
                        override fun onSuccess(result: ArrayList<NearMessage>?) {
                            if (null != result && result.size > 0)
                                // History pages reach the view through the same newMessage
                                // callback as new messages. An empty page triggers no callback, so
                                // the view gets no signal that the history has ended.
                                mView.newMessage(result)

                        }
                    })
        }

        /**
         *  获取具体动态信息
         */
        fun getMessageDetail(userId: String, mid: String) {
            // Both the requesting user and the message id come from the caller. A null detail is
            // dropped.
            val userMap = ArrayMap<String, Any>()
            userMap["userId"] = userId
            userMap["mid"] = mid
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().getMessageDetail(userMap.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : BaseObserver<NearMessage>(context) {
                        override fun onSuccess(result: NearMessage?) {
                            if (null != result)
                                mView.detailMessage(result)
                        }
                    })
        }
    }

    /**
     * Gives every INear callback an empty default body. A view can implement this interface and
     * override only the callbacks it needs.
     */
    interface INearImpl : INear {
        override fun getNearList(list: ArrayList<NearUserInfo>){}

        override fun getNearPeopleInfo(info: NearUserInfo){}

        override fun loginSuccess(info: NearUserInfo){}

        override fun updateSuccess(){}

        override fun getNearPayInfo(info: NearPayInfo){}

        override fun paySuccess(){}

        override fun noPermissions(){}

        override fun newMessage(list: ArrayList<NearMessage>){}

        override fun detailMessage(msg: NearMessage){}

        override fun operateSuccess(type: Int){}

        override fun getLocationFail(){}

    }

    /**
     * Callbacks the presenter and model use to deliver results to the view. Every one of them is
     * called from the methods above.
     */
    interface INear {
        /**
         * Receives the full nearby list; called only when the response is non-null.
         */
        fun getNearList(list: ArrayList<NearUserInfo>)

        fun getNearPeopleInfo(info: NearUserInfo)

        fun loginSuccess(info: NearUserInfo)

        fun updateSuccess()

        fun getNearPayInfo(info: NearPayInfo)

        /**
         * Called only by getPayResult when its code/msg check passes.
         */
        fun paySuccess()

        /**
         * Called by getNearList for any reported failure, whatever its code.
         */
        fun noPermissions()

        /**
         * Used by both getNewMessage and getHistoryMessage, and only with a non-empty list.
         */
        fun newMessage(list: ArrayList<NearMessage>)

        fun detailMessage(msg: NearMessage)

        /**
         * Receives one of the codes 1 to 6 sent by the PNear actions.
         */
        fun operateSuccess(type: Int)

        /**
         * Called by both location failure paths of nearLogin. In either case no login request is
         * sent.
         */
        fun getLocationFail()
    }

}
