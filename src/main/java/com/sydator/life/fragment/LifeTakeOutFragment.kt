/*
 * Gives the take-out layout its own fragment, whose data, view and listener hooks do nothing.
 */
package com.sydator.life.fragment

import com.sydator.life.R
import com.sydator.wangzhuan.common.base.LifeBaseFragment

class LifeTakeOutFragment : LifeBaseFragment() {
    override fun getLayoutRes() = R.layout.module_life_abc_fragemnt_take_out

    override fun initData() {

    }

    override fun initView() {
    }

    override fun initListen() {
    }
}
