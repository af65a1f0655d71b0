/*
 * An Activity that receives callbacks from the WeChat SDK. In onCreate, and again in onNewIntent,
 * it creates or reuses an IWXAPI for the app id and hands the intent to handleIntent with itself
 * as the handler. onReq logs two request types and closes. onResp gives the response to every
 * listener in LifeWeChatAuthHelper.weChatAuthRespSet, removes each one after it runs, and then
 * closes. An exception thrown by a listener is turned into a message by LifeRxExceptionUtil and
 * shown as a toast.
 */
package com.sydator.life.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.sydator.life.utils.LifeConstants
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.net.LifeRxExceptionUtil
import com.socks.library.KLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LifeWXEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.d("", "onCreate")
        api = WXAPIFactory.createWXAPI(this, LifeConstants.WX_APP_ID, false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        KLog.d("", "onNewIntent")
        // The intent is replaced so that later reads of intent see the newest one, not the one the
        // Activity started with.
        this.intent = intent
        this.api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        when (baseReq.type) {
            3 -> {
                KLog.d("", "COMMAND_GETMESSAGE_FROM_WX")
            }
            4 -> {
                KLog.d("", "COMMAND_SHOWMESSAGE_FROM_WX")
            }
        }
        // The Activity finishes after any request, including types that are not logged.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        try {
            // Each pending listener gets the response once and is then dropped
            val iterator = LifeWeChatAuthHelper.weChatAuthRespSet.iterator()
            while (iterator.hasNext()) {
                iterator.next().onWeChatResp(resp)
                // Removing through the iterator avoids a ConcurrentModificationException. If a
                // listener throws, the loop stops before its remove call. For example, if the
                // second of three listeners throws, only the first is removed and the other two
                // stay in the set.
                iterator.remove()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val result = LifeRxExceptionUtil.exceptionHandler(e)
            toast(result!!)
        }
        // Finish runs on both the normal path and the exception path.
        finish()
    }

    /**
     * Each type code is paired with the Resp subclass it is cast to, and the response's fields are
     * logged. Type 25 formats businessType and errCode with %d.
     */
    private fun handleSuccess(resp: BaseResp) {
        if (resp.type == 18) {
            val r = resp as SubscribeMessage.Resp
            val result = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    r.openId, r.templateID, r.scene, r.action, r.reserved)
            KLog.d("", result)
        }
        if (resp.type == 19) {
            val r = resp as WXLaunchMiniProgram.Resp
            val result = String.format("openid=%s\nextMsg=%s\nerrStr=%s",
                    r.openId, r.extMsg, r.errStr)
            KLog.d("", result)
        }
        if (resp.type == 26) {
            val r = resp as WXOpenBusinessView.Resp
            val result = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",
                    r.openId, r.extMsg, r.errStr, r.businessType)
            KLog.d("", result)
        }
        if (resp.type == 25) {
            val r = resp as WXOpenBusinessWebview.Resp
            val result = String.format("businessType=%d\nresultInfo=%s\nret=%d",
                    r.businessType, r.resultInfo, r.errCode)
            KLog.d("", result)
        }
    }
}
