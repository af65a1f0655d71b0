/*
 * Wraps each avatar-related server endpoint in a static call. Each call builds the request from
 * its arguments, runs it through ApiAppClient's service on the RxJava io scheduler, and hands the
 * result to a MyObserver on the Android main thread. Most methods pack their arguments into a map
 * and turn it into a body with mapToRequestBody; finishAdv and lotteryPrize instead pass the value
 * stored in PrefTool under "token". requestLeaveFortune and requestOnlineHeartbeat build their own
 * observer on globalContext(), so their callers get no result back. The helper keeps no state of
 * its own, and every call makes its own subscription.
 */
package com.peldetec.yuanzi.module.common.net.helper

import com.lorrovia.data.app.show.ShowAdRewardData
import com.lorrovia.data.app.show.ShowAddFortuneData
import com.lorrovia.data.app.show.ShowCostumeListData
import com.lorrovia.data.app.show.ShowCostumeTabData
import com.lorrovia.data.app.show.ShowHasAvatarData
import com.lorrovia.data.app.show.ShowLotteryPrizeData
import com.lorrovia.data.app.show.ShowLotteryRewardData
import com.lorrovia.data.app.show.ShowOfflineRewardData
import com.lorrovia.data.app.show.ShowRankData
import com.lorrovia.data.app.show.ShowStoreListData
import com.lorrovia.data.app.show.ShowUserInfoData
import com.lorrovia.data.app.show.UserRankWearData
import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no instance state; every entry point lives in the companion object, so callers never need
 * an instance.
 */
