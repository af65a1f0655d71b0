package com.peldetec.yuanzi.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peldetec.yuanzi.module.common.adapter.PagerAdapter

/**
 * The tab screens' fragment pager: one page per fragment, in the list's order (the common
 * PagerAdapter under the name these screens use).
 */
class MyPagerAdapter(fm: FragmentManager, fragments: List<Fragment>) : PagerAdapter(fm, fragments)
