/*
 * Produces the verification fields that PaymentUseCase merges into each payment request.
 */
package com.peldetec.yuanzi.module.common.pay

import androidx.fragment.app.Fragment

interface VerifyStrategy {
    suspend fun prepareVerifyPayload(fragment: Fragment): Map<String, Any>
}
