package com.peldetec.yuanzi.module.mall.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peldetec.yuanzi.module.common.base.BaseFragment

/**
 * Pages of the shop, followed-shop, today's-special and travel screens: one page per fragment of
 * the given list, in its order.
 */
class ShopPagerAdapter(
    fm: FragmentManager,
    private val mFragmentList: List<BaseFragment>
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getCount(): Int = mFragmentList.size
}
