/*
 * Shows a paged list of gas orders, filtered by the status passed to the constructor, with
 * pull-to-refresh and load-more. currentPage is shared state: refresh resets it to 1, load-more
 * increments it, and setNetList sends it to getGasOrderList and then uses it to decide whether to
 * replace or append the results. initView has to run before initData, because setNetList uses the
 * binding and the adapter that initView creates. The copy button on each row puts that order's id
 * on the clipboard.
 */
package com.peldetec.yuanzi.travel

import com.lorrovia.data.app.travel.GasOrderListBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentTravelOrderDetailBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxClipboardTool
import com.peldetec.yuanzi.Adapter.travel.CSOrderListAdapter
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

class FCSOrderList(val status: Int) : BaseFragment() {
    private var _binding: FragmentTravelOrderDetailBinding? = null
    /**
     * Throws if it is read before initView has bound the view.
     */
    private val binding get() = _binding!!
    lateinit var mAdapter: CSOrderListAdapter
    /**
     * A 1-based page index, sent with every request.
     */
    private var currentPage = 1
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_travel_order_detail
    }

    override fun initView() {
        _binding = FragmentTravelOrderDetailBinding.bind(content)
        setRefresh()
        initAdapter()
    }

    override fun initData() {
        setNetList()
    }

    private fun setRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setRefreshHeader(ClassicsHeader(activity))
        binding.refresh.setOnRefreshListener {
            currentPage = 1
            setNetList()
        }
    }

    private fun initAdapter() {
        mAdapter = CSOrderListAdapter()
        binding.recyclerView.adapter = mAdapter
        // Registering tv_copy here is what lets its clicks reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_copy)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_copy) {
                RxClipboardTool.copyText(
                    activity,
                    mAdapter.data[position].orderId.toString()
                ) //复制订单编号
                toast("复制成功")
            }
        }
        mAdapter.loadMoreModule!!.isEnableLoadMore = true
        mAdapter.loadMoreModule!!.setOnLoadMoreListener {
            // The page number is advanced before the request is sent.
            currentPage++
            setNetList()
        }
    }

    fun setNetList() {
        val map: HashMap<String, Any> = HashMap()
        map["status"] = status
        map["page"] = currentPage
        // Page size 10 is also the threshold below which onSuccess treats a page as the last one.
        map["pageSize"] = 10
        ApiAppClient.getApiService().getGasOrderList(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<GasOrderListBean>(this) {
                override fun onSuccess(result: GasOrderListBean) {
                    // Page 1 replaces the list and ends the refresh animation; later pages are
                    // appended.
                    if (currentPage == 1) {
                        mAdapter.setNewData(result.tuanyouOrders)
                        binding.refresh.finishRefresh()
                    } else {
                        mAdapter.addData(result.tuanyouOrders)
                        mAdapter.loadMoreModule!!.loadMoreComplete()
                        // Example: page 3 returning 4 orders appends them, completes the load and
                        // then calls loadMoreEnd(true) to stop further loading; a full page of 10
                        // leaves load-more enabled.
                        if (result.tuanyouOrders.size < 10) {
                            mAdapter.loadMoreModule!!.loadMoreEnd(true)
                        }
                    }
                }
            })
    }
}
