/*
 * Password-change confirmation on top of AccountConfirm: sets title and button text, and on commit
 * opens verification with type "2" and the stored accountId, then closes.
 */
package com.peldetec.yuanzi

import com.peldetec.yuanzi.module.common.ui.CommonVerificationCodeNewActivity
import com.peldetec.yuanzi.module.common.utils.PrefTool

class ModifyPasswordConfirmActivity : AccountConfirm() {


    override fun initTitle(): String {
        return "修改密码"
    }

    override fun commitText(): String
        = "获取验证码"

    override fun onClickCommit() {
        val string :String = PrefTool.getString("accountId")
        CommonVerificationCodeNewActivity.startAction(this, "2",string)
        finish()
    }
}
