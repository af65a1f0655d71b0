/*
 * Backs a ViewPager2 with two parallel lists, one of fragments and one of titles. Because
 * addFragment appends to both lists together, index i in one always matches index i in the other.
 * createFragment, getItem and getPageTitle all read by that shared index.
 */
package com.peldetec.yuanzi.module.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = ArrayList<Fragment>()
    private val fragmentTitles = ArrayList<String>()

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment?, title: String?) {
        // A pair with a null fragment or a null title is dropped entirely, which keeps the two
        // lists the same length.
        if (fragment != null && title != null) {
            fragments.add(fragment)
            fragmentTitles.add(title)
        }
    }

    fun getPageTitle(position: Int): CharSequence {
        return fragmentTitles[position]
    }

    fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun clear() {
        // The adapter is not notified here, so the pager is not told the lists changed.
        fragments.clear()
        fragmentTitles.clear()
    }
}
