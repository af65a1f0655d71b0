/*
 * Drives the share flow for an Activity and records shares with the backend. showDialogShare
 * starts a chain that first queries lifeIsReward. If isAward is "1", or after the user confirms a
 * limit dialog, setNetShareInfo fetches share info for the type and opens a reward dialog with the
 * URL from getShareUrl. setNetAddShare separately posts the share record and ignores the reply.
 * Each request is composed with LifeRxHelper.observableIO2Main, and its result goes to a
 * LifeMyObserver bound to the receiver Activity, which may be null.
 */
package com.sydator.life.utils

import android.app.Activity
import android.net.Uri
import com.sydator.life.R
import com.sydator.life.bean.LifeShareInfoBean
import com.sydator.life.bean.LifeShareRewardBean
import com.sydator.life.dialog.LifeDialogShareLimit
import com.sydator.life.dialog.LifeDialogShareReward
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeEmpty
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import java.util.HashMap

/**
 * A null bean gives an empty string. Otherwise the result is shareUrl, then the segments "#" and
 * path added without encoding, then the query values, which are encoded. typeImg is appended only
 * when it is non-empty.
 */
fun getShareUrl(path: String?, typeImage: String?, bean: LifeShareInfoBean?): String {

    if (bean == null) {
        return ""
    }

    val shareBuilder = Uri.parse(bean.shareUrl).buildUpon()
        .appendEncodedPath("#")
        .appendEncodedPath(path)
        .appendQueryParameter("userNum", bean.userNum)
        .appendQueryParameter("type", bean.type)
        .appendQueryParameter("sourceId", bean.sourceId)
        .appendQueryParameter("ts", bean.ts)
        .appendQueryParameter("t", System.currentTimeMillis().toString())
    if(!typeImage.isNullOrEmpty()){
        shareBuilder.appendQueryParameter("typeImg",typeImage)
    }
    return shareBuilder.build().toString()

}

/**
 * 调用后台添加分享记录接口
 */
fun Activity?.setNetAddShare(bean: LifeShareInfoBean?) {

    if (bean == null) {
        return
    }

    // Sends the same four bean fields that the share URL carries. Success and failure are ignored,
    // and onError only defers to the base observer.
    val paramsMap = HashMap<String, Any>()
    // 用户编号
    val userNum = bean.userNum
    paramsMap["userNum"] = userNum
    // 分享内容ID
    val sourceId = bean.sourceId
    paramsMap["sourceId"] = sourceId
    // 类型
    val type = bean.type
    paramsMap["type"] = type
    // 时间戳
    val ts = bean.ts
    paramsMap["ts"] = ts
    LifeServiceRetrofitClient.getApiService().addLifeShare(paramsMap).compose(
        LifeRxHelper.observableIO2Main()
    )
        ?.subscribe(object : LifeMyObserver<LifeEmpty>(
            this
        ) {

            override fun onFailure(code: String?, errorMsg: String?) {
            }

            override fun onSuccess(result: LifeEmpty?) {

            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })

}



/**
 * 领取奖励询
 */
private fun Activity?.setNetIsReward(path: String?, type: String?, typeImg: String?) {
    LifeServiceRetrofitClient.getApiService().lifeIsReward(
        HashMap<String, Any>()
    )
        ?.compose(
            LifeRxHelper.observableIO2Main()
        )
        ?.subscribe(object : LifeMyObserver<LifeShareRewardBean>(this,true) {

            override fun onSuccess(result: LifeShareRewardBean?) {

                // A null result and a null isAward both end here with a toast, so result is
                // smart-cast to non-null below.
                if(result?.isAward==null){
                    toast(com.sydator.wangzhuan.common.R.string.module_life_abc_data_response_null)
                    return
                }

                // Any value other than "1" shows the limit dialog with the server message. The
                // share continues only when the tapped view is tv_sure.
                if (result.isAward == "1") {
                    showDialogReward(path, type, typeImg)
                } else {
                    LifeDialogShareLimit(result.msg) {
                        if (it != null && it.id == R.id.tv_sure) {
                            showDialogReward(path, type, typeImg)
                        }
                    }.createDialog(this@setNetIsReward)
                }

            }
        })

}



private fun Activity?.showDialogReward(
    path: String?,
    type: String?,
    typeImage: String?
) {
    // Only forwards to setNetShareInfo; the reward dialog is opened when that request succeeds.
    setNetShareInfo(path, type, typeImage)
}

/**
 * 获取分享信息
 */
private fun Activity?.setNetShareInfo(
    path: String?,
    type: String?,
    typeImage: String?
) {
    // A null type stops the flow with a toast. Otherwise the type is sent to the server as
    // sourceId.
    if(type==null){
        toast(com.sydator.life.utils.getString(R.string.module_life_abc_life_type_is_empty))
        return
    }
    val paramsMap = HashMap<String, Any>()
    // 分享内容ID
    paramsMap["sourceId"] = type

    LifeServiceRetrofitClient.getApiService()
        .getLifeShareUrl(paramsMap)?.compose(
        LifeRxHelper.observableIO2Main()
    )
        ?.subscribe(object : LifeMyObserver<LifeShareInfoBean>(
            this
        ) {

            override fun onSuccess(result: LifeShareInfoBean?) {
                if(result==null){
                    toast(com.sydator.wangzhuan.common.R.string.module_life_abc_data_response_null)
                    return
                }
                val shareUrl = getShareUrl(path, typeImage,result)

                LifeDialogShareReward(shareUrl, result)
                    .createDialog(this@setNetShareInfo)

            }

        })

}

/**
 * 显示分享弹窗(堡垒)
 */
fun Activity?.showDialogShare(path: String?, type: String?, typeImg: String?) {
    // 领取奖励询
    setNetIsReward(path, type, typeImg)
}
