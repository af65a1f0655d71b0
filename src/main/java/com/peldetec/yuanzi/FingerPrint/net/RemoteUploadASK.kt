/*
 * Uploads the SOTER app secure key JSON and its signature, together with an encrypted pay
 * password, to the backend verifyAsk endpoint and reports the outcome to the SOTER wrapper.
 * setRequest fills the shared map from the request and from the payPwdDigest given at
 * construction, setCallback stores the listener, and execute posts the map, so the setters must
 * run first. A reply of "2" reports success. Any other reply deletes the app's global secure key
 * and reports failure. It then shows a dialog or, if the activity is gone, a toast.
 */
package com.peldetec.yuanzi.FingerPrint.net

import android.app.Activity
import android.util.Base64
import android.view.View
import com.lorrovia.data.common.VerifyAsk
import com.tencent.soter.core.SoterCore
import com.tencent.soter.core.model.SLogger
import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback
import com.tencent.soter.wrapper.wrap_net.IWrapUploadKeyNet
import com.peldetec.yuanzi.FingerPrint.dialog.DialogFingerprintOpenStatus
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint
import com.peldetec.yuanzi.FingerPrint.model.EncryptUtils
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.evvefen.sdk.utils.TimeManager
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import java.lang.ref.WeakReference
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * 上传ask
 */
class RemoteUploadASK(activity: Activity, val payPwdDigest: String) : IWrapUploadKeyNet {

    /**
     * Each path is fixed at class initialization from the stored userid and the server date at
     * that moment.
     */
    companion object {
        private val SAMPLE_ASK_JSON_PATH = ConstantsFingerprint.SAMPLE_EXTERNAL_PATH + PrefTool.getString("userid") + "_" + DateUtils.formatDate(TimeManager.getInstance().getServiceTime()) + "_ask_json.txt"
        private val SAMPLE_ASK_SIGNATURE_PATH = ConstantsFingerprint.SAMPLE_EXTERNAL_PATH + PrefTool.getString("userid") + "_" + DateUtils.formatDate(TimeManager.getInstance().getServiceTime()) + "_ask_signature.txt"
        private val SAMPLE_ASK_PUBLIC_KEY_PEM_PATH = ConstantsFingerprint.SAMPLE_EXTERNAL_PATH + PrefTool.getString("userid") + "_" + DateUtils.formatDate(TimeManager.getInstance().getServiceTime()) + "_ask_public_key.txt"
    }

    /**
     * Null until setCallback runs; without a callback the outcome is not delivered.
     */
    private var mCallback: ISoterNetCallback<IWrapUploadKeyNet.UploadResult>? = null
    var weakReference: WeakReference<Activity>? = WeakReference(activity)
    /**
     * Written by setRequest and read by execute; calling execute before setRequest posts an empty
     * map.
     */
    private val map = HashMap<String, Any>()

    override fun execute() {
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 开始")
        ApiCommonClient.apiService.verifyAsk(map)
                .compose(RxHelper.observableIO2Main(globalContext()))
                .subscribe(object : MyObserver<VerifyAsk?>(globalContext()) {
                    override fun onSuccess(result: VerifyAsk?) {
                        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 回调onSuccess ${result?.verify}")
                        // A null result or a null verify counts as failure, the same as any code
                        // other than "2".
                        if (result?.verify == "2") {
                            mCallback?.onNetEnd(IWrapUploadKeyNet.UploadResult(true))
                        } else {
                            // The global secure key is removed before the callback is notified, so
                            // the wrapper hears of the failure only after the local key is gone.
                            SoterCore.removeAppGlobalSecureKey()
                            mCallback?.onNetEnd(IWrapUploadKeyNet.UploadResult(false))
                            // If the activity has been collected, a toast takes the place of the
                            // dialog and the method returns; the callback has already been told of
                            // the failure either way.
                            if (weakReference!!.get() == null) {
                                ToastUtils.centerToast("指纹开通失败，请稍后再试")
                                return
                            }
                            // Both buttons finish the activity that started the upload.
                            DialogFingerprintOpenStatus(weakReference!!.get(), View.OnClickListener {
                                if (it != null && it.id == R.id.tv_sure) {
                                    weakReference?.get()?.finish()
                                }
                                if (it != null && it.id == R.id.tv_cancel) {
                                    weakReference?.get()?.finish()
                                }
                            }).showDialog()
                        }
                    }

                    // Errors and failures report false without removing the secure key or showing
                    // the dialog.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 回调onError ${e.message}")
                        mCallback?.onNetEnd(IWrapUploadKeyNet.UploadResult(false))
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 回调onFailure errorMsg: $errorMsg")
                        mCallback?.onNetEnd(IWrapUploadKeyNet.UploadResult(false))
                    }
                })
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 结束")

    }

    override fun setRequest(requestDataModel: IWrapUploadKeyNet.UploadRequest) {
        val mKeyJson = requestDataModel.mKeyJson
        val mKeyJsonSignature = requestDataModel.mKeyJsonSignature

        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} setRequest 编码前内容askJson: $mKeyJson")
        // Encoded from UTF-8 bytes with Base64.DEFAULT, which inserts line breaks; a null mKeyJson
        // throws here before the map changes.
        val encodedAskJson = Base64.encodeToString(mKeyJson!!.toByteArray(), Base64.DEFAULT)
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} setRequest 编码后内容encodedAskJson: $encodedAskJson")
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} setRequest 编码后内容askJsonSignature: $mKeyJsonSignature")
        map["askJson"] = encodedAskJson
        map["askJsonSignature"] = mKeyJsonSignature
        // The constructor's digest goes through EncryptUtils on each setRequest call, and only the
        // encrypted form is stored in the map.
        map["password"] = EncryptUtils.getEncryptPayPwd(payPwdDigest)
        if (ConstantsFingerprint.SCENE_STATE == ConstantsFingerprint.SCENE_PAYMENT) {
            map["businessType"] = "2"
        } else {
            map["businessType"] = "2"
        }
    }

    /**
     * Parses jsonStr and returns its "pub_key" string. Malformed JSON or a missing key throws
     * JSONException from the constructor or from getString; the stack trace is printed and null is
     * returned.
     */
    private fun retrievePublicKeyFromJson(jsonStr: String): String? {
        var result: String? = null
        try {
            val json = JSONObject(jsonStr)
            result = json.getString("pub_key")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Replaces any earlier callback, so only the last one set receives onNetEnd.
     */
    override fun setCallback(callback: ISoterNetCallback<IWrapUploadKeyNet.UploadResult>) {
        mCallback = callback
    }
}
