/*
 * Callback that receives a verification code once the server accepts it.
 */
package com.peldetec.yuanzi.Activity.verify

interface ICheckSuccessListen {
    fun checkSuccess(verifyCode: String)
}
