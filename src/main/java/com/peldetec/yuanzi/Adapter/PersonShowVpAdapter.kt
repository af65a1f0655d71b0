/*
 * Pager adapter with one PersonShowDressFragment page per dress category tab, each titled by its
 * category name; setDataList replaces the whole list.
 */
package com.peldetec.yuanzi.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lorrovia.data.app.show.ShowDressTabBean
import com.peldetec.yuanzi.Fragment.PersonShowDressFragment

class PersonShowVpAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val mDataList = arrayListOf<ShowDressTabBean>()

    fun setDataList(list: List<ShowDressTabBean>) {
        mDataList.clear()
        mDataList.addAll(list)
    }

    override fun getPageTitle(position: Int): String {
        return mDataList[position].categoryName ?: ""
    }

    override fun getItem(position: Int): Fragment {
        val categoryId = mDataList[position].categoryType
        // A null categoryType is passed as -1, and the page index goes along as the first
        // argument.
        return PersonShowDressFragment.newInstance(position, categoryId ?: -1)
    }

    override fun getCount(): Int {
        return mDataList.size
    }

}
