/*
 * Sets up a template screen: initView puts a new TestFragment into fl_container, initData gives
 * LifeSdk the shared application and turns on debug in the LiveConfig instance, and the
 * presenter's loadDataColor callback only writes a log line.
 */
package com.lannotor.video.activity

import com.lannotor.video.R
import com.lannotor.video.common.application.LiveBaseApplication
import com.lannotor.video.common.init.LifeSdk
import com.lannotor.video.common.init.LiveConfig
import com.lannotor.video.common.mvp.LiveBaseMvpActivity
import com.lannotor.video.fragment.TestFragment
import com.lannotor.video.present.SamplePresent
import com.lannotor.video.view.ISampleView
import com.socks.library.KLog

/**
 * Describe:模板
 */
class SampleActivity :  LiveBaseMvpActivity<SamplePresent>(),ISampleView {
    override fun getLayoutRes(): Int {
        return R.layout.activity_sample
    }

    override fun initListen() {

    }

    override fun initData() {
        LifeSdk.mApplication = LiveBaseApplication.application
        val mConfig = LiveConfig.getInstance()
        mConfig.setDebug(true)
    }

    override fun initTitle(): String {
        return getString(R.string.test)
    }


    override fun initView() {
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost of the change being lost if that state is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, TestFragment()).commitAllowingStateLoss()
    }

    override fun createPresenter(): SamplePresent {
        return SamplePresent()
    }

    override fun loadDataColor(result: String?) {
        KLog.d("", "获取成功")
    }
}
