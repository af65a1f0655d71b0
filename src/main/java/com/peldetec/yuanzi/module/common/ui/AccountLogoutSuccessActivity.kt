/*
 * Shows the account-cancellation result page; the back arrow, exit button and system back all
 * restart the main screen in a fresh task and close this page.
 */
package com.peldetec.yuanzi.module.common.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.constants.ActivityConstants
import com.peldetec.yuanzi.module.common.databinding.ActivityAccountLogoutSuccessBinding

/**
 * 描述 ：账号注销成功页面
 */
class AccountLogoutSuccessActivity : BaseActivity2() {

    /**
     * initView reads this, so getContentView must have run first or access throws.
     */
    private lateinit var logoutBinding: ActivityAccountLogoutSuccessBinding

    override fun getLayoutId() = R.layout.activity_account_logout_success

    override fun getContentView(): View {
        logoutBinding = ActivityAccountLogoutSuccessBinding.inflate(layoutInflater)
        return logoutBinding.root
    }

    override fun initView() {
        // binding comes from BaseActivity2; its back arrow uses the same exit as the page's exit
        // button.
        binding.ivBack.setOnClickListener {
            exitAndToMainToLogin()
        }
        logoutBinding.tvExit.setOnClickListener {
            exitAndToMainToLogin()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Runs the default back handling, then the same exit path as the buttons.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        exitAndToMainToLogin()
    }

    /**
     * 退出到登录页面并退出当前界面
     */
    private fun exitAndToMainToLogin() {
        // Looks up the main activity by class name at runtime; if absent, falls back to an
        // implicit intent with the app's main action, both clearing the task and carrying the same
        // tag extra.
        try {
            val clazz = Class.forName("com.peldetec.yuanzi.MainActivity")
            val main = Intent(this, clazz)
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            main.putExtra("tag", ActivityConstants.TAG_9999)
            startActivity(main)
        } catch (e: ClassNotFoundException) {
            val main = Intent(ActivityConstants.ACTION_APP_MAIN)
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            main.putExtra("tag", ActivityConstants.TAG_9999)
            startActivity(main)
        }
        // Finishes this page after either launch path.
        finish()
    }

    override fun initTitle(): String {
        return "注销账号"
    }
}
