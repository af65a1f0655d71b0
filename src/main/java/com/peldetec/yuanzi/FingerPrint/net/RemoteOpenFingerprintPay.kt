/*
 * Sends the signed SOTER result to the backend verifyFinal endpoint and turns the reply into an
 * UploadSignatureResult for the SOTER wrapper. setRequest copies the signature fields into the
 * shared map, setCallback stores the listener, and execute posts that map. Both setters must
 * therefore run before execute, or the request goes out without its fields and no one is notified.
 * A reply of "2" reports success, while any other reply or a failed call reports failure. A reply
 * other than "2" also turns the biometric flag off for the user and shows a dialog whose buttons
 * close the held activity.
 */
package com.peldetec.yuanzi.FingerPrint.net

import android.app.Activity
import android.util.Base64
import android.view.View
import com.lorrovia.data.common.VerifyFinal
import com.tencent.soter.core.model.SLogger
import com.tencent.soter.wrapper.SoterWrapperApi
import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature
import com.peldetec.yuanzi.FingerPrint.dialog.DialogFingerprintOpenStatus
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint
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

/**
 * 网络同步指纹数据
 */
class RemoteOpenFingerprintPay(activity: Activity) : IWrapUploadSignature {

    /**
     * The three paths are built once, when the class is initialized, from the stored userid and
     * the server time at that moment, so they keep that date for the life of the process.
     */
    companion object {
        private val SAMPLE_FINAL_JSON_PATH = (ConstantsFingerprint.SAMPLE_EXTERNAL_PATH
                + PrefTool.getString("userid")
                + "_"
                + DateUtils.formatDate(TimeManager.getInstance().getServiceTime())
                + "_final_json.txt")

        private val SAMPLE_FINAL_SIGNATURE_PATH = (ConstantsFingerprint.SAMPLE_EXTERNAL_PATH
                + PrefTool.getString("userid")
                + "_"
                + DateUtils.formatDate(TimeManager.getInstance().getServiceTime())
                + "_final_signature.txt")

        private val SAMPLE_FINAL_SIGNATURE_SALTLENGTH = (ConstantsFingerprint.SAMPLE_EXTERNAL_PATH
                + PrefTool.getString("userid")
                + "_"
                + DateUtils.formatDate(TimeManager.getInstance().getServiceTime())
                + "_final_signatureSaltLength.txt")
    }

    /**
     * Stays null until setCallback runs; every reply branch uses a safe call, so without a
     * callback the results are dropped silently.
     */
    private var mCallback: ISoterNetCallback<IWrapUploadSignature.UploadSignatureResult>? = null
    /**
     * Held weakly so that a pending request does not keep the screen alive; get() returns null
     * once the activity has been collected.
     */
    var weakReference: WeakReference<Activity>? = WeakReference(activity)
    /**
     * Filled by setRequest and read by execute; a later setRequest overwrites the same keys rather
     * than clearing the map.
     */
    private val map = HashMap<String, Any>()

    override fun setRequest(requestDataModel: IWrapUploadSignature.UploadSignatureRequest) {
        val signatureJson = requestDataModel.signatureJson
        val signatureData = requestDataModel.signatureData

        // The salt length is sent as text, so 20 becomes "20".
        val signatureSaltLength = requestDataModel.signatureSaltLength.toString()
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} setRequest 编码前内容finalJson: $signatureJson")
        // The JSON is turned into UTF-8 bytes and encoded with Base64.DEFAULT, which wraps the
        // output with line breaks; a null signatureJson throws here before anything is stored.
        val encodedFinalJson = Base64.encodeToString(signatureJson!!.toByteArray(), Base64.DEFAULT)
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} setRequest 编码后内容encodedFinalJson: $encodedFinalJson")
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} setRequest 编码前内容signature: $signatureData")
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} setRequest 编码前内容signatureSaltLength: $signatureSaltLength")
        map["signatureJson"] = encodedFinalJson
        map["signature"] = signatureData
        map["signatureSaltLength"] = signatureSaltLength
        if (ConstantsFingerprint.SCENE_STATE == ConstantsFingerprint.SCENE_PAYMENT) {
            map["businessType"] = "2"
        } else {
            map["businessType"] = "2"
        }
    }

    /**
     * Replaces any earlier callback, so only the last one set is notified.
     */
    override fun setCallback(callback: ISoterNetCallback<IWrapUploadSignature.UploadSignatureResult>) {
        mCallback = callback
    }

    override fun execute() {
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 开始")
        // The outcome is delivered only through mCallback; execute itself returns nothing.
        ApiCommonClient.apiService.verifyFinal(map)
                .compose(RxHelper.observableIO2Main(globalContext()))
                .subscribe(object : MyObserver<VerifyFinal?>(globalContext()) {
                    override fun onSuccess(result: VerifyFinal?) {
                        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 回调onSuccess ${result?.verifyFinal}")
                        // A null result or a null verifyFinal never equals "2", so both go to the
                        // failure branch.
                        if (result?.verifyFinal == "2") {
                            mCallback?.onNetEnd(IWrapUploadSignature.UploadSignatureResult(true))
                        } else {
                            if (result?.verifyFinal == "1") {
                                SoterWrapperApi.removeAuthKeyByScene(ConstantsFingerprint.SCENE_STATE)
                            } else if (result?.verifyFinal ?: "" == "0") {
                                SoterWrapperApi.removeAuthKeyByScene(ConstantsFingerprint.SCENE_STATE)
                            }
                            // The first argument is 1 in the payment scene and 2 otherwise; the
                            // user id is read from preferences again at reply time.
                            if (ConstantsFingerprint.SCENE_STATE == ConstantsFingerprint.SCENE_PAYMENT) {
                                FingerprintPaymentManagement.setIsBiometricPayOpened(1, false, 1, PrefTool.getString("userid"))
                            } else {
                                FingerprintPaymentManagement.setIsBiometricPayOpened(2, false, 1, PrefTool.getString("userid"))
                            }
                            // Either button finishes the activity; the dialog is shown before the
                            // callback learns of the failure.
                            DialogFingerprintOpenStatus(weakReference!!.get(), View.OnClickListener {
                                if (it != null && it.id == R.id.tv_sure) {
                                    weakReference?.get()?.finish()
                                }
                                if (it != null && it.id == R.id.tv_cancel) {
                                    weakReference?.get()?.finish()
                                }
                            }).showDialog()
                            mCallback?.onNetEnd(IWrapUploadSignature.UploadSignatureResult(false))
                        }
                    }

                    // Errors and failures report false without removing the key, changing the flag
                    // or showing the dialog.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 回调onError ${e.message}")
                        mCallback?.onNetEnd(IWrapUploadSignature.UploadSignatureResult(false))
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 回调onFailure errorMsg: $errorMsg")
                        mCallback?.onNetEnd(IWrapUploadSignature.UploadSignatureResult(false))
                    }
                })
        SLogger.d("指纹支付", "soter: ${this::class.java.simpleName} execute 结束")
    }

}
