/*
 * Screen shown before unbinding: it displays the bound 好物聚 account passed in the intent, and
 * tapping the bind view opens GoldExchangeUnBindAccountActivity and closes this screen.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.lorrovia.data.mall.GoldExchangeUserBean
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.mall.R

/**
 * 解绑好物聚绑定
 */
class GoldExchangeUnBindRemindActivity : BaseActivity2() {

    private lateinit var bindView: TextView
    private lateinit var accountView: TextView
    private var goldExchangeUserBean: GoldExchangeUserBean? = null

    override fun getLayoutId() = R.layout.activity_gold_exchange_un_bind

    override fun initData(savedInstanceState: Bundle?) {
        // The bean is read from the extra key goldExchangeUserBean and the field stays null if
        // that extra is missing; a non-null extra of another type makes the cast throw.
        val data: Any? = intent.getSerializableExtra("goldExchangeUserBean")
        if (data != null) {
            goldExchangeUserBean = data as GoldExchangeUserBean
        }
    }

    override fun initView() {
        bindView = findViewById(R.id.bind_view)
        accountView = findViewById(R.id.account_view)
        bindView.setOnClickListener {
            // The account is not passed on, so the unbind form asks the user to type it again.
            startActivity(Intent(this, GoldExchangeUnBindAccountActivity::class.java))
            finish()
        }
        // This shows hwjPrincipal from the bean stored by initData; if there is no bean, the text
        // is set to null.
        accountView.text = goldExchangeUserBean?.hwjPrincipal
    }

    override fun initTitle() = "好物聚解绑"
}
