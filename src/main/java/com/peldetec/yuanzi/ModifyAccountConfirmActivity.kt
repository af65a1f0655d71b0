/*
 * Account-change confirmation on top of AccountConfirm: sets title and button text, and on commit
 * opens verification with type "4" and the stored accountId, then closes.
 */
package com.peldetec.yuanzi

import com.peldetec.yuanzi.module.common.ui.CommonVerificationCodeNewActivity
import com.peldetec.yuanzi.module.common.utils.PrefTool

class ModifyAccountConfirmActivity : AccountConfirm() {


    override fun initTitle(): String {
        return "修改个人账号"
    }

    override fun commitText(): String
        = "确认修改账号"

    override fun onClickCommit() {
        val string :String = PrefTool.getString("accountId")
        CommonVerificationCodeNewActivity.startAction(this, "4",string)
        finish()
    }
}
