package com.peldetec.yuanzi.module.mall.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peldetec.yuanzi.module.mall.fragment.AllianceActivityPageFragment

/**
 * Pages of the activity-position screen: one AllianceActivityPageFragment per category, in the
 * order of the list; a null list gives no pages.
 */
class AllianceActivityPageAdapter(
    private val mFragments: MutableList<AllianceActivityPageFragment>?,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = mFragments!![position]

    override fun getCount(): Int = mFragments?.size ?: 0
}
