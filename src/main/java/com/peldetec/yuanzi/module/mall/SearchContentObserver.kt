/*
 * Rebuilds the search-hint switcher tsSearch from a hot-search response. The list is stored on mfn
 * with searchPos rewound to 0, and the switcher gets new animations and a factory that builds grey
 * 16sp vertically centred TextViews. Scrolling is then started through reset only when there are
 * hints and mfn.msgIsScroll is not already set.
 */
package com.peldetec.yuanzi.module.mall

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.lorrovia.data.mall.HomeHotSearch
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

internal class SearchContentObserver(private val mfn: MallFragmentNew) : MyObserver<HomeHotSearch>(mfn) {
    override fun onSuccess(result: HomeHotSearch) {
        mfn.searchList = result.hotSearches
        mfn.searchPos = 0

        mfn.fragmentMallNewBinding.tsSearch?.run {
            setInAnimation(mfn.requireActivity(), com.peldetec.yuanzi.module.common.R.anim.ts_bottom_in)
            setOutAnimation(mfn.requireActivity(), com.peldetec.yuanzi.module.common.R.anim.ts_top_out)
            // ViewSwitcher holds at most two children, and setFactory adds two, so without this a
            // second response would exceed that limit and throw.
            removeAllViews()
            //设置ViewSwitcher的View Factory
            this.setFactory {
                val textView = TextView(mfn.requireActivity())
                textView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
                textView.text = ""
                textView.textSize = 16.0f
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.setTextColor(mfn.getColor(com.lorrovia.resource.R.color.color_999999))
                textView
            }

            // While mfn.msgIsScroll stays true, later responses skip reset and only swap in the
            // new searchList.
            if (mfn.searchList.size > 0 && !mfn.msgIsScroll) {
                mfn.msgIsScroll = true
                reset()
            }
        }
    }
}
