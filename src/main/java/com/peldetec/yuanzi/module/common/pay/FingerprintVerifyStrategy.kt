/*
 * Supplies an already produced fingerprint signature as a verification payload tagged with
 * verifyType "1". The fragment argument is ignored, and the four constructor strings are returned
 * unchanged for PaymentUseCase to merge into its request.
 */
package com.peldetec.yuanzi.module.common.pay

import androidx.fragment.app.Fragment

class FingerprintVerifyStrategy(
    private val dataToSign: String,
    private val signature: String,
    private val publicKey: String,
    private val certificateChain: String
) : VerifyStrategy {
    override suspend fun prepareVerifyPayload(fragment: Fragment): Map<String, Any> {
        // Directly return the values passed in the constructor
        return mapOf(
            "verifyType" to "1",
            "dataToSign" to dataToSign,
            "signature" to signature,
            "publicKey" to publicKey,
            "certificateChain" to certificateChain
        )
    }
}
