/*
 * Hosts a WebsiteFragment inside R.id.content through the child fragment manager, added each time
 * initView runs.
 */
package com.peldetec.yuanzi.module.website.ui

import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.base.BaseFragment

class WebContainerFragment : BaseFragment() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_web_raw_container
    }

    override fun initView() {
        skipHiddenChanges = true

        arguments?.getString("type", "raw")

        // 加载默认的
        val targetFragment = WebsiteFragment()

        // Uses add rather than replace, so each call puts another WebsiteFragment into the same
        // container.
        childFragmentManager.beginTransaction().add(R.id.content, targetFragment).commit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
    }

    override fun initData() {
    }
}
