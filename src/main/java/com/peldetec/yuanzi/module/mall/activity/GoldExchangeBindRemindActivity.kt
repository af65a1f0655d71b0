/*
 * Intro screen for binding a 好物聚 account: tapping the bind view opens
 * GoldExchangeBindAccountActivity and closes this screen, so pressing Back on the form does not
 * come back here.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.mall.R

/**
 * 好物聚绑定
 */
class GoldExchangeBindRemindActivity : BaseActivity2() {

    private lateinit var bindView: TextView

    override fun getLayoutId() = R.layout.activity_gold_exchange_bind_remind

    override fun initView() {
        bindView = findViewById(R.id.bind_view)
        bindView.setOnClickListener {
            startActivity(Intent(this, GoldExchangeBindAccountActivity::class.java))
            finish()
        }
    }

    override fun initTitle() = "好物聚绑定"

    override fun initData(savedInstanceState: Bundle?) {
    }
}
