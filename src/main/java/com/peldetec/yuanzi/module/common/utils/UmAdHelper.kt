/*
 * Formats analytics events and sends each one to the KLog debug log and to MobclickAgent with the
 * BaseApplication context. Every reporting method ends in event: eventCommon sends under one fixed
 * tag, and countAdTypeTri builds the tag from actionType. init and eventTri both call
 * countAdTypeTri with an empty platform.
 */
package com.peldetec.yuanzi.module.common.utils

import android.app.Application
import android.content.Context
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseApplication

/**
 * - @Description 推广统计
 *
 */
object  UmAdHelper{
    const val TAG_AD_XIN_WEN_ZHUAN = "ad_xwz"

    const val TRI_TYPE_MAIN_2 = 2 //主页
    const val TRI_TYPE_MALL_3 = 3 //商城受邀请落地页
    const val TRI_TYPE_GAME_4 = 4 //游戏二级页

    const val TRI_TYPE_TASK_5 = 5 //任务中心
    const val TRI_TYPE_HALL_6 = 6 //大厅

    const val AD_TYPE_AWARD = "awd" //激励视频广告
    const val AD_TYPE_INTERS = "int" //插屏广告
    const val AD_TYPE_NATIVE = "nat" //信息流广告
    const val AD_TYPE_SPLASH = "spl" //开屏广告

    const val AD_ACTION_LOAD = "loaded"
    const val AD_ACTION_CLICK = "click"
    const val AD_ACTION_CLOSE = "close"
    const val AD_ACTION_SHOW = "show"
    const val AD_ACTION_TIMEOUT = "timeout" //超时
    const val AD_ACTION_ERROR = "error"


    /**
     * Always reports under common_args, and a null msg becomes "null". Example: eventCommon("x",
     * "1") sends "x: [1]".
     */
    fun eventCommon(msg: String?, vararg args: String){
        var msg1 = msg.toString()
        if(args.isNotEmpty()){
            msg1 = msg1 + ": " + args.contentToString()
        }
        event("common_args", msg1)
    }

    /**
     * A blank msg with no args sends the tag alone. Otherwise args are appended as in eventCommon
     * and the text is sent as the event value.
     */
    fun event(tag: String, msg: String?, vararg args: String){
        var msg = msg
        if(msg.isNullOrBlank() && args.isEmpty()){
            KLog.d("", tag)
            MobclickAgent.onEvent(BaseApplication.getContext(), tag)
        }else{
            //添加额外信息
            if(args.isNotEmpty()){
                msg = msg.toString() + ": " + args.contentToString()
            }
            KLog.d("", "$tag, $msg")
            MobclickAgent.onEvent(BaseApplication.getContext(), tag, msg.toString())
        }
    }

    /**
     * 按平台与动作类型统计; 平台为空时额外记录 unknown 事件
     */
    fun countAdTypeTri(context: Context?, adPlatform: String?, actionType: String?, action: String?){
        // A null or empty platform first records a separate event ending in _unknown, then the
        // general one.
        if(adPlatform == null || adPlatform.isEmpty()){
            event("ad_cc_${actionType}_unknown", action.toString())
        }
        event("ad_cc_${actionType}", action.toString())
    }


    fun init(application: Application?){
        // init therefore sends ad_cc_init_unknown and then ad_cc_init. Both go by tag alone
        // because the action is empty.
        countAdTypeTri(application, "", "init", "")
    }

    /**
     * 统计进入页
     */
    fun eventTri(context: Context?, type: Int){
        // Example: eventTri(ctx, 2) sends ad_cc_page_unknown and ad_cc_page, each with the value
        // "2".
        countAdTypeTri(context, "", "page", type.toString())
    }

}
