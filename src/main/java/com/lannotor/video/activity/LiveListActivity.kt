/*
 * Hosts the live list. The base-class hooks supply its layout, title and black status bar, and
 * initView places a LiveListFragment in the container.
 */
package com.lannotor.video.activity

import androidx.fragment.app.Fragment

import com.lannotor.video.R
import com.lannotor.video.common.base.LiveBaseActivity
import com.lannotor.video.fragment.LiveListFragment
import com.lannotor.video.manager.LiveStatusManager

/**
 * 直播列表页面
 *
 */
class LiveListActivity : LiveBaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_live_list
    }

    override fun initTitle(): String {
        return getString(R.string.module_live_list_title)
    }

    override fun setStatusBar() {
        LiveStatusManager.setStatusBarBlack(this)
    }

    override fun initView() {
        val fragment: Fragment = LiveListFragment.newInstance("", "1")
        // replace swaps out whatever fl_container holds. commitAllowingStateLoss commits even
        // after state is saved, but the change may be lost on recreation.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {}

    override fun initListen() {}
}
