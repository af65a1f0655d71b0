package com.peldetec.yuanzi.module.common.account_security

/**
 * Told when a verification code was not accepted. A verifier calls onFail; by default that hands
 * on to onVerifyFail(false, null), so a caller may override either.
 */
interface IVerifyFail {
    fun onFail() {
        onVerifyFail(false, null)
    }

    fun onVerifyFail(result: Boolean, msg: String?) {}
}
