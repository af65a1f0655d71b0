/*
 * Serves a fixed list of TravelOrderDetailFragment pages to a pager, returning the list's own
 * instances by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches
 * the resumed state.
 */
package com.peldetec.yuanzi.Adapter.travel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peldetec.yuanzi.travel.TravelOrderDetailFragment

class TravelOrderDetailPageAdapter(
    fm: FragmentManager,
    private val fragments: ArrayList<TravelOrderDetailFragment>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
