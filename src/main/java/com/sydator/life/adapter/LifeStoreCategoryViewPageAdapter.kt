/*
 * Pages through the given fragments by index, with the list size as the page count. Only the
 * current fragment is resumed; the others remain started.
 */
package com.sydator.life.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LifeStoreCategoryViewPageAdapter(
    var fragments: ArrayList<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(p0: Int): Fragment {
        return fragments[p0]
    }
}
