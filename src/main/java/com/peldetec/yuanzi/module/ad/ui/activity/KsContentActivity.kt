/*
 * Shows the activity_ks_content layout; view setup calls initListener and then showContentPage.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.base.BaseActivity

class KsContentActivity : BaseActivity() {

	override fun getLayoutId(): Int {
		return R.layout.activity_ks_content
	}

	override fun initView() {
		initListener()
		showContentPage()
	}

	private fun initListener() {

	}

	private fun showContentPage() {

	}

	override fun initData() {
	}

}
