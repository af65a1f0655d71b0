/*
 * After VerifyCodeIsRight accepts the code, opens the update-password screen, passing on the
 * incoming oldPassword extra unchanged and the code as bundle_verify_code, then finishes the
 * verify screen.
 */
package com.peldetec.yuanzi.module.common.account_security

import android.app.Activity
import android.content.Intent
import com.peldetec.yuanzi.module.common.constants.ActivityConstants

/**
 * 修改登录密码的验证码
 */
class ModifyPasswordVerify : VerifyCodeIsRight() {

    companion object{
        const val BUNDLE_OLD_PASSWROD = "oldPassword"
    }

    override fun checkCodeSuccess(activity: Activity, verifyCode: String) {
        val intent = Intent(ActivityConstants.ACTION_APP_UPDATE_LOGIN_PASSWORD)
        intent.putExtra(BUNDLE_OLD_PASSWROD,
                activity.intent.getStringExtra(BUNDLE_OLD_PASSWROD))
        intent.putExtra("bundle_verify_code", verifyCode)
        activity.startActivity(intent)
        activity.finish()
    }
}
