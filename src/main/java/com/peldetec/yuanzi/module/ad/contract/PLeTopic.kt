/*
 * Acts as the presenter for a topic screen with sign-in, price, banner, live, balance and function
 * sections, fetching each section's data and formatting part of it locally. Each setNet method
 * builds a parameter map, calls ApiAdClient or ApiCommonClient, runs the call through
 * RxHelper.observableIO2Main(context), and on success passes the result to one matching load
 * method of mView. getSignData and getFunctionData build lists locally with no network call. The
 * sign-success dialog's confirm button starts a reward video through showRewardVideo, whose close
 * or error callback reports back through loadGDTVideoEnd. Shared state is only context and mView
 * from BasePresenter.
 */
package com.peldetec.yuanzi.module.ad.contract

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrovia.data.ad.AdBannerConfigBean
import com.lorrovia.data.ad.AtosCurrentPriceBean
import com.lorrovia.data.ad.LeFunctionBean
import com.lorrovia.data.ad.LeLivingBean
import com.lorrovia.data.ad.LeQuerySignBean
import com.lorrovia.data.ad.LeSignAwardBean
import com.lorrovia.data.ad.QueryAtosPriceBean
import com.lorrovia.data.ad.SignBean
import com.lorrovia.data.ad.SurplusCountBean
import com.lorrovia.data.common.AtosPriceBean
import com.lorrovia.data.common.ExchangeAtosConfigBean
import com.lorrovia.data.common.LeCoinsBalanceBean
import com.lorrovia.data.common.LeTopicFunctionBean
import com.lorrovia.data.common.LeTopicPageConfigBean
import com.peldetec.yuanzi.module.ad.ConstantsAd
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.ad.interfaces.ILeTopicView
import com.peldetec.yuanzi.module.ad.model.MLeTopic
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

/**
 * Keeps no fields of its own, so every request and callback reads context and mView from
 * BasePresenter at the moment it runs.
 */
class PLeTopic : BasePresenter<MLeTopic, ILeTopicView>() {


    fun setNetQuerySign() {
        val hashMap = hashMapOf<String, Any>()
        // Sends an empty map as a request body; the returned LeQuerySignBean has the shape that
        // getSignData expects as input.
        ApiAdClient.getApiService().leShuaQuerySign(
            hashMap.mapToRequestBody()
        ).compose(
            RxHelper.observableIO2Main(context)
        )
            .subscribe(object : MyObserver<LeQuerySignBean>(context = context) {
                override fun onSuccess(t: LeQuerySignBean) {
                    mView.loadDataSignQuery(t)
                }
            })
    }

    /**
     * 请求乐刷页面配置
     */
    fun setNetQueryPageConfig() {
        val hashMap = hashMapOf<String, Any>()
        // This call passes the raw map rather than a request body, unlike the sign-in calls above.
        hashMap["positionType"] = "1"
        ApiAdClient.getApiService()
            .queryLeTopicPageConfig(hashMap).compose(
                RxHelper.observableIO2Main(context)
            )
            .subscribe(object : MyObserver<LeTopicPageConfigBean>(context) {
                override fun onSuccess(t: LeTopicPageConfigBean) {
                    mView.loadDataPageConfig(t)
                }
            })
    }

    /**
     * 请求乐刷签到
     */
    fun setNetSign() {
        val hashMap = hashMapOf<String, Any>()
        // Body is empty; the returned award goes only to loadDataSignSuccess, and
        // showDialogSignSuccess takes its amount as a separate string.
        ApiAdClient.getApiService().leShuaSignIn(
            hashMap.mapToRequestBody()
        ).compose(
            RxHelper.observableIO2Main(context)
        )
            .subscribe(object : MyObserver<LeSignAwardBean>(context = context) {
                override fun onSuccess(t: LeSignAwardBean) {
                    mView.loadDataSignSuccess(t)
                }
            })
    }

    /**
     * 请求乐刷签到翻倍奖励
     */
    fun setNetSignDouble() {
        val hashMap = hashMapOf<String, Any>()
        // Same empty body as setNetSignDouble's sibling setNetSign, but it reports through a
        // separate callback so the view can tell a doubled award from the first award.
        ApiAdClient.getApiService().leShuaSignDoubleAward(
            hashMap.mapToRequestBody()
        ).compose(
            RxHelper.observableIO2Main(context)
        )
            .subscribe(object : MyObserver<LeSignAwardBean>(context = context) {
                override fun onSuccess(t: LeSignAwardBean) {
                    mView.loadDataSignDoubleSuccess(t)
                }
            })
    }

