/*
 * Contract for a business step given raw parameters and a verification payload.
 */
package com.peldetec.yuanzi.module.common.pay

interface BusinessStrategy {
    suspend fun execute(rawParams: Map<String, Any>, verifyPayload: Map<String, Any>)
}
