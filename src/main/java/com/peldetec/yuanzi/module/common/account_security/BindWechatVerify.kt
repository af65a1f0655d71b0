/*
 * Returns the entered code to the calling screen as the bundle_verify_code extra with result code
 * 301 and closes, with no server check; verifyFail is not used.
 */
package com.peldetec.yuanzi.module.common.account_security

import android.app.Activity
import android.content.Intent

/**
 * 绑定微信的时候，把输入的验证码作为结果返回给上一页面处理
 */
class BindWechatVerify : IVerify {
    override fun handVerificationCode(
        activity: Activity,
        userCode: String,
        verifyCode: String,
        verifyFail: IVerifyFail
    ) {
        val intent = Intent()
        intent.putExtra("bundle_verify_code", verifyCode)
        activity.setResult(301, intent)
        activity.finish()
    }
}
