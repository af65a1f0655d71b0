/*
 * Runs the base web view setup, then records an analytics event and puts a fixed string resource
 * into the title view.
 */
package com.sydator.life.fragment

import android.widget.TextView
import com.sydator.life.R
import com.sydator.life.webview.LifeWebViewFragment
import com.umeng.analytics.MobclickAgent

class ModuleLifePlayFragment : LifeWebViewFragment() {

    override fun initView() {
        // The base setup runs first, so mView exists for the title lookup below.
        super.initView()
        MobclickAgent.onEvent(activity, "life_service_fragment_play")
        val tvTitle = mView?.findViewById<TextView>(R.id.life_tv_title)
        tvTitle?.text = getString(R.string.life_bottom_yuan_zi_life_title)
    }
}
