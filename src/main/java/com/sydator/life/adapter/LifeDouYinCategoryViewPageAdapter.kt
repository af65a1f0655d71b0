/*
 * Pages a list of category child fragments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page is resumed.
 */
package com.sydator.life.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sydator.life.fragment.LifeDouYinCategoryChildFragment

/**
 * 商品分类页面
 */


class LifeDouYinCategoryViewPageAdapter(var fragments: ArrayList<LifeDouYinCategoryChildFragment>, fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }
    override fun getItem(position: Int): Fragment {
        // Returns the list entry itself, so position must be below getCount or indexing throws.
        return fragments[position]
    }


}
