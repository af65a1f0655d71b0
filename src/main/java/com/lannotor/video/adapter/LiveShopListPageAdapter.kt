/*
 * Shows a caller-supplied list of fragments, one page per position, and with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
 */
package com.lannotor.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

/**
 * 适配直播页面分批
 */
class LiveShopListPageAdapter(fm: FragmentManager,
                              public var fragments: ArrayList<Fragment>) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance itself, and a position outside the list throws.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
