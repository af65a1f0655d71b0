/*
 * Wraps the avatar-show network calls and a few local preferences for a UI layer that passes in
 * callback interfaces. Each request method hands a MyObserver to PersonShowApiHelper and turns its
 * success, failure or error into one call on the given callback. Most list and lottery queries
 * report a fallback value (an empty list or nulls) on failure, while the create, exchange, save
 * and rename actions report only success. Two preference slots are shared across methods: the
 * helper-animation day key and the cached "has avatar" flag that checkHasAvatar both reads and
 * writes.
 */
package com.peldetec.yuanzi.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.lorrovia.data.app.show.ShowAddFortuneData
import com.lorrovia.data.app.show.ShowAdRewardData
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
import com.peldetec.yuanzi.interfaces.ICheckPersonShowCallback
import com.peldetec.yuanzi.interfaces.ICreatePersonShowCallback
import com.peldetec.yuanzi.interfaces.IPersonShowAdCallback
import com.peldetec.yuanzi.interfaces.IPersonShowAddFortuneCallback
import com.peldetec.yuanzi.interfaces.IPersonShowClothesListCallback
import com.peldetec.yuanzi.interfaces.IPersonShowDressTabCallback
import com.peldetec.yuanzi.interfaces.IPersonShowExchangeCostumeCallback
import com.peldetec.yuanzi.interfaces.IPersonShowFinishAdvCallback
import com.peldetec.yuanzi.interfaces.IPersonShowInfoCallback
import com.peldetec.yuanzi.interfaces.IPersonShowLotteryPrizeCallback
import com.peldetec.yuanzi.interfaces.IPersonShowLotteryResultCallback
import com.peldetec.yuanzi.interfaces.IPersonShowModifyNameCallback
import com.peldetec.yuanzi.interfaces.IPersonShowOfflineCallback
import com.peldetec.yuanzi.interfaces.IPersonShowRankListCallback
import com.peldetec.yuanzi.interfaces.IPersonShowRankUserCallback
import com.peldetec.yuanzi.interfaces.IPersonShowSaveCostumeCallback
import com.peldetec.yuanzi.interfaces.IPersonShowStoreListCallback
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.PersonShowApiHelper
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtil
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.NumberUtil
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.PrefTool2
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import java.math.BigDecimal

/**
 * Keeps no state of its own. Every result arrives later on the observer, so callers must not
 * expect the callback to have run when a method returns.
 */
class PersonShowPresenter {

