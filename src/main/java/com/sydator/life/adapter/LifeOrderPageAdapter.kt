/*
 * Serves a fixed list of fragments to a pager by position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * resumes only the visible page; the others stay at STARTED.
 */
package com.sydator.life.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LifeOrderPageAdapter(
    fm: FragmentManager,
    private val fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
