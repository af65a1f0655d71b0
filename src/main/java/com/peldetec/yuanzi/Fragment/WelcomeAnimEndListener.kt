/*
 * Runs once the welcome view reports the end of its animation. The helper is made visible before
 * removeWelcomeAnimView is called.
 */
package com.peldetec.yuanzi.Fragment

import android.view.View

import com.peldetec.yuanzi.view.personshow.PersonShowWelcomeView

/**
 * 欢迎动画结束后显示助手并移除动画视图
 */
class WelcomeAnimEndListener(private val fragment: MineFragment) :
    PersonShowWelcomeView.OnWelcomeViewAnimEndListener {

    override fun onWelcomeViewAnimEnd() {
        fragment.binding.viewShowHelper.visibility = View.VISIBLE
        fragment.removeWelcomeAnimView()
    }
}
