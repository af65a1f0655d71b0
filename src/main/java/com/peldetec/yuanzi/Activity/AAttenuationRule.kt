/*
 * Shows a static attenuation-rule screen whose layout and title BaseActivity2 takes from these
 * overrides. No data is loaded, and initView only sets the full-screen title bar colours and white
 * back icon.
 */
package com.peldetec.yuanzi.Activity

import android.os.Bundle

import com.peldetec.yuanzi.module.common.base.BaseActivity2

class AAttenuationRule : BaseActivity2() {
    override fun setStatusBar() {
       transparentStatusBar()
    }

    override fun initTitle(): String = getString(com.lorrovia.inter.R.string.mining_attenuation_rule)

    override fun getLayoutId(): Int = com.lorrovia.inter.R.layout.activity_attenuation_rule

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView() {
        setFullScreenTitle(
            com.lorrovia.resource.R.color.color_1C2547,
            com.lorrovia.resource.R.color.color_ffffff,
            com.peldetec.yuanzi.module.common.R.mipmap.ic_back_white
        )
    }
}
