package com.peldetec.yuanzi.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peldetec.yuanzi.module.common.adapter.PagerAdapter

/**
 * The mall-union category pager: one page per category fragment, in the list's order; the
 * screens' tab layout gives the titles.
 */
class MallUnionCategoryPagerAdapter(fragments: List<Fragment>, fm: FragmentManager) : PagerAdapter(fm, fragments)
