/*
 * Submits welfare awards to the ad API. Each addWefware overload builds a JSON body from the
 * device's Android ID and the award type, posts it with the stored token through ApiAdClient, and
 * passes the result to an observer that forwards it to the caller's NetResult. The request is
 * composed with RxHelper.observableIO2Main using the held context, and the companion object lists
 * the integer award types. Only the two-argument overload checks for a login token first.
 */
package com.peldetec.yuanzi.module.ad.model

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast

import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * 广告功能接口实现类
 *
 */
class WelfwareModel(context: Context) : IWelfwareModel {

    /**
     * The field is nullable, so the steps that need a context (toast, content resolver, RxHelper
     * and the observers) use it through safe calls.
     */
    private var context: Context? = context

    /**
     * These are plain int codes with no enum behind them; addWefware does not check that awardType
     * is one of them and sends it unchanged as welfareType.
     */
    companion object {
        /**
         * 启动默认签到广告
         */
        const val AWARD_MAIN_RED_TWO = 0 //启动默认签到广告

        /**
         * 启动签到广告
         */
        const val AWARD_MAIN_RED = 1 //启动签到广告

        /**
         * banner下面福利广告
         */
        const val AWARD_BANNER_YEAR_WELFWARE = 2 //banner下面福利广告

        /**
         * 转盘页面看广告得游戏机会
         */
        const val AWARD_ZHUANPAN_AD = 23 //转盘页面看广告得游戏机会

        /**
         * 签到获得游戏机会
         */
        const val AWARD_TYPE_GAME = 28 //签到获得游戏机会

        /**
         * 签到链接
         */
        const val AWARD_TYPE_LINK = 29 //签到链接

        /**
         * 看问答得转一次机会
         */
        const val AWARD_READ_ID = 30 //看问答得转一次机会

        /**
         * 搜索赚
         */
        const val AWARD_SOU_SUO_ZHUAN = 31 //搜索赚

        /**
         * 浏览赚
         */
        const val AWARD_BROWSE_ZHUAN = 32 //浏览赚

        const val AWARD_TYPE_GDT_SIGN = 26 //广点通插屏添加返利

        /**
         * 添加安卓广点通视频广告
         */
        const val AWARD_TYPE_GDT_VIDEO = 19 //添加安卓广点通视频

        /**
         * 广点通视频广告
         */
        const val AWARD_GDT_GOOD_VIDEO = 35 //广点通视频广告

        /**
         * 测算链接
         */
        const val AWARD_CESUAN_LINK = 36 //测算链接

        /**
         * 瑞狮咨询
         */
        const val AWARD_NEWS_RUI_SHI = 38 //瑞狮咨询

        const val AWARD_TYPE_SIGN_NOW = 15 //立即签到

        const val AWARD_TRAVEL_BANNER = 39 //旅游banner广告

        const val AWARD_TRAVEL_FLOAT = 40 //旅游浮窗广告

        const val AWARD_TRAVEL_INSERT = 41 //旅游插屏广告

        const val AWARD_TRAVEL_SHOP = 45 //旅游购物返利

        const val AWARD_ZHUAN_PAN_REWARD = 43 //转盘红包

        const val AWARD_WATER_AD = 46 //水滴视频

        const val AWARD_WATER_AD_MOBILE = 51 //水滴视频-积分滚动基数

        /**
         * 金树
         */
        const val AWARD_CASH_TREE = 776 //金树

        /**
         * 斗梦
         */
        const val AWARD_DOU_MENG = 778 //斗梦

        /**
         * 饮水机
         */
        const val AWARD_DRINK_WATER = 777 //饮水机

        /**
         * 小说
         */
        const val AWARD_FICTION = 779 //小说

        /**
         * 天气
         */
        const val AWARD_WEATHER = 780 //天气

        const val AWARD_YYHB = 784

        /**
         * 签到看广告
         */
        const val AWARD_CHECK_AD = 783

        /**
         * 饿了么
         */
        const val AWARD_ELM = 785

        /**
         * 乐刷启动广告
         */
        const val AWARD_WATER_LE_AWARD_VIDEO = 54

        /**
         * 乐刷广告，视频广告 2
         */
        const val AWARD_WATER_LE_AWARD_VIDEO_2 = 64

        /**
         * 乐刷广告，视频广告 3
         */
        const val AWARD_WATER_LE_AWARD_VIDEO_3 = 68

        /**
         * 乐刷广告，互动插页广告加激励视频
         */
        const val AWARD_WATER_LE_AWARD_HU_DONG_LINK = 63

        /**
         * 乐刷广告，签到
         */
        const val AWARD_WATER_LE_SIGN_IN = 65

        /**
         * 乐刷广告，任务页签到
         */
        const val AWARD_WATER_LE_TASK_SIGN_IN_AWARD = 78
    }

    /**
     * 提交福利奖励，未登录时只提示并返回
     */
    override fun addWefware(awardType: Int, netResult: IWelfwareModel.NetResult?) {
        //sign in judgment
        if (TextUtils.isEmpty(PrefTool.getString("token"))) {
            context?.let {
                Toast.makeText(it, it.getString(R.string.toast_no_login_return_money), Toast.LENGTH_SHORT).show()
            }
            // When logged out, no request is made and netResult is never called, so the caller
            // gets no callback at all.
            return
        }
        val paramsMap: MutableMap<String, Any?> = HashMap(2)
        // The !! turns a null lookup into an exception, and the catch folds it into the same
        // empty-string result as any other failure, so the request is still sent.
        val androidId = try {
            Settings.System.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)!!
        } catch (e: Exception) {
            ""
        }
        paramsMap["phoneIdentification"] = androidId
        paramsMap["welfareType"] = awardType
        // The map is serialized to JSON, so for AWARD_ZHUANPAN_AD the body holds welfareType 23
        // alongside phoneIdentification.
        val jsonObject = JSONObject(paramsMap)
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())
        // The token is the first argument of addWelfwareAward, and results arrive in
        // AddWefwareSuccessObserver, which also reports thrown errors to netResult.
        ApiAdClient.apiService.addWelfwareAward(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(AddWefwareSuccessObserver(netResult, context))
    }

    /**
     * This sends the same request plus an amount field, with no login check. Results go to
     * AddWefwareAmountObserver, which forwards onSuccess and onFailure but adds no onError
     * handling of its own.
     */
    override fun addWefware(awardType: Int, amount: String, netResult: IWelfwareModel.NetResult?) {

        val paramsMap: MutableMap<String, Any?> = HashMap(2)
        val androidId = try {
            Settings.System.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)!!
        } catch (e: Exception) {
            ""
        }
        paramsMap["phoneIdentification"] = androidId
        paramsMap["welfareType"] = awardType
        // The amount stays a string in the JSON, so for example "0.5" is sent quoted rather than
        // as a number.
        paramsMap["amount"] = amount
        val jsonObject = JSONObject(paramsMap)
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())
        ApiAdClient.apiService.addWelfwareAward(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(AddWefwareAmountObserver(netResult, context))
    }
}
