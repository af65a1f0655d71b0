/*
 * Fetches the SOTER challenge string from the backend. execute calls getChallenge through
 * ApiCommonClient and converts the observer result into a GetChallengeResult for the callback from
 * setCallback. Success passes the server's challenge along. Both onError and onFailure pass a null
 * challenge, so the flow sees a failed fetch rather than no answer.
 */
package com.peldetec.yuanzi.FingerPrint.net

import android.app.Activity

import com.lorrovia.data.common.GetChallenge
import com.tencent.soter.core.model.SLogger
import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback
import com.tencent.soter.wrapper.wrap_net.IWrapGetChallengeStr
import com.tencent.soter.wrapper.wrap_net.IWrapGetChallengeStr.GetChallengeRequest
import com.tencent.soter.wrapper.wrap_net.IWrapGetChallengeStr.GetChallengeResult
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint.TAG
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper

import java.lang.ref.WeakReference

/**
 * 从服务器获取指纹认证所需的挑战串
 */
class RemoteGetChallengeStr(activity: Activity) : IWrapGetChallengeStr {
    private var mCallback: ISoterNetCallback<GetChallengeResult>? = null
    /**
     * setRequest never fills this map, so getChallenge is always called with an empty parameter
     * map.
     */
    private val map = HashMap<String, Any>()
    private var weakReference = WeakReference<Activity>(activity)


    override fun setCallback(callback: ISoterNetCallback<GetChallengeResult>) {
        mCallback = callback
    }

    override fun setRequest(requestDataModel: GetChallengeRequest) {

    }

    /**
     * The call is asynchronous: the "结束" log below is written before any callback fires.
     */
    override fun execute() {
        SLogger.d(TAG, "soter: " + this.javaClass.simpleName + " execute 开始")

        ApiCommonClient.apiService.getChallenge(map)
            .compose(RxHelper.observableIO2Main(globalContext()))
            .subscribe(object : MyObserver<GetChallenge>(globalContext()) {
                override fun onSuccess(result: GetChallenge?) {
                    SLogger.d(
                        TAG, "soter: " + this.javaClass.simpleName + " execute 回调onSuccess " + result?.getChallenge()
                    )
                    if (mCallback != null) {
                        // A null GetChallenge body also gives a null challenge, because of the
                        // safe call.
                        mCallback?.onNetEnd(GetChallengeResult(result?.getChallenge()))
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    SLogger.d(
                        TAG,
                        "soter: " + this.javaClass.simpleName + " execute 回调onError " + e.message
                    )
                    // Network or parsing errors still end the SOTER step, with a null challenge.
                    if (mCallback != null){
                        mCallback?.onNetEnd(GetChallengeResult(null))
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    SLogger.d(
                        TAG,
                        "soter: " + this.javaClass.simpleName + " execute 回调onFailure errorMsg: " + errorMsg
                    )
                    if (mCallback != null){
                        // A server-reported failure code is handled the same way as an exception
                        // and reports a null challenge.
                        mCallback!!.onNetEnd(GetChallengeResult(null))
                    }
                }
            })

        SLogger.d(TAG, "soter: " + this.javaClass.simpleName + " execute 结束")
    }
}
