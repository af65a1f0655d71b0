/*
 * Lists group-buy entries of one type and loads more pages as the user scrolls. initData requests
 * page 1 from the model, and getMakeGroupList receives each page. setItemData installs the
 * load-more listener, which increments pageNum and requests the next page. pageNum is the shared
 * state that decides whether a result replaces the list or extends it.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.view.View

import com.lorrovia.data.mall.PtListBean
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.MakeGroupAdapter
import com.peldetec.yuanzi.module.mall.databinding.FragmentMakeGroupBinding
import com.peldetec.yuanzi.module.mall.model.MMakeGroup
import com.peldetec.yuanzi.module.mall.presenter.PMakeGroup
import com.peldetec.yuanzi.module.mall.view.IMakeGroupDetail

class FMakeGroup(val type: Int) : BaseFrameFragment<PMakeGroup, MMakeGroup>(), IMakeGroupDetail {

    private var _binding: FragmentMakeGroupBinding? = null
    private val getMakeGroupBinding get() = _binding!!

    val adapter = MakeGroupAdapter()
    /**
     * Holds the current page, starting at 1. The load-more listener increments it before each
     * request.
     */
    var pageNum = 1

    override fun getContentViewLayoutId(): Int = R.layout.fragment_make_group

    override fun initView() {
        _binding = FragmentMakeGroupBinding.bind(content)
        getMakeGroupBinding.rvMakeGroup.adapter = adapter
    }

    override fun initData() {
        mModel.getMakeGroupList(type, 1)
    }

    override fun getMakeGroupList(result: PtListBean) {
        // An empty first page hides the list entirely. An empty later page still reaches
        // setItemData, where its size below 10 ends loading.
        if (result.page.list.isEmpty() && pageNum == 1) {
            getMakeGroupBinding.rvMakeGroup.visibility = View.GONE
        } else {
            setItemData(result)
        }
    }

    private fun setItemData(result: PtListBean) {
        // The listener is set again on every result, and each call replaces the previous listener.
        adapter.loadMoreModule?.setOnLoadMoreListener {
            pageNum++
            mModel.getMakeGroupList(type, pageNum)
        }
        // The next load starts once the user scrolls within 3 items of the end.
        adapter.loadMoreModule?.preLoadNumber = 3
        // Page 1 replaces the data. Later pages are appended to the existing list, and the whole
        // adapter is refreshed.
        if (pageNum == 1) {
            adapter.replaceData(result.page.list)
        } else {
            adapter.data.addAll(result.page.list)
            adapter.notifyDataSetChanged()
        }
        // A page with fewer than 10 items is treated as the last one; for example, 7 items ends
        // loading. Exactly 10 items marks loading complete, so another page can still load.
        if (result.page.list.size < 10) {
            adapter.loadMoreModule?.loadMoreEnd(true)
        } else {
            adapter.loadMoreModule?.loadMoreComplete()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
