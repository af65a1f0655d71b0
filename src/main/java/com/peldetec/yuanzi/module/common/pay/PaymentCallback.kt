/*
 * Receives the asynchronous outcome of PaymentUseCase.pay, either success or an error message.
 */
package com.peldetec.yuanzi.module.common.pay

interface PaymentCallback {
    fun onPaymentSuccess()
    fun onPaymentError(errorMessage: String)
}
