/*
 * Enum of the two verification kinds, password and fingerprint.
 */
package com.peldetec.yuanzi.module.common.pay

enum class VerifyType { PASSWORD, FINGERPRINT }
