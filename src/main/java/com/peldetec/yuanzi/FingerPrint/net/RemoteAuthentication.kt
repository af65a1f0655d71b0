/*
 * The SOTER signature-upload step. The request is ignored and nothing is sent. When execute runs,
 * it reports a successful UploadSignatureResult(true) to whichever callback setCallback stored.
 * That callback must be set before execute, or the step ends without any result.
 */
package com.peldetec.yuanzi.FingerPrint.net

import com.tencent.soter.core.model.SLogger
import com.tencent.soter.wrapper.wrap_net.ISoterNetCallback
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature.UploadSignatureRequest
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature.UploadSignatureResult
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint.TAG
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.evvefen.sdk.utils.TimeManager

/**
 * 指纹认证签名上传接口，当前直接回调认证成功
 */
class RemoteAuthentication : IWrapUploadSignature {
    /**
     * Stays null until setCallback runs, and execute reads it.
     */
    private var mFingerprintPayCallback: ISoterNetCallback<UploadSignatureResult>? = null

    override fun execute() {
        SLogger.d(TAG, "soter: " + this.javaClass.simpleName + " execute 开始")

        // Without a callback the method only logs, so the SOTER flow gets no upload result.
        if (mFingerprintPayCallback != null) {
            mFingerprintPayCallback?.onNetEnd(UploadSignatureResult(true))
        }

        SLogger.d(TAG, "soter: " + this.javaClass.simpleName + " execute 结束")
    }

    override fun setCallback(callback: ISoterNetCallback<UploadSignatureResult>) {
        mFingerprintPayCallback = callback
    }

    /**
     * The request model is dropped, so the signature and its JSON never reach this class's fields.
     */
    override fun setRequest(requestDataModel: UploadSignatureRequest) {

    }

    companion object {
        /**
         * These three paths are computed when the companion is first initialized. The date part
         * comes from the TimeManager service time at that moment. The userid appears twice: in the
         * directory taken from SAMPLE_EXTERNAL_PATH and again as the file-name prefix.
         */
        private val SAMPLE_USE_FINGERPRINT_JSON_PATH = ConstantsFingerprint.SAMPLE_EXTERNAL_PATH + PrefTool.getString("userid") + "_" + DateUtils.formatDate(TimeManager.getInstance().getServiceTime()) + "_useFingerprint_json.txt"
        private val SAMPLE_USE_FINGERPRINT_SIGNATURE_PATH = ConstantsFingerprint.SAMPLE_EXTERNAL_PATH + PrefTool.getString("userid") + "_" + DateUtils.formatDate(TimeManager.getInstance().getServiceTime()) + "_useFingerprint_signature.txt"
        private val SAMPLE_USE_FINGERPRINT_SALTLEN_PATH = ConstantsFingerprint.SAMPLE_EXTERNAL_PATH + PrefTool.getString("userid") + "_" + DateUtils.formatDate(TimeManager.getInstance().getServiceTime()) + "_useFingerprint_salt_len.txt"
    }
}