class PersonShowApiHelper {
    companion object {
        /**
         * 判断是否有形象
         */
        @JvmStatic fun checkHasAvatar(observer: MyObserver<ShowHasAvatarData>) {
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().checkHasAvatar()
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }


        /**
         * 创建角色形象
         */
        @JvmStatic
        fun createUserShow(nickName: String, gender: String, observer: MyObserver<Empty?>) {
            // Map keys become the field names the server reads, so renaming a key changes the
            // request; values go through unchecked, so an empty nickName or gender reaches the
            // server as it is.
            val params = mapOf(
                "nickName" to nickName,
                "gender" to gender
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().createUserShow(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 获取用户形象信息
         */
        @JvmStatic
        fun getUserShowInfo(observer: MyObserver<ShowUserInfoData>) {
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().getUserShowInfo()
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 形象排行榜
         */
        @JvmStatic
        fun getShowRankTopList(observer: MyObserver<ShowRankData>) {
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().getShowRankTopList()
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 修改角色昵称
         */
        @JvmStatic
        fun modifyShowNickName(nickName: String, observer: MyObserver<Empty?>) {
            // Same single-field body as the nickName in createUserShow; no length or empty check
            // happens here.
            val params = mapOf(
                "nickName" to nickName
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().modifyShowNickName(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 获取排行榜用户穿戴信息
         */
        @JvmStatic
        fun getRankUserCostumes(userId: String, observer: MyObserver<UserRankWearData>) {
            // userId goes in the request body as a string, not into the URL path.
            val params = mapOf(
                "userId" to userId
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().getRankUserCostumes(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 皮肤商店信息查询
         */
        @JvmStatic
        fun getCostumeShop(pageSize: Int, pageNum: Int, observer: MyObserver<ShowStoreListData>) {
            // Both paging values stay Ints in the map, so mapToRequestBody gets numbers, not
            // strings; there is no range check, so a pageNum of 0 or a negative pageSize is sent
            // unchanged.
            val params = mapOf(
                "pageSize" to pageSize,
                "pageNum" to pageNum
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().getCostumeShop(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 从商店中兑换商品
         */
        @JvmStatic
        fun exchangeCostume(costumeId: String, observer: MyObserver<Empty?>) {
            // costumeId is the only field; whether the exchange worked shows only through the
            // observer's callbacks, since Empty carries no data.
            val params = mapOf(
                "costumeId" to costumeId
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().exchangeCostume(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 完成广告，领取奖励
         */
        @JvmStatic
        fun finishAdv(observer: MyObserver<ShowAdRewardData>) {
            // The token is read from preferences on every call, so a token saved after login is
            // used by the next call; it is passed to finishAdv as its own argument rather than in
            // a mapped body.
            val sessionId = PrefTool.getString("token")
            // 采用 apiService 发起请求，传入保存的 token
            ApiAppClient.getApiService().finishAdv(sessionId)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 领取离线收益接口
         */
        @JvmStatic
        fun receiveOfflineReward(rewardType: String, observer: MyObserver<ShowOfflineRewardData>) {
            // rewardType is passed through as given; nothing here checks which values the server
            // accepts.
            val params = mapOf(
                "rewardType" to rewardType
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().receiveOfflineReward(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 抽奖奖品信息
         */
        @JvmStatic
        fun lotteryPrize(observer: MyObserver<ShowLotteryPrizeData>) {
            // Reads the same "token" entry as finishAdv, at call time.
            val sessionId = PrefTool.getString("token")
            // 采用 apiService 发起请求，传入保存的 token
            ApiAppClient.getApiService().lotteryPrize(sessionId)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 抽奖接口
         */
        @JvmStatic
        fun lotteryDraw(lotteryNum: Int, observer: MyObserver<ShowLotteryRewardData>) {
            // lotteryNum is sent as an Int with no bounds check, so zero or a negative count
            // reaches the server unchanged.
            val params = mapOf(
                "lotteryNum" to lotteryNum
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().lotteryDraw(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 换装
         */
        @JvmStatic
        fun changeCostume(costumeIds: List<String>, observer: MyObserver<Empty?>) {
            // The whole list is one map value, so mapToRequestBody must turn a List into the body;
            // an empty list is sent as it is.
            val params = mapOf(
                "costumeIds" to costumeIds
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().changeCostume(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 换装tab
         */
        @JvmStatic
        fun queryCostumeTab(observer: MyObserver<ShowCostumeTabData>) {
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().queryCostumeTab()
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 换装列表
         */
        @JvmStatic
        fun queryCostumeList(categoryType: String, observer: MyObserver<ShowCostumeListData>) {
            val params = mapOf(
                "categoryType" to categoryType
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().queryCostumeList(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }

        /**
         * 请求结账
         *
         * @param clickCount 当前未提交的点击数
         * @param claimedSeconds 已领取的总时长
         * @param isLeave 页面是否离开
         * @param isGrade 是否升级
         */
        @JvmStatic
        fun requestAddFortune(clickCount: Int, claimedSeconds: Long, isLeave: Boolean, isGrade: Boolean, observer: MyObserver<ShowAddFortuneData>) {
            // Values mix Int, Long and Boolean, so the map is typed Map<String, Any>; for example
            // clickCount 12, claimedSeconds 3600L, isLeave false and isGrade true go out together
            // in one body.
            val params = mapOf(
                "clickCount" to clickCount,
                "claimedSeconds" to claimedSeconds,
                "isLeave" to isLeave,
                "isGrade" to isGrade
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().requestAddFortune(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(observer)
        }


        /**
         * 离开页面时结账，忽略结果
         */
        @JvmStatic
        fun requestLeaveFortune(clickCount: Int, claimedSeconds: Long) {
            // Fixes isLeave to true and isGrade to false, and builds its observer on
            // globalContext() so no screen context is needed; only onSuccess is overridden, so
            // failures fall to MyObserver's default handling.
            requestAddFortune(clickCount, claimedSeconds, true, false, object : MyObserver<ShowAddFortuneData>(globalContext(), false) {
                // Left empty, so the returned ShowAddFortuneData is discarded.
                override fun onSuccess(result: ShowAddFortuneData?) {
                }
            })
        }

        /**
         * 心跳
         */
        @JvmStatic
        fun requestOnlineHeartbeat(sessionId: String, clickCount: Int) {
            // Unlike finishAdv, the session id comes from the caller and travels in the body
            // together with clickCount.
            val params = mapOf(
                "sessionId" to sessionId,
                "clickCount" to clickCount
            ).mapToRequestBody()
            // 采用 apiService 发起请求
            ApiAppClient.getApiService().requestOnlineHeartbeat(params)
                .subscribeOn(Schedulers.io()) // 在子线程中发起请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察请求
                .subscribe(object : MyObserver<Empty>(globalContext(), false) {
                    override fun onSuccess(result: Empty?) {
                    }

                    // onFailure and onError are overridden with empty bodies too, so a failed
                    // heartbeat is dropped silently and never reaches MyObserver's default
                    // handling.
                    override fun onFailure(code: Int, errorMsg: String?) {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        }
    }
}
