/*
 * Base screen for confirming an account change. It inflates its layout through view binding and
 * shows the stored accountId. Subclasses supply the commit button's label through commitText and
 * its click handling through onClickCommit.
 */
package com.peldetec.yuanzi

import android.os.Bundle
import android.view.View
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityModifyAccountConfirmBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.PrefTool

abstract class AccountConfirm : BaseActivity2() {
    override fun getLayoutId(): Int {
        return R.layout.activity_modify_account_confirm
    }

    private lateinit var modifyAccountConfirmBinding: ActivityModifyAccountConfirmBinding

    /**
     * initView reads the lateinit binding assigned here, so it throws if this has not run first.
     */
    override fun getContentView(): View {
        modifyAccountConfirmBinding = ActivityModifyAccountConfirmBinding.inflate(layoutInflater)
        return modifyAccountConfirmBinding.root
    }

    override fun initView() {
        modifyAccountConfirmBinding.tvAccount.text = PrefTool.getString("accountId")
        modifyAccountConfirmBinding.tvCommit.text = commitText()
        modifyAccountConfirmBinding.tvCommit.setOnClickListener {
            onClickCommit()
        }
    }

    /**
     * Called once from initView to label the commit button.
     */
    abstract fun commitText(): String

    override fun initData(savedInstanceState: Bundle?) {}

    abstract fun onClickCommit()
}
