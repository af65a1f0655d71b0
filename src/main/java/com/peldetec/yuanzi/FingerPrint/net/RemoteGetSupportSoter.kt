/*
 * Asks the backend whether this device model supports SOTER. setRequest must run before execute,
 * because it Base64-encodes the SDK's request JSON into the parameter map that execute posts to
 * supportModel. The server's support string decides the outcome: "2" records support in
 * SharedPreferences and reports true; "0", "1", errors and failure codes report false.
 */
package com.peldetec.yuanzi.FingerPrint.net

import android.content.Context
import android.util.Base64

import com.lorrovia.data.common.SupportModel
import com.tencent.soter.core.model.SLogger
import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback
import com.tencent.soter.wrapper.wrap_net.IWrapGetSupportNet
import com.tencent.soter.wrapper.wrap_net.IWrapGetSupportNet.GetSupportRequest
import com.tencent.soter.wrapper.wrap_net.IWrapGetSupportNet.GetSupportResult
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint.TAG
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper

/**
 * 向服务器查询当前设备是否支持 Soter 指纹认证
 */
class RemoteGetSupportSoter : IWrapGetSupportNet {
    private var mCallback: ISoterNetCallback<IWrapGetSupportNet.GetSupportResult>? = null
    /**
     * This map is empty until setRequest puts modelKey and sdkVersion into it, and execute sends
     * it as is.
     */
    private val map = HashMap<String, Any>()


    override fun setRequest(requestDataModel: GetSupportRequest) {
        val content = requestDataModel.requestJson
        SLogger.d(
            TAG, "soter: " + this.javaClass.simpleName
                    + " setRequest 编码前内容: " + content
        )
        // A null requestJson throws here because of the !! operator. Base64.DEFAULT wraps lines
        // and ends with a newline, so the encoded value can contain line breaks.
        val encoded = Base64.encodeToString(content!!.toByteArray(), Base64.DEFAULT)
        SLogger.d(
            TAG, "soter: " + this.javaClass.simpleName
                    + " setRequest 编码后内容: " + encoded
        )
        // The key name and the fixed sdkVersion "2.0" are the parameters the supportModel call is
        // given.
        map.put("modelKey",encoded)
        map.put("sdkVersion","2.0")
    }

    override fun setCallback(callback: ISoterNetCallback<GetSupportResult>) {
        mCallback = callback
    }

    override fun execute() {
        SLogger.d(TAG, "soter: " + this.javaClass.simpleName + " execute 开始")
        ApiCommonClient.apiService.supportModel(map)
            .compose(RxHelper.observableIO2Main(globalContext()))
            .subscribe(object : MyObserver<SupportModel>(globalContext()) {
                override fun onSuccess(result: SupportModel?) {
                    SLogger.d(
                        TAG,
                        "soter: " + this.javaClass.simpleName + " execute 回调onSuccess " + result?.support
                    )
                    val support = result?.support
                    // Only the exact strings "0", "1" and "2" are matched. Any other value, a null
                    // result among them, matches no branch, so the callback is never called and
                    // the SOTER flow waits without an answer.
                    when (support){
                        "0" ->{
                            if (mCallback != null) {
                                mCallback?.onNetEnd(GetSupportResult(false))
                            }
                        }
                        "1" ->{
                            if (mCallback != null) {
                                mCallback?.onNetEnd(GetSupportResult(false))
                            }
                        }
                        "2" ->{
                            val fingerSp = globalContext().getSharedPreferences("ifSupportFinger", Context.MODE_PRIVATE)
                            // commit writes synchronously before the callback runs. This code only
                            // ever sets isFinger to true; nothing here clears it when a later
                            // check reports no support.
                            fingerSp.edit().putBoolean("isFinger", true).commit()
                            if (mCallback != null) {
                                mCallback?.onNetEnd(GetSupportResult(true))
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    SLogger.d(
                        TAG,
                        "soter: " + this.javaClass.simpleName + " execute 回调onError " + e.message
                    )
                    if (mCallback != null) {
                        // A transport error is reported as no support rather than left unanswered.
                        mCallback!!.onNetEnd(GetSupportResult(false))
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    SLogger.d(
                        TAG,
                        "soter: " + this.javaClass.simpleName + " execute 回调onFailure errorMsg: " + errorMsg
                    )
                    if (mCallback != null) {
                        // A server failure code also reports no support.
                        mCallback!!.onNetEnd(GetSupportResult(false))
                    }
                }
            })

        // This log runs before the asynchronous result arrives.
        SLogger.d(TAG, "soter: " + this.javaClass.simpleName + " execute 结束")
    }
}
