/*
 * Starts a WeChat login. Each instance creates an IWXAPI on the application context and registers
 * the app id. sendAuthReq sends a SendAuth request with a random state and then adds the caller to
 * a shared set of listeners, which LifeWXEntryActivity empties when the response arrives.
 * authDestroy takes a listener out of the set if no response should reach it anymore.
 */
package com.sydator.life.wxapi

import com.sydator.life.utils.LifeConstants
import com.sydator.wangzhuan.common.init.LifeSdk
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.UUID

class LifeWeChatAuthHelper{

    interface WeChatAuthResp {
        fun onWeChatResp(respBean: BaseResp)
    }

    private var mIWXAPI: IWXAPI? = WXAPIFactory.createWXAPI(LifeSdk.mApplication, LifeConstants.WX_APP_ID, false)

    init {
        mIWXAPI?.registerApp(LifeConstants.WX_APP_ID)
    }

    fun getWXAppInstalled(): Boolean {// 判断是否安装了微信
        // The !! throws if the API was not created.
        return this.mIWXAPI!!.isWXAppInstalled
    }

    fun sendAuthReq(weChatAuthResp: WeChatAuthResp) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // reqState lives in the companion object, so all instances share it and only the state of
        // the last request is kept.
        reqState = UUID.randomUUID().toString()
        req.state = reqState

        mIWXAPI?.sendReq(req)
        weChatAuthRespSet.add(weChatAuthResp)
    }

    companion object {
        var reqState = ""
        /**
         * Because this is a HashSet, adding the same listener twice keeps a single entry, and that
         * listener is called once.
         */
        val weChatAuthRespSet: MutableSet<WeChatAuthResp> = HashSet()

        fun authDestroy(weChatAuthResp: WeChatAuthResp) {
            weChatAuthRespSet.remove(weChatAuthResp)
        }
    }
}
