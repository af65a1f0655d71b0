/*
 * Sends the Soter fingerprint auth key to the server and turns the server's answer into the upload
 * result the Soter wrapper waits for. setRequest must run before execute. It fills the shared map
 * with the Base64 key JSON, its signature, the encrypted pay password and a business type, and
 * execute posts that map through verifyAuth. The callback stored by setCallback gets true only
 * when verifyAuth is "2". Any other answer, an error or a failure reports false. A rejected answer
 * also deletes local keys, marks biometric use closed and shows a status dialog.
 */
package com.peldetec.yuanzi.FingerPrint.net

import android.app.Activity
import android.util.Base64
import android.util.Log
import android.view.View
import com.lorrovia.data.common.VerifyAuth
import com.tencent.soter.core.SoterCore
import com.tencent.soter.core.model.SLogger
import com.tencent.soter.wrapper.SoterWrapperApi
import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback
import com.tencent.soter.wrapper.wrap_net.IWrapUploadKeyNet
import com.tencent.soter.wrapper.wrap_net.IWrapUploadKeyNet.UploadRequest
import com.tencent.soter.wrapper.wrap_net.IWrapUploadKeyNet.UploadResult
import com.peldetec.yuanzi.FingerPrint.dialog.DialogFingerprintOpenStatus
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint
import com.peldetec.yuanzi.FingerPrint.model.EncryptUtils
import com.peldetec.yuanzi.FingerPrint.privider.FingerprintPaymentManagement
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.evvefen.sdk.utils.TimeManager
import java.lang.ref.WeakReference
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * 上传指纹密钥等数据
 *
 */
class RemoteUploadAuthKey(activity: Activity,payPwdDigest: String) : IWrapUploadKeyNet {

    companion object {
        private val SAMPLE_AUTH_KEY_JSON_PATH =
            ConstantsFingerprint.SAMPLE_EXTERNAL_PATH + PrefTool.getString("userid") + "_" + DateUtils.formatDate(
                TimeManager.getInstance().serviceTime
            ) + "_auth_key_json.txt"
        private val SAMPLE_AUTH_KEY_SIGNATURE_PATH =
            ConstantsFingerprint.SAMPLE_EXTERNAL_PATH + PrefTool.getString("userid") + "_" + DateUtils.formatDate(
                TimeManager.getInstance().serviceTime
            ) + "_auth_key_signature.txt"
        private val SAMPLE_AUTH_KEY_PUBLIC_KEY_PEM_PATH =
            ConstantsFingerprint.SAMPLE_EXTERNAL_PATH + PrefTool.getString("userid") + "_" + DateUtils.formatDate(
                TimeManager.getInstance().serviceTime
            ) + "_auth_public_key.txt"
    }

    /**
     * Held weakly so the pending request does not keep the activity alive. get() can return null
     * once the activity is gone, which is why finish is called null-safely.
     */
    var weakReference  = WeakReference<Activity>(activity)
    /**
     * Set by setCallback and null until then. Every reply path checks it, so without a callback
     * the upload result is dropped.
     */
    private var mCallback: ISoterNetCallback<UploadResult>? = null
    /**
     * Request body shared by setRequest and execute. A second setRequest overwrites the same four
     * keys instead of adding new ones.
     */
    private var map = HashMap<String,Any>()
    /**
     * Pay password digest from the constructor. EncryptUtils encrypts it only when setRequest
     * builds the map.
     */
    private var payPwdDigest=payPwdDigest
    override fun setRequest(requestDataModel: UploadRequest) {
        val mKeyJson=requestDataModel.mKeyJson
        val mKeyJsonSignature=requestDataModel.mKeyJsonSignature

        SLogger.d("指纹支付", "soter: ${javaClass.simpleName} setRequest 编码前内容: $mKeyJson")
        Log.e("soter_debug","soter_debug:$mKeyJson")
        // Base64.DEFAULT wraps its output with line breaks, so the keyJson value sent to the
        // server carries them. The signature is sent as received.
        val s = Base64.encodeToString(mKeyJson.toByteArray(), Base64.DEFAULT)
        SLogger.d("指纹支付", "soter: ${javaClass.simpleName} setRequest 编码后内容: $s")
        SLogger.d("指纹支付", "soter: ${javaClass.simpleName} setRequest 编码后内容mKeyJsonSignature: $mKeyJsonSignature")
        map.put("keyJson",s)
        map.put("signature",mKeyJsonSignature)
        map.put("password", EncryptUtils.getEncryptPayPwd(payPwdDigest))
        if (ConstantsFingerprint.SCENE_STATE==ConstantsFingerprint.SCENE_PAYMENT){
            map.put("businessType","2")
        }else{
            map.put("businessType","2")
        }

    }

