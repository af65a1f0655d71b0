/*
 * Feeds tab titles to a pager whose pages are empty Fragments, so only the titles and the count
 * matter. Only the current page is resumed.
 */
package com.peldetec.yuanzi.module.mall.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class XTabLayoutAdapter(fm: FragmentManager?, private val mTitles: List<String>) :
        FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {
        return Fragment()
    }

    override fun getCount(): Int {
        return mTitles.size
    }

    override fun getPageTitle(position: Int): String {
        return mTitles[position]
    }
}
