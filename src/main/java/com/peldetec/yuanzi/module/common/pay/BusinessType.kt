/*
 * Selects which branch PaymentUseCase.pay takes when sending a payment.
 */
package com.peldetec.yuanzi.module.common.pay

enum class BusinessType { TRANSFER, RED_PACKET, INTEGRAL_RED_PACKET }
