/*
 * Feeds a ViewPager one AllianceOrderFragment per tab bean; setDataList replaces the tabs and
 * notifies the pager. Returning POSITION_NONE makes the pager drop and re-add pages on each
 * change. getItemId mixes the tab type into the cache id, so a different type at the same position
 * gets a new fragment.
 */
package com.peldetec.yuanzi.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.lorrovia.data.life.AllianceOrderTabBean
import com.peldetec.yuanzi.Fragment.alliance.AllianceOrderFragment

import java.util.ArrayList

class AllianceOrderVpAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val mDataList = ArrayList<AllianceOrderTabBean>()

    fun setDataList(list: List<AllianceOrderTabBean>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged();
    }

    override fun getItem(position: Int): Fragment {
        return AllianceOrderFragment.newInstance(position, mDataList[position].type)
    }

    override fun getCount(): Int {
        return mDataList.size
    }

    override fun getItemId(position: Int): Long {
        // The type's hash fills the upper 32 bits and the position the lower 32. For example, hash
        // 49 at position 2 gives 49 × 2^32 + 2 = 210453397506.
        return (mDataList[position].type.hashCode().toLong() shl 32) or position.toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): String? {
        return mDataList[position].tabName
    }
}
