/*
 * Pager that creates a ClassificationFragment for each first-level class. It passes that class
 * object as a Serializable argument under "productClass" and uses its class_name as the tab title.
 * The page count is the list size, and a null FragmentManager makes the !! throw.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorrovia.data.mall.MallClassFirst
import com.peldetec.yuanzi.module.mall.fragment.ClassificationFragment

class PagerWithTitleAdapter(
    fm: FragmentManager?,
    private val mTitles: List<MallClassFirst.ListBean>
) : FragmentPagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment {
        // A new fragment is built on each call; FragmentPagerAdapter calls this only when no
        // fragment exists yet for the position.
        val classificationFragment = ClassificationFragment()
        val bundle = Bundle()
        bundle.putSerializable("productClass", mTitles[position])
        classificationFragment.arguments = bundle
        return classificationFragment
    }

    override fun getCount(): Int = mTitles.size

    override fun getPageTitle(position: Int): String {
        return mTitles[position].class_name
    }
}