    /**
     * dialog 签到成功弹窗
     * @param amount String
     */
    fun showDialogSignSuccess(amount: String) {
        //乐刷
        val view = View.inflate(context, R.layout.dialog_le_shua_sign_success, null)
        // The dialog wraps the inflated view before its text and listeners are set, so both click
        // handlers can dismiss this same instance.
        val dialog = CustomDialog.Builder(context)
            .setView(view)
            .create()
        val signMsg: TextView = view.findViewById(R.id.tv_sign_msg)
        val sureTv: TextView = view.findViewById(R.id.tv_sure)
        val msg = context.getString(R.string.le_shua_sign_msg)
        // The localized message is used as a format pattern, and amount is substituted into it.
        val coin: SpannableString = SpannableString(String.format(msg, amount))
        val color = ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_F5E101)
        // The span uses fixed offsets: it starts at index 5 and ends at 6 plus the amount length,
        // so amount "10" colours characters 5 to 7. The formatted text must be at least that long,
        // or setSpan throws IndexOutOfBoundsException.
        coin.setSpan(ForegroundColorSpan(color), 5, 6 + amount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        signMsg.text = coin

        sureTv.setOnClickListener {
            // Requests the sign-in doubling video with adType -1 and then dismisses the dialog;
            // the video outcome returns asynchronously through loadGDTVideoEnd.
            showRewardVideo(ConstantsAd.VIDEO_TYPE_LE_SIGN_DOUBLE, -1)
            dialog.dismiss()
        }
        val signInfo = view.findViewById<ViewGroup>(R.id.ll_sign_info)
        signInfo.setOnClickListener {
            // Tapping the sign info area opens the welfare detail page through a deep link and
            // closes the dialog.
            LeShuaHelper.openActivity(context, "detok://splash?group=discovery&path=WelfareDetailActivity")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 需要签到的列表数据
     */
    fun getSignData(bean: LeQuerySignBean): ArrayList<SignBean> {
        val list = arrayListOf<SignBean>()
        //已完成的签到周期数
        var signDay = bean.leShuaSignIn.continueSign.toInt() / 7
        //今天是签到周期第几天
        var day = bean.leShuaSignIn.continueSign.toInt() % 7
        // A count that is a multiple of 7 with type "1" means today finished the seventh day. The
        // row then shows the completed cycle, not a fresh one. Example: continueSign 14 gives
        // signDay 2 and day 0, which become day 7 and signDay 1, so all seven cells show as
        // signed. With any other type, the same count shows days 15 to 21 as unsigned.
        if (bean.leShuaSignIn.continueSign.toInt() >= 7 && day == 0 && "1" == bean.leShuaSignIn.type) {
            //今天第七天签到完成
            day = 7
            signDay--
            if (signDay < 0) {
                signDay = 0
            }
        }
        //奖励配置不足7天
        if (bean.leShuaSignAwardConfigs?.size ?: 0 < 7) {
            ToastUtils.showToast(context.getString(R.string.coins_count_fail))
            return list
        }
        // Always builds exactly seven entries, reading the award for cell i from config index i.
        for (i in 0..6) {
            val signBean = SignBean()
            //签到金币
            signBean.coinsCount = bean.leShuaSignAwardConfigs[i].awardAmount
            //连续登录天数
            signBean.continueSign = bean.leShuaSignIn.continueSign
            // Cells before index day are already signed. Example: continueSign 10 gives signDay 1
            // and day 3, so cells 0 to 2 are signed and cell 2 is today.
            if (day > i) {
                signBean.day = "已签到"
                //今天需要翻倍
                if (day - 1 == i) {
                    // Today's cell gets signType "2" (doubling still available) while doubleCount
                    // is below doubleMaxCount, and "3" once the limit is reached. Non-numeric
                    // strings here or in continueSign make toInt throw NumberFormatException.
                    if (bean.leShuaSignIn.doubleCount.toInt() >= bean.leShuaSignIn.doubleMaxCount.toInt()) {
                        signBean.signType = "3"
                    } else {
                        signBean.signType = "2"
                    }
                } else {
                    signBean.signType = "3"
                }
            } else {
                // Unsigned cells are labelled with the absolute day number, signDay * 7 + i + 1.
                // In the continueSign 10 example, cell 3 reads 第11天.
                signBean.day = "第" + (signDay * 7 + (i + 1)).toString() + "天"
                signBean.signType = "1"
            }
            list.add(signBean)
        }
        return list
    }


    /**
     * 请求列表老赖
     * @param currentPage Int
     * @param isLoadMore Boolean
     */
    fun setNetListAtos(currentPage: Int, isLoadMore: Boolean) {
        val hashMap = hashMapOf<String, Any>()
        hashMap["pageNo"] = currentPage
        // A load-more request asks for 10 rows; the first page asks for only 3.
        if (isLoadMore) {
            hashMap["pageSize"] = 10
        } else {
            hashMap["pageSize"] = 3
        }
        // The same atoshiNumTimesApp value is also sent by setNetAtosPrice and setNetConfig.
        hashMap["atoshiNumTimesApp"] = "Meta"
        ApiAdClient.getApiService()
            .queryListAtos(
                hashMap.mapToRequestBody()
            )
            .compose(
                RxHelper.observableIO2Main(context)
            ).subscribe(object : MyObserver<QueryAtosPriceBean>(context) {
                // The result may be null and is forwarded unchanged. The mView check covers a view
                // detached before the response arrives.
                override fun onSuccess(t: QueryAtosPriceBean?) {
                    if (mView != null) {
                        mView.loadDataListAtos(t)
                    }
                }

            })
    }

    /**
     * 请求老赖当前价格
     */
    fun setNetCurrentPrice() {
        val hashMap = hashMapOf<String, Any>()
        // Sends an empty body; the result goes straight to loadDataCurrentAtosPrice.
        ApiAdClient.getApiService()
            .queryCurrentAtosPrice(
                hashMap.mapToRequestBody()
            )
            .compose(
                RxHelper.observableIO2Main(context)
            ).subscribe(object : MyObserver<AtosCurrentPriceBean>(context) {
                override fun onSuccess(t: AtosCurrentPriceBean) {
                    mView.loadDataCurrentAtosPrice(t)
                }

            })
    }

    /**
     * 展示激励视频
     * @param videoType 视频类型
     * @param adType 广告类型
     */
    fun showRewardVideo(videoType: Int, adType: Int) {
        AwardHelper.showAwardWelfware(
            context,
            videoType,
            adType,
            null,
            true,
            object : AwardHelper.AwardListener() {
                // A normal close reports whether the reward was earned, with the last flag true.
                // onError always reports false for both, so the last flag separates a finished
                // video from a failed one.
                override fun onClose(
                    placementDisplay: IAdDisplay<IAwardListener>?,
                    isGetReward: Boolean
                ) {
                    // The ad callback can fire long after the call, so a detached view is checked
                    // for first.
                    if(mView != null){
                        mView.loadGDTVideoEnd(videoType, adType, isGetReward,true)
                    }
                }

                override fun onError(
                    placementDisplay: IAdDisplay<IAwardListener>?,
                    errorCode: String?,
                    errorMsg: String?
                ) {
                    if(mView != null){
                        mView.loadGDTVideoEnd(videoType, adType, false,false)
                    }
                }
            })
    }

    /**
     * 获取老赖价格
     */
    fun setNetAtosPrice() {
        val hashMap = hashMapOf<String, Any>()
        hashMap["atoshiNumTimesApp"] ="Meta"
        ApiCommonClient.getApiService()
            .getAtosPrice(hashMap.mapToRequestBody())
            .compose(
                RxHelper.observableIO2Main(context)
            )
            .subscribe(object : MyObserver<AtosPriceBean>(context) {
                // A null price response is dropped silently and does not reach the view.
                override fun onSuccess(t: AtosPriceBean?) {
                    t?.let {
                        mView.loadDataAtosPrice(it)
                    }
                }

            })
    }

    /**
     * 获取功能点
     */
    fun setNetFunction() {
        val hashMap = hashMapOf<String, Any>()
        // Like the page-config request, this sends positionType "1" as a raw map rather than a
        // request body.
        hashMap["positionType"] =  "1"
        ApiCommonClient.getApiService()
            .queryFunctionLeTopic(hashMap)
            .compose(
                RxHelper.observableIO2Main(context)
            )?.subscribe(object : MyObserver<LeTopicFunctionBean>(context) {
                override fun onSuccess(t: LeTopicFunctionBean) {
                    mView.loadDataFunction(t)
                }

            })
    }

    /**
     * 功能列表本地化
     * @return List<LeFunctionBean>
     */
    fun getFunctionData(): List<LeFunctionBean> {
        // Builds a fixed list of five entries locally with no network call. The insertion order
        // below sets the display order, and names are resolved from context on each call.
        val list: ArrayList<LeFunctionBean> = ArrayList()
        val bean1 = LeFunctionBean()
        bean1.imageRes = R.mipmap.le_topic_function_mining
        bean1.name = context.getString(R.string.le_topic_function_mining)
        val bean2 = LeFunctionBean()
        bean2.imageRes = R.mipmap.le_topic_function_boon
        bean2.name = context.getString(R.string.le_topic_function_boon)
        val bean3 = LeFunctionBean()
        bean3.imageRes = R.mipmap.le_topic_function_video_1
        bean3.name = context.getString(R.string.le_topic_function_video_1)
        val bean4 = LeFunctionBean()
        bean4.imageRes = R.mipmap.le_topic_function_link
        bean4.name = context.getString(R.string.le_topic_function_link)
        val bean5 = LeFunctionBean()
        bean5.imageRes = R.mipmap.le_topic_function_video_2
        bean5.name = context.getString(R.string.le_topic_function_video_2)

        list.add(bean1)
        list.add(bean2)
        list.add(bean3)
        list.add(bean4)
        list.add(bean5)
        return list
    }

    /**
     * 请求乐币余额
     */
    fun setNetQueryBalanceTask() {
        val hashMap = HashMap<String, Any>()
        // Balance is requested for a single fixed assetType value.
        hashMap["assetType"] = "2011"
        ApiAdClient.getApiService()
            .queryLeCoinsBalance(
                hashMap.mapToRequestBody()
            )
            .compose(
                RxHelper.observableIO2Main(context)
            ).subscribe(object : MyObserver<LeCoinsBalanceBean>(context) {
                override fun onSuccess(t: LeCoinsBalanceBean) {
                    mView.loadDataBalance(t)
                }
            })
    }

    /**
     * 请求签到剩余次数
     */
    fun setNetSurplusCount() {
        val hashMap = HashMap<String, Any>()
        // The welfare type comes from WelfwareModel, so the remaining count is specific to sign-in
        // doubling.
        hashMap["welfareType"] = WelfwareModel.AWARD_WATER_LE_SIGN_IN
        ApiAdClient.getApiService()
            .querySurplusCount(hashMap)
            .compose(
                RxHelper.observableIO2Main(context)
            ).subscribe(object : MyObserver<SurplusCountBean>(context) {
                override fun onSuccess(t: SurplusCountBean) {
                    mView.loadDataSignSurplusCount(t)
                }

            })
    }

    /**
     * 请求兑换配置
     * @param accountType String
     */
    fun setNetConfig(accountType: String) {
        val hashMap = hashMapOf<String, Any>()
        hashMap["accountType"] = accountType
        hashMap["atoshiNumTimesApp"] = "Meta"
        ApiAdClient.getApiService().getExchangeAtosConfig(
            hashMap.mapToRequestBody()
        ).compose(
            RxHelper.observableIO2Main(context)
        )
            .subscribe(object : MyObserver<ExchangeAtosConfigBean>(context) {
                override fun onSuccess(t: ExchangeAtosConfigBean) {
                    // accountType is echoed back with the result, so the view can match each
                    // response to its request when several account types are queried.
                    mView.loadDataConfig(t, accountType)
                }
            })
    }

    /**
     * 请求banner
     */
    fun setNetQueryBannerCenter() {
        val hashMap = hashMapOf<String, Any>()
        // Identical to setNetQueryBannerBottom except for the pageName key and the view callback
        // it feeds.
        hashMap["pageName"] = "com.yuanzi.letopic.center"
        ApiAdClient.getApiService()
            .queryLeBannerConfig(hashMap).compose(
                RxHelper.observableIO2Main(context)
            )
            .subscribe(object : MyObserver<AdBannerConfigBean>(context) {
                override fun onSuccess(t: AdBannerConfigBean) {
                    mView.loadDataBannerCenter(t)
                }
            })
    }

    /**
     * 请求banner
     */
    fun setNetQueryBannerBottom() {
        val hashMap = hashMapOf<String, Any>()
        // The bottom banner differs from the center one only in this pageName and in reporting to
        // loadDataBannerBottom.
        hashMap["pageName"] = "com.yuanzi.letopic.bottom"
        ApiAdClient.getApiService()
            .queryLeBannerConfig(hashMap).compose(
                RxHelper.observableIO2Main(context)
            )
            .subscribe(object : MyObserver<AdBannerConfigBean>(context) {
                override fun onSuccess(t: AdBannerConfigBean) {
                    mView.loadDataBannerBottom(t)
                }
            })
    }

    /**
     * 请求直播
     */
    fun setNetLiving() {
        val hashMap = hashMapOf<String, Any>()
        // Sends an empty raw map; the live broadcast data goes straight to loadDataLiving.
        ApiAdClient.getApiService()
            .queryLiveBroadcasting(
                hashMap
            ).compose(
                RxHelper.observableIO2Main(context)
            )
            .subscribe(object : MyObserver<LeLivingBean>(context) {
                override fun onSuccess(t: LeLivingBean) {
                    mView.loadDataLiving(t)
                }
            })
    }


}
