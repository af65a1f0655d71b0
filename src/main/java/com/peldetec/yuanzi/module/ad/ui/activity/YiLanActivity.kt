/*
 * Screen on BaseActivity2 whose overrides give it a layout resource and a fixed title string.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.os.Bundle

import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.base.BaseActivity2

class YiLanActivity : BaseActivity2() {

    override fun getLayoutId()= R.layout.activity_yi_lan

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initTitle(): String? {
        return "小视频"
    }

    override fun initView() {


    }

    private fun showChannel(){

    }

    private fun showLittle(){

    }

    override fun onDestroy() {
        // Android requires onDestroy overrides to call super, so the base class teardown still
        // runs.
        super.onDestroy()

    }
}
