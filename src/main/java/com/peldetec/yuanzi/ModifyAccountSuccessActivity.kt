/*
 * Shows the changed account, and on confirm posts the string "ACCOUNT" on the default EventBus,
 * logs, and closes. getContentView creates the binding that initView reads, and initData supplies
 * the account that initView displays.
 */
package com.peldetec.yuanzi

import android.os.Bundle
import android.view.View

import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityModifyAccountSuccessBinding
import com.orhanobut.logger.Logger
import com.peldetec.yuanzi.module.common.base.BaseActivity2

import org.greenrobot.eventbus.EventBus

class ModifyAccountSuccessActivity : BaseActivity2() {
    private lateinit var accountSuccessBinding: ActivityModifyAccountSuccessBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_modify_account_success
    }

    var account: String? = null
    override fun initData(savedInstanceState: Bundle?) {
        // Null when the "user_mobile" extra is missing, in which case the text shows "null".
        account = intent.getStringExtra("user_mobile")
    }

    override fun getContentView(): View {
        accountSuccessBinding = ActivityModifyAccountSuccessBinding.inflate(layoutInflater)
        return accountSuccessBinding.root
    }

    override fun initView() {
        accountSuccessBinding.tvModifyUserConfirm.text = "您当前的账号修改为:${account}"
        accountSuccessBinding.tvCommit.setOnClickListener{
            // Subscribers to String events receive "ACCOUNT" before this screen finishes.
            EventBus.getDefault().post("ACCOUNT")
            Logger.i("刷新账号数据")
            finish()
        }
    }

    override fun initTitle(): String {
        return "修改个人账号"
    }
}
