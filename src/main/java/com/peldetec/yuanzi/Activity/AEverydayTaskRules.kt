/*
 * Shows task rules whose text the launching screen passes in the "notice" extra, under a fixed
 * title.
 */
package com.peldetec.yuanzi.Activity

import android.os.Bundle
import android.widget.TextView

import com.peldetec.yuanzi.module.common.base.BaseActivity2

class AEverydayTaskRules : BaseActivity2() {
    override fun initTitle(): String = "活动规则"

    override fun getLayoutId(): Int =com.lorrovia.inter.R.layout.activity_everyday_task_rules

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // If the extra is absent, getStringExtra returns null and the TextView shows empty text.
        findViewById<TextView>(com.lorrovia.inter.R.id.tv_task_rule).text =  intent.getStringExtra("notice")
    }
}