    companion object {
        /**
         * Converts a decimal amount string into a comma-formatted score by scaling it by 100; for
         * example, an input of 12.5 becomes the value 1250 before NumberUtil.formatWithComma
         * formats it.
         */
        @JvmStatic
        fun getPayPointValue(num: String?): String {
            // Null or empty input short-circuits to an empty string and never reaches the
            // BigDecimal parsing.
            if (TextUtils.isEmpty(num)) {
                return ""
            }

            return try {
                val costPrice = BigDecimalUtil.toBigDecimal(num)
                val yz = BigDecimal(100)

                val value = BigDecimalUtil.multiply(costPrice, yz)
                val score = BigDecimalUtil.toString(value)
                NumberUtil.formatWithComma(score)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * 保存形象创建日期
     */
    fun saveHelperCreatedDay() {
        // The stored value joins today's date and the user id with "-", the same format that
        // isShowHelperAnimToday compares against, so calling this marks the animation as already
        // shown today for this user.
        val userid = PrefTool.getString("userid")
        val savedDate = DateUtils.getTodayDate() + "-" + userid
        PrefTool2.putString("param_show_helper_anim_day", savedDate)
    }


    /**
     * 每个用户每天只显示一次助手动画
     */
    fun isShowHelperAnimToday(): Boolean {
        // Checks and records in one call: the first call of a day for a given user returns true
        // and stores the key, and later calls that day return false. A new date or a different
        // user id changes the key, so the animation shows again.
        val userid = PrefTool.getString("userid")
        val savedDate = PrefTool2.getString("param_show_helper_anim_day")

        val curDate = DateUtils.getTodayDate() + "-" + userid
        if (!TextUtils.isEmpty(savedDate) && savedDate == curDate) {
            return false
        }
        // Storing before returning true is what makes the next call on the same day return false;
        // one slot holds the key for all users, so switching users overwrites it.
        PrefTool2.putString("param_show_helper_anim_day", curDate)
        return true
    }

    /**
     * 跳转广告
     */
    fun jumpToShowAd(context: Activity, callback: IPersonShowAdCallback?) {
        // Shows a reward ad and reports the outcome to the callback as a single boolean: false
        // after the no-fill toast on error, and on close whether the reward was earned.
        AwardHelper.showAwardWelfware(context, 166, -1, null, false, object : AwardHelper.AwardListener() {
            override fun onError(awardAd: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {
                ToastUtils.showToast("暂无广告填充, 请稍后再试")
                callback?.onPersonShowAdResultEvent(false)
            }

            override fun onClose(awardAd: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
                callback?.onPersonShowAdResultEvent(isGetReward)
            }
        })
    }

    /**
     * 广告奖励
     */
    fun finishAdv(context: Context, callback: IPersonShowFinishAdvCallback?) {
        // The callback fires only when the response carries advRemainingSeconds, converted to
        // Long; a null result or a failed request produces no callback here.
        PersonShowApiHelper.finishAdv(object : MyObserver<ShowAdRewardData>(context, false) {
            override fun onSuccess(result: ShowAdRewardData?) {
                result?.advRemainingSeconds?.let {
                    callback?.onPersonShowFinishAdcEvent(it.toLong())
                }
            }
        })
    }

    /**
     * 查询是否有形象
     */
    fun checkHasAvatar(context: Context, isCheckCanShow: Boolean, isShowLoading: Boolean, callback: ICheckPersonShowCallback?) {
        // Reads the cached flag that the success path below writes as "1" or "0"; it is empty
        // until the first successful check.
        val lastHasFlag = PrefTool.getString("param_show_is_has", "")
        // When no display check is needed and the cache already says the user has an avatar, the
        // network request is skipped and the callback gets true, "1" and an empty nickname.
        if (!isCheckCanShow && "1" == lastHasFlag) {
            // 无需显示弹框，以及获取缓存值为有形象值，则不请求接口
            callback?.onCheckHasShowEvent(true, lastHasFlag, "")
            return
        }

        PersonShowApiHelper.checkHasAvatar(object : MyObserver<ShowHasAvatarData>(context, isShowLoading) {
            override fun onSuccess(data: ShowHasAvatarData?) {
                data?.let {
                    // The cache is refreshed from hasAvatar, but the first argument passed to the
                    // callback below is avatarShow, so the two values can differ.
                    val hasShowFlag = if (it.hasAvatar) "1" else "0"
                    PrefTool.putString("param_show_is_has", hasShowFlag)

                    callback?.let {
                        var nickName = ""
                        // A null nickname from the server is passed on as an empty string.
                        data.nickName?.let { name ->
                            nickName = name
                        }
                        callback.onCheckHasShowEvent(data.avatarShow, hasShowFlag, nickName)
                    } ?: run {
                        callback?.onCheckHasShowEvent(false, "", "")
                    }
                } ?: run {
                    // A null response leaves the cached flag untouched and reports false with
                    // empty flag and nickname.
                    callback?.onCheckHasShowEvent(false, "", "")
                }
            }

            // Network errors and server failures also report false with empty strings and leave
            // the cached flag as it was, so a later call with isCheckCanShow false can still use
            // an earlier "1".
            override fun onError(e: Throwable) {
                super.onError(e)
                callback?.onCheckHasShowEvent(false, "", "")
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                callback?.onCheckHasShowEvent(false, "", "")
            }
        })
    }


    /**
     * 创建形象
     */
    fun createUserShow(context: Context, nickName: String, gender: String, callback: ICreatePersonShowCallback?) {
        // Only success reaches the callback; failures are handled by MyObserver's own handlers, so
        // callers get no false event.
        PersonShowApiHelper.createUserShow(nickName, gender, object : MyObserver<Empty?>(context, true) {
            override fun onSuccess(result: Empty?) {
                callback?.onCreatePersonShowEvent(true)
            }
        })
    }



    /**
     * 获取形象基本信息
     */
    fun getUserShowInfo(context: Context, callback: IPersonShowInfoCallback?) {
        // The avatar info is delivered only when both the result and its userInfo are present and
        // a callback exists.
        PersonShowApiHelper.getUserShowInfo(object : MyObserver<ShowUserInfoData>(context, isShowLoading = true) {
            override fun onSuccess(result: ShowUserInfoData?) {
                var isRet = false
                result?.let {
                    it.userInfo?.let { info ->
                        callback?.let { cb ->
                            cb.onPersonShowInfoEvent(info, it.tipDesc)
                            isRet = true
                        }
                    }
                }
                // isRet also stays false when the callback is null, so the failure toast appears
                // even if the data arrived.
                if (!isRet) {
                    ToastUtils.showToast("获取形象数据失败！")
                }
            }
        })
    }


    /**
     * 修改形象名称
     */
    fun modifyShowNickName(context: Context, nickName: String, callback: IPersonShowModifyNameCallback?) {
        // On success the callback receives the nickname that was sent, not a value read back from
        // the server.
        PersonShowApiHelper.modifyShowNickName(nickName, object : MyObserver<Empty?>(context, isShowLoading = true) {
            override fun onSuccess(result: Empty?) {
                callback?.onPersonShowModifyNameEvent(true, nickName)
            }
        })
    }


    /**
     * 获取排行榜数据
     */
    fun getShowRankTopList(context: Context, callback: IPersonShowRankListCallback?) {
        // A null result produces no callback, and neither do failures, which are left to
        // MyObserver.
        PersonShowApiHelper.getShowRankTopList(object : MyObserver<ShowRankData>(context, isShowLoading = true) {
            override fun onSuccess(result: ShowRankData?) {
                result?.let {
                    callback?.onPersonShowRankListEvent(it)
                }
            }
        })
    }


    /**
     * 获取排行榜用户着装信息
     */
    fun getRankUserCostumes(context: Context, userId: String, callback: IPersonShowRankUserCallback?) {
        // Both fields are passed through as nullable; a null result gives the callback null gender
        // and null costumes.
        PersonShowApiHelper.getRankUserCostumes(userId, object : MyObserver<UserRankWearData>(context, isShowLoading = true) {
            override fun onSuccess(result: UserRankWearData?) {
                callback?.onPersonShowRankUserEvent(result?.gender, result?.userWearingCostumes)
            }
        })
    }


    /**
     * 获取商店列表
     */
    fun getCostumeShopList(context: Context, pageSize: Int, pageNum: Int, isShowLoading: Boolean, callback: IPersonShowStoreListCallback?) {
        // The boolean passed to the callback marks failure: false with the page info on success,
        // and true with null when pageInfo is missing, the server reports failure or the request
        // errors.
        PersonShowApiHelper.getCostumeShop(pageSize, pageNum, object : MyObserver<ShowStoreListData>(context, isShowLoading) {
            override fun onSuccess(result: ShowStoreListData?) {
                result?.pageInfo?.let {
                    callback?.onPersonShowStoreListEvent(it, false)
                } ?: run {
                    callback?.onPersonShowStoreListEvent(null, true)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                callback?.onPersonShowStoreListEvent(null, true)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                callback?.onPersonShowStoreListEvent(null, true)
            }
        })
    }


    /**
     * 兑换时装
     */
    fun exchangeCostume(context: Context, costumeId: String, callback: IPersonShowExchangeCostumeCallback?) {
        // Reports only a successful exchange; a failed exchange never reaches the callback.
        PersonShowApiHelper.exchangeCostume(costumeId, object : MyObserver<Empty?>(context, isShowLoading = true) {
            override fun onSuccess(result: Empty?) {
                callback?.onPersonShowExchangeCostumeEvent(true)
            }
        })
    }


    /**
     * 更换时装
     */
    fun changeCostume(context: Context, costumeIds: MutableList<String>, callback: IPersonShowSaveCostumeCallback?) {
        // The full list of costume ids is sent in one request, and only success is reported to the
        // callback.
        PersonShowApiHelper.changeCostume(costumeIds, object : MyObserver<Empty?>(context, isShowLoading = true) {
            override fun onSuccess(result: Empty?) {
                callback?.onPersonShowSaveCostumeEvent(true)
            }
        })
    }


    /**
     * 查询时装标签
     */
    fun queryCostumeTab(context: Context, callback: IPersonShowDressTabCallback?) {
        // A missing tab list, an error or a failure all deliver an empty list, so the callback
        // gets a list on each of these paths.
        PersonShowApiHelper.queryCostumeTab(object : MyObserver<ShowCostumeTabData>(context, isShowLoading = true) {
            override fun onSuccess(result: ShowCostumeTabData?) {
                result?.tabs?.let {
                    callback?.onPersonShowDressTabEvent(it)
                } ?: run {
                    callback?.onPersonShowDressTabEvent(ArrayList())
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                callback?.onPersonShowDressTabEvent(ArrayList())
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                callback?.onPersonShowDressTabEvent(ArrayList())
            }
        })
    }


    /**
     * 查询服装列表
     */
    fun queryCostumeList(context: Context, categoryType: Int, isShowLoading: Boolean, callback: IPersonShowClothesListCallback?) {
        // The numeric category is sent as its decimal string; missing data and any failure yield
        // an empty list.
        PersonShowApiHelper.queryCostumeList(categoryType.toString(), object : MyObserver<ShowCostumeListData>(context, isShowLoading) {
            override fun onSuccess(result: ShowCostumeListData?) {
                result?.costumeList?.let {
                    callback?.onPersonShowClothesListEvent(it)
                } ?: run {
                    callback?.onPersonShowClothesListEvent(ArrayList())
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                callback?.onPersonShowClothesListEvent(ArrayList())
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                callback?.onPersonShowClothesListEvent(ArrayList())
            }
        })
    }


    /**
     * 领取离线奖励
     */
    fun receiveOfflineReward(context: Context, rewardType: String, callback: IPersonShowOfflineCallback?) {
        // Success is reported as true even when rewardResult is null, so the callback must handle
        // a null reward on a successful claim.
        PersonShowApiHelper.receiveOfflineReward(rewardType, object : MyObserver<ShowOfflineRewardData>(context, isShowLoading = true) {
            override fun onSuccess(result: ShowOfflineRewardData?) {
                result?.rewardResult?.let {
                    callback?.onPersonShowOfflineEvent(true, it)
                } ?: run {
                    callback?.onPersonShowOfflineEvent(true, null)
                }
            }
        })
    }


    /**
     * 查询抽奖奖品及配置
     */
    fun lotteryPrize(context: Context, callback: IPersonShowLotteryPrizeCallback?) {
        // Runs without a loading indicator; a null result or any failure gives (null, null), while
        // a present result passes its prize list and config, either of which may itself be null.
        PersonShowApiHelper.lotteryPrize(object : MyObserver<ShowLotteryPrizeData>(context, isShowLoading = false) {
            override fun onSuccess(result: ShowLotteryPrizeData?) {
                result?.let {
                    callback?.onPersonShowLotteryPrizeEvent(it.prizesList, it.lotteryConfig)
                } ?: run {
                    callback?.onPersonShowLotteryPrizeEvent(null, null)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                callback?.onPersonShowLotteryPrizeEvent(null, null)
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                callback?.onPersonShowLotteryPrizeEvent(null, null)
            }
        })
    }



    /**
     * 幸运抽奖
     */
    fun lotteryDraw(context: Context, lotteryNum: Int, callback: IPersonShowLotteryResultCallback?) {
        // The draw count is passed through unchanged; a missing result list and every failure path
        // report null to the callback.
        PersonShowApiHelper.lotteryDraw(lotteryNum, object : MyObserver<ShowLotteryRewardData>(context, isShowLoading = false) {
            override fun onSuccess(result: ShowLotteryRewardData?) {
                result?.lotteryResults?.let {
                    callback?.onPersonShowLotteryResultEvent(it)
                } ?: run {
                    callback?.onPersonShowLotteryResultEvent(null)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                callback?.onPersonShowLotteryResultEvent(null)
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                callback?.onPersonShowLotteryResultEvent(null)
            }
        })
    }


    /**
     * 运势加成
     */
    fun requestAddFortune(context: Context, clickCount: Int, claimedSeconds: Long, callback: IPersonShowAddFortuneCallback?) {
        // The two boolean arguments sent to the API are fixed, and the callback always receives
        // false and true as its first two arguments, so only the third, the fortune result or null
        // on a missing result or any failure, changes between calls.
        PersonShowApiHelper.requestAddFortune(clickCount, claimedSeconds, false, true, object : MyObserver<ShowAddFortuneData>(context, isShowLoading = false) {
            override fun onSuccess(result: ShowAddFortuneData?) {
                result?.fortuneResult?.let {
                    callback?.onPersonShowAddFortuneEvent(false, true, it)
                } ?: run {
                    callback?.onPersonShowAddFortuneEvent(false, true, null)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                callback?.onPersonShowAddFortuneEvent(false, true, null)
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                callback?.onPersonShowAddFortuneEvent(false, true, null)
            }
        })
    }
}
