/*
 * Search-history screen that only supplies its layout and presenter to the base MVP fragment; its
 * init hooks are empty.
 */
package com.sydator.life.fragment

import com.sydator.life.R
import com.sydator.life.present.LifeSearchHistoryPresent
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpFragment

class LifeSearchHistoryFragment : LifeBaseMvpFragment<LifeSearchHistoryPresent>() {
    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_life_search_history
    }

    override fun initListen() {
    }

    override fun initView() {

    }

    override fun initData() {
    }

    override fun createPresenter(): LifeSearchHistoryPresent {
        return LifeSearchHistoryPresent()
    }
}
