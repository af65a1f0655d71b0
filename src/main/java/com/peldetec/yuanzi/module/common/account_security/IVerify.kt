package com.peldetec.yuanzi.module.common.account_security

import android.app.Activity

/**
 * VerifyFactory.createVerify picks the implementation from the isFrom constants.
 */
interface IVerify {

    /**
     * Activity activity        activity
     * String userCode          账号（手机号码或邮箱）
     * String verifyCode        验证码
     * VerifyFail verifyFail    验证失败的时候执行此接口
     */
    fun handVerificationCode(activity: Activity, userCode:String, verifyCode: String, verifyFail: IVerifyFail)
}
