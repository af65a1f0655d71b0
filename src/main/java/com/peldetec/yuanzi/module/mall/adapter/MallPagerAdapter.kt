/*
 * Supplies the mall tabs, one page per category in mTitles, each titled with its frontName.
 * Position 0 always gets MallFragmentNew with no arguments. Every other position gets a
 * MallFragment whose arguments carry that category's categoryId under "productClassId" and this
 * adapter's index under "index".
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorrovia.data.mall.MallHomeClassBean
import com.peldetec.yuanzi.module.mall.MallFragmentNew
import com.peldetec.yuanzi.module.mall.fragment.MallFragment

class MallPagerAdapter(
    fm: FragmentManager?,
    private val index: Int,
    private val mTitles: ArrayList<MallHomeClassBean.FirstCategory>
) : FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        val fragment = if (position == 0) {
            MallFragmentNew()
        } else {
            MallFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("productClassId", mTitles[position].categoryId)
                    putSerializable("index", index)
                }
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return mTitles.size
    }

    override fun getPageTitle(position: Int): String {
        return mTitles[position].frontName
    }
}
