/*
 * First step of account deletion. Cancel closes the screen, and Confirm opens
 * CommonVerificationCodeNewActivity with the deletion source tag and the stored accountId, where
 * the code entry and the final confirmation happen.
 */
package com.peldetec.yuanzi.module.common.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.databinding.ActivityLogoutUserAccountBinding
import com.peldetec.yuanzi.module.common.utils.PrefTool

/**
 * 不作为基类使用,如有需求请自行修改
 */
class LogoutUserAccountActivity: BaseActivity2() {
    private lateinit var logoutBinding: ActivityLogoutUserAccountBinding


    override fun getLayoutId(): Int {
        return com.peldetec.yuanzi.module.common.R.layout.activity_logout_user_account
    }

    override fun getContentView(): View {
        logoutBinding = ActivityLogoutUserAccountBinding.inflate(layoutInflater)
        return logoutBinding.root
    }

    override fun initView() {
        initEvent()
    }

    private fun initEvent(){
        //取消
        logoutBinding.tvCancel.setOnClickListener {
            finish()
        }

        //确认
        logoutBinding.tvConfirm.setOnClickListener {
            jumpActivityVerifyCode()
        }
    }

    private fun jumpActivityVerifyCode(){
        val intent = Intent(this,CommonVerificationCodeNewActivity::class.java)
        // This literal must equal CommonVerificationCodeNewActivity.LOGOUT_ACCOUNT, or Next there
        // runs the normal verifier instead of the deletion dialog.
        intent.putExtra(CommonVerificationCodeNewActivity.BUNDLE_VERIFY_FROM,"logout_account")
        // A null or empty stored accountId reaches the next screen as an empty account, which
        // leaves its account field editable.
        intent.putExtra(CommonVerificationCodeNewActivity.BUNDLE_ACCOUNT,PrefTool.getString("accountId"))
        startActivity(intent)
    }


    private fun toLogoutAccount(){
        toast("同意注销账号")
    }


    override fun initTitle(): String {
        return "注销账号"
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