    /**
     * 从 JSON 里面获得公钥
     */
    private fun retrievePublicKeyFromJson(jsonStr: String): String? {
        try {
            var obj = JSONObject(jsonStr)
            return obj.getString("pub_key")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    override fun setCallback(callback: ISoterNetCallback<UploadResult>) {
        mCallback = callback
    }

    override fun execute() {
        SLogger.d("指纹支付", "soter: ${javaClass.simpleName} execute 开始")
        // Sends the map as setRequest left it. If setRequest was never called, the map is empty
        // and the request goes out with no key data.
        ApiCommonClient.apiService.verifyAuth(map).compose(
            RxHelper.observableIO2Main(
                globalContext())
        ).subscribe(object : MyObserver<VerifyAuth>(globalContext()) {
            override fun onSuccess(result: VerifyAuth?) {
                SLogger.d(
                    "指纹支付",
                    "soter: " + javaClass.simpleName + " execute 回调onSuccess ${result?.verifyAuth}"
                );
                // Server codes as handled here: "2" accepts the key, while "1" and "0" pick which
                // local key to delete. Any other value, or a null result, takes the failure path
                // without deleting anything.
                if (result?.verifyAuth=="2"){//上传指纹成功
                    if (mCallback != null) {
                        mCallback!!.onNetEnd(UploadResult(true))
                    }
                }else{
                    if (result?.verifyAuth=="1"){
                        // Deletes only the auth key of the current scene, so the app-wide secure
                        // key stays.
                        SoterWrapperApi.removeAuthKeyByScene(ConstantsFingerprint.SCENE_STATE)
                    }else if (result?.verifyAuth=="0"){
                        // Removes the app-wide secure key itself, the wider of the two deletions.
                        SoterCore.removeAppGlobalSecureKey()
                    }
                    if (mCallback != null) {
                        mCallback!!.onNetEnd(UploadResult(false))
                    }
                    // Marks biometric use closed for this user. The first argument is 1 in the
                    // payment scene and 2 otherwise; for example, a rejection in SCENE_PAYMENT
                    // calls setIsBiometricPayOpened(1, false, 1, userid).
                    if (ConstantsFingerprint.SCENE_STATE==ConstantsFingerprint.SCENE_PAYMENT){
                        FingerprintPaymentManagement.setIsBiometricPayOpened(
                            1,false,1, PrefTool.getString("userid")
                        )
                    }else{
                        FingerprintPaymentManagement.setIsBiometricPayOpened(
                            2,false,1, PrefTool.getString("userid")
                        )
                    }
                    // Both buttons finish the activity, so the screen closes whichever one is
                    // pressed. If the activity is already gone, get() is null and nothing is
                    // finished.
                    DialogFingerprintOpenStatus(weakReference.get(),object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            if (v != null) {
                                if (v.id==R.id.tv_sure){
                                    weakReference.get()?.finish()
                                }
                            }
                            if (v != null) {
                                if (v.id==R.id.tv_cancel){
                                    weakReference.get()?.finish()
                                }
                            }
                        }
                    }).showDialog()
                }
            }

            // Transport errors only report false. Unlike a rejected answer, they delete no key,
            // leave the open state unchanged and show no dialog.
            override fun onError(e: Throwable) {
                super.onError(e)
                SLogger.d(
                    "指纹支付",
                    "soter: " + javaClass.simpleName + " execute 回调onError ${e.message}"
                );
                if (mCallback != null) {
                    mCallback!!.onNetEnd(UploadResult(false))
                }
            }

            // Handled like onError: it logs and reports false, with no key removal or dialog.
            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                SLogger.d(
                    "指纹支付",
                    "soter: " + javaClass.simpleName + " execute 回调onFailure errorMsg: $errorMsg"
                );
                if (mCallback != null) {
                    mCallback!!.onNetEnd(UploadResult(false))
                }
            }
        })
        // Logged as soon as subscribe returns, so the reply callbacks above can run after it.
        SLogger.d(
            "指纹支付",
            "soter: " + javaClass.simpleName + " execute 结束"
        )
    }
}
