/*
 * Uses the same jump-hint layout as DialogLeGroupJumpHint but binds no views or click handlers in
 * initView.
 */
package com.peldetec.yuanzi.Dialog

import android.app.Activity
import com.lorrovia.inter.R
import com.peldetec.yuanzi.FingerPrint.dialog.BaseDialog

class LeGroupJumpHint : BaseDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_le_group_jump_hint
    }

    override fun initView(activity: Activity) {
    }
}
