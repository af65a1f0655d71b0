/*
 * Presenter for a task panel that fetches activity functions, daily welfare tasks, sign-in state,
 * sign-in and double-award results, and remaining gift counts, then passes each successful result
 * to the attached view. Each request is built from ApiAdClient, composed with
 * RxHelper.observableIO2Main(context), and consumed by a MyObserver whose onSuccess calls one view
 * method. getSignData turns a sign-in query result into seven day cells. showDialogSignSuccess
 * shows a dialog whose confirm button starts a reward video through showRewardVideo, which reports
 * back to the view when the video closes or fails. Context comes from BasePresenter and is cast to
 * Activity where the helpers need one.
 */
package com.peldetec.yuanzi.module.ad.contract

import android.app.Activity
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrovia.data.ad.CommonPageInfo
import com.lorrovia.data.ad.DiscoverPageBean
import com.lorrovia.data.ad.LeQuerySignBean
import com.lorrovia.data.ad.LeSignAwardBean
import com.lorrovia.data.ad.LeWelfareDaily
import com.lorrovia.data.ad.SignBean
import com.lorrovia.data.ad.SurplusCountBean
import com.peldetec.yuanzi.module.ad.ConstantsAd
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.FindActivityHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.ad.interfaces.ILeTaskView
import com.peldetec.yuanzi.module.ad.model.MLeTask
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.ToastUtils

class PLeTask : BasePresenter<MLeTask, ILeTaskView>() {

    /**
     * Sent as positionType by the sign-in query, sign-in, double-award and surplus-count requests.
     */
    private val appNameType = "2"
    //------------------------------------ 任务面板的活动功能的相关 start----------------------------------//

    /** 网络请求-活动功能 */
    fun getActivityFunction() {
        // A null from the helper means no request is made; the cast throws if the context is not
        // an Activity.
        val function = FindActivityHelper.queryActivityFunctionFormNet(context as Activity) ?: return
        function.subscribe(object : MyObserver<DiscoverPageBean>(context) {
            override fun onSuccess(result: DiscoverPageBean) {
                mView?.loadActivityFunction(result.list)
            }
        })
    }

    //------------------------------------ 任务面板的活动功能的相关 end----------------------------------//
    //------------------------------------ 任务面板的 每日福利 任务相关 start----------------------------------//

    /**
     * 网络请求-每日福利 任务列表
     */
    fun welfareDailyList() {
        val map = hashMapOf<String, Any>()
        // Asks for page 1 with a page size of 1000, so the whole task list arrives in one page.
        map["pageNo"] = 1
        map["pageSize"] = 1000

        val function = ApiAdClient.getApiService()
            .welfareDailyList(map)
            .compose(RxHelper.observableIO2Main(context))

        function?.subscribe(object :
            MyObserver<CommonPageInfo<LeWelfareDaily>>(context) {
            override fun onSuccess(result: CommonPageInfo<LeWelfareDaily>) {
                // Only the list from pageInfo is used, copied into a mutable list for the view.
                mView?.welfareDailyList(result.pageInfo.list.toMutableList())
            }
        })
    }

    //------------------------------------ 任务面板的 签到相关 start----------------------------------//

