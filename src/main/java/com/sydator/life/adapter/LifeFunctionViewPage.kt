/*
 * Splits the function list into pages of up to ten entries and hands each page to a new
 * LifeFunctionFragment as a serialized list in its arguments. getCount uses the size captured at
 * construction, so replacing mList later does not change the page count. getItem reads mList
 * directly.
 */
package com.sydator.life.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sydator.life.bean.LifeFunctionBean
import com.sydator.life.fragment.LifeFunctionFragment

class LifeFunctionViewPage(
    var mList: List<LifeFunctionBean.ListBean>?,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val size = mList?.size ?: 0
    private var itemCount = 0

    private val group = 10

    private var startIndex = 0

    private var endIndex = group - 1

    override fun getCount(): Int {
        // Ten or fewer entries, including none, give one page; otherwise the count rounds up. For
        // example, 23 entries give 3 pages and 20 give 2.
        if (size / group.toDouble() <= 1) {
            itemCount = 1
        } else if (size % group == 0) {
            itemCount = size / group
        } else {
            itemCount = size / group + 1
        }
        return itemCount
    }

    // Each position takes its own slice of up to group items
    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        // The window is set from position. With 23 items, positions 0, 1 and 2 yield indices 0–9,
        // 10–19, then 20–22.
        startIndex = position * group
        endIndex = startIndex + group - 1
        val allList = ArrayList<LifeFunctionBean.ListBean?>()
        // The last page is clipped to the list end. An empty list gives an end index of -1, so the
        // loop adds nothing and the fragment receives an empty list.
        if (endIndex >= mList!!.size){
            endIndex = mList!!.size-1
        }
        for (index in startIndex..endIndex) {
            allList.add(mList?.get(index))
        }
        startIndex = endIndex + 1
        endIndex = startIndex.plus(group - 1)
        if (endIndex > mList?.size ?: 0) {
            endIndex = (mList?.size ?: 0).minus(1)
        }
        val fragment = LifeFunctionFragment()
        val bundle = Bundle()
        bundle.putSerializable("life_function_list", allList)
        fragment.arguments = bundle
        return fragment
    }
}
