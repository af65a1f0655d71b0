/*
 * After VerifyCodeIsRight accepts the code, opens the change-account screen with the code as
 * oldCode and the incoming bundle_account extra as old_account, then finishes the verify screen.
 */
package com.peldetec.yuanzi.module.common.account_security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.peldetec.yuanzi.module.common.constants.ActivityConstants

/**
 * 修改绑定账号的老码验证
 */
class ModifyAccountVerify : VerifyCodeIsRight() {

    override fun checkCodeSuccess(activity: Activity, verifyCode: String) {
        val intent = Intent(ActivityConstants.ACTION_APP_CHANGE_USER_ACCOUNT)
        val bundle = Bundle()
        val oldAccount = activity.intent.getStringExtra("bundle_account")
        bundle.putString("oldCode", verifyCode)
        bundle.putString("old_account", oldAccount)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        activity.finish()
    }
}
