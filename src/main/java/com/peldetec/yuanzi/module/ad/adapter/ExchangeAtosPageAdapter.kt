/*
 * Pages between a task fragment at position 0 and a shop fragment at position 1, with the page
 * count taken from the titles array.
 */
package com.peldetec.yuanzi.module.ad.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peldetec.yuanzi.module.ad.ui.activity.fragment.ExchangeAtosShopFragment
import com.peldetec.yuanzi.module.ad.ui.activity.fragment.ExchangeAtosTaskFragment

class ExchangeAtosPageAdapter(fm: FragmentManager, var titles :Array<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        // A position above 1 also gets a task fragment, so a three-title array would show a task
        // page third.
        return when(position) {
            0 -> ExchangeAtosTaskFragment()
            1 -> ExchangeAtosShopFragment()
            else -> ExchangeAtosTaskFragment()
        }
    }
}
