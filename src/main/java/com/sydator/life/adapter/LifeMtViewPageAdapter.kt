/*
 * Provides a fixed two-page pager. Position 0 creates LifeStoreCategoryFragment through its
 * factory and every other position creates a LifeTakeOutFragment, with only the current page
 * resumed.
 */
package com.sydator.life.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sydator.life.fragment.LifeStoreCategoryFragment
import com.sydator.life.fragment.LifeTakeOutFragment

class LifeMtViewPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment =
        when(position){
            0 -> {
                LifeStoreCategoryFragment.newInstance()
            }
            else -> {
                LifeTakeOutFragment()
            }
    }

    override fun getCount(): Int {
        return 2
    }
}