    /**
     * 格式化签到数据
     * @param queryBean LeQuerySignBean 查询签到信息返回数据实体
     * @return ArrayList<SignBean>
     */
    fun getSignData(queryBean: LeQuerySignBean): java.util.ArrayList<SignBean> {
        val signList = java.util.ArrayList<SignBean>()

        //成功签到次数
        var continueSignRef = queryBean.leShuaSignIn.continueSign.toInt() / 7
        var continueSignItem = queryBean.leShuaSignIn.continueSign.toInt() % 7

        // When a streak of 7 or more ends exactly on a week boundary and type is "1", the finished
        // week stays on screen. For example, 14 becomes 1 full week and 7 signed days, instead of
        // 2 weeks and 0 days.
        if (queryBean.leShuaSignIn.continueSign.toInt() >= 7 && continueSignItem == 0 && "1" == queryBean.leShuaSignIn.type) {
            continueSignRef--
            continueSignItem = 7
            if (continueSignRef < 0) {
                continueSignRef = 0
            }
        }

        //奖励配置数 不足 7 则提示失败
        if ((queryBean.leShuaSignAwardConfigs?.size ?: 0) < 7) {
            ToastUtils.showToast(context.getString(R.string.coins_count_fail))
            return signList
        }

        // Always builds exactly seven cells, using the first seven award configs in order.
        for (i in 0 until 7) {
            val signBean = SignBean()
            signBean.coinsCount = queryBean.leShuaSignAwardConfigs!![i].awardAmount
            signBean.continueSign = queryBean.leShuaSignIn.continueSign

            // The first continueSignItem cells count as signed; the rest show their absolute day
            // number.
            if (continueSignItem > i) {
                //已签到
                signBean.day = "已签到"
                // Only the most recent signed cell can offer doubling, type "2", while doubleCount
                // is below doubleMaxCount. Otherwise it gets "3", like every earlier signed cell.
                if (continueSignItem - 1 == i) {
                    //当前天数已领取
                    if (queryBean.leShuaSignIn.doubleCount.toInt() >= queryBean.leShuaSignIn.doubleMaxCount.toInt()) {
                        //已签到
                        signBean.signType = "3"
                    } else {
                        //可翻倍
                        signBean.signType = "2"
                    }
                } else {
                    signBean.signType = "3"
                }
            } else {
                //未签到
                signBean.day = "第${(continueSignRef * 7) + (i + 1)}天"
                //可签到
                signBean.signType = "1"
            }
            signList.add(signBean)
        }
        return signList
    }

    /**
     * 网络请求-签到查询
     */
    fun setNetQuerySign() {
        val map = hashMapOf<String, Any>()
        //广告位类型:1签到页面，2任务页面，3抽奖页面，4排队页面
        map["positionType"] = appNameType

        // The raw query result goes to the view, which is expected to do the formatting, for
        // example through getSignData.
        val function = ApiAdClient.getApiService()
            .leShuaQuerySign(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(context)).subscribe(object :
                MyObserver<LeQuerySignBean>(context) {
                override fun onSuccess(result: LeQuerySignBean?) {
                    //格式化数据,显示签到页面信息
                    mView.loadDataSignQuery(result)
                }
            })
    }

    /**
     * 网络请求-立即签到
     */
    fun setNetSignIn() {
        val map = hashMapOf<String, Any>()
        //广告位类型:1签到页面，2任务页面，3抽奖页面，4排队页面
        map["positionType"] = appNameType

        val function = ApiAdClient.getApiService()
            .leShuaSignIn(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(context))
        function?.subscribe(object : MyObserver<LeSignAwardBean>(context, true) {
            override fun onSuccess(result: LeSignAwardBean?) {
                // A null response is ignored and the view is not told about success.
                result?.let {
                    //签到成功
                    mView?.loadDataSignSuccess(it)
                }
            }
        })
    }

    /**
     * 每日福利任务响应接口
     * @param welfareDailyId String
     */
    fun addWelfareDailyTask(welfareDailyId: String?) {
        // An empty or null id sends no request.
        if (TextUtils.isEmpty(welfareDailyId))
            return

        val map = hashMapOf<String, Any>()
        map["welfareDailyId"] = welfareDailyId!!

        val function = ApiAdClient.getApiService()
            .addWelfareDailyTask(map)
            .compose(RxHelper.observableIO2Main(context))
        function?.subscribe(object : MyObserver<LeWelfareDaily>(context) {
            // Only a successful submit reloads the list, which fetches page 1 again with size
            // 1000.
            override fun onSuccess(result: LeWelfareDaily?) {
                //刷新每日福利任务列表
                welfareDailyList()
            }
        })
    }

    /**
     * 网络请求-双倍领取
     */
    fun setNetSignDouble() {
        val map = hashMapOf<String, Any>()
        //广告位类型:1签到页面，2任务页面，3抽奖页面，4排队页面
        map["positionType"] = appNameType

        val function = ApiAdClient.getApiService()
            .leShuaSignDoubleAward(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(context))
        function.subscribe(object : MyObserver<LeSignAwardBean>(context) {
            override fun onSuccess(result: LeSignAwardBean?) {
                // The result is forwarded even when null.
                mView.loadDataSignDoubleSuccess(result)
            }
        })
    }

    /**
     * 展示 激励视频
     */
    fun showRewardVideo(
        videoType: Int,
        adType: Int,
        isAward: Boolean
    ) {
        // Results come back only through loadGDTVideoEnd, with the same videoType and adType
        // passed in.
        AwardHelper.showAwardWelfware(
            context as Activity,
            videoType,
            adType,
            null,
            isAward,
            object : AwardHelper.AwardListener() {
                // On close the view gets the ad's reward flag, and the last argument true marks a
                // normal close.
                override fun onClose(display: IAdDisplay<IAwardListener>?, getReward: Boolean) {
                    mView?.loadGDTVideoEnd(videoType, adType, getReward, true)
                }

                override fun onError(
                    display: IAdDisplay<IAwardListener>?,
                    code: String?,
                    msg: String?
                ) {
                    // On error both flags are false, so the view can tell a failure apart from a
                    // close without a reward.
                    mView?.loadGDTVideoEnd(videoType, adType, false, false)
                }
            })
    }

    /**
     * 每日签到 成功 - 签到成功弹窗
     */
    fun showDialogSignSuccess(amount: String) {
        val view = View.inflate(context, R.layout.dialog_le_shua_sign_success, null)
        val builder = CustomDialog.Builder(context).setView(view)
        val dialog = builder.create()

        val tvMsg = view.findViewById<TextView>(R.id.tv_sign_msg)
        val btnSure = view.findViewById<TextView>(R.id.tv_sure)

        // The amount is inserted into the localized message before the colour span is applied.
        val msg = String.format(context.getString(R.string.le_shua_sign_msg), amount)
        val spannable = SpannableString(msg)
        val color = ContextCompat.getColor(
            context!!,
            com.lorrovia.resource.R.color.color_F5E101
        )
        // Colours the text from index 5 for the length of "+amount", so the message must put
        // "+amount" at index 5. For amount "50", indexes 5 to 7 ("+50") are coloured.
        spannable.setSpan(ForegroundColorSpan(color), 5, 5 + "+$amount".length, 33)
        tvMsg.text = spannable

        //确认
        btnSure.setOnClickListener {
            // Sets the view's award video type to "2" first, then plays the sign-in video with
            // adType -1 and isAward false. The video result returns through loadGDTVideoEnd.
            mView.changeAwardVideoType("2")
            showRewardVideo(ConstantsAd.VIDEO_TYPE_LE_TASK_SIGN, -1, false)
            dialog.dismiss()
        }

        //查看今日福利
        view.findViewById<ViewGroup>(R.id.ll_sign_info).setOnClickListener {
            // Opens the welfare detail page through a deep link, then dismisses the dialog.
            LeShuaHelper.openActivity(context, "detok://splash?group=discovery&path=WelfareDetailActivity")
            dialog.dismiss()
        }

        dialog.show()
    }

    //------------------------------------ 任务面板的 签到相关 end----------------------------------//

    //------------------------------------ 任务面板的 每日福利 任务相关 end----------------------------------//
    //------------------------------------ 任务面板的 签到相关 start----------------------------------//

    /**
     * 网络请求-剩余好礼数目
     */
    fun setNetSurplusCount() {
        val map = hashMapOf<String, Any>()
        //广宣类型:78消消乐 83趣闯关 ,99趣答题
        map["welfareType"] = 78
        //广告位类型:1签到页面，2任务页面，3抽奖页面，4排队页面
        map["positionType"] = appNameType
        val function = ApiAdClient.getApiService()
            .querySurplusCount(map)
            .compose(RxHelper.observableIO2Main(context))
        function.subscribe(object : MyObserver<SurplusCountBean>(context) {
            override fun onSuccess(result: SurplusCountBean?) {
                // The result is forwarded even when null.
                mView.loadDataSignSurplusCount(result)
            }
        })
    }

    //------------------------------------ 任务面板的 签到相关 end----------------------------------//

}
