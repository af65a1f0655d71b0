/*
 * Shows one order status's travel orders as a paged list filtered by the host activity's time
 * range and business id. initView reads the status from the arguments, sets up pull-to-refresh and
 * the adapter, then requests page 1. Refresh resets currentPage to 1, load-more increments it, and
 * both call setNetList, whose response goes to parseDataList. Page 1 replaces the rows and pushes
 * the first order's timestamp to the activity; later pages are appended. The host must be a
 * TravelOrderDetailActivity, because several methods cast to it.
 */
package com.peldetec.yuanzi.travel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.app.TravelOrderDetailBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentTravelOrderDetailBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxClipboardTool
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

class TravelOrderDetailFragment: BaseFragment() {
    /**
     * Number of the next page to request, starting at 1; setNetList reads it, and the refresh and
     * load-more paths change it.
     */
    private var currentPage: Int = 1
    /**
     * Taken from each response's pageInfo; load-more checks it before asking for another page.
     */
    private var isLastPage: Boolean = false
    private val PAGE_SIZE = 10
    private var orderStatus = 0

    private lateinit var binding: FragmentTravelOrderDetailBinding
    private lateinit var mAdapter: TravelOrderDetailAdapter

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_travel_order_detail
    }

    override fun initData() {
    }

    override fun initView() {
        binding = FragmentTravelOrderDetailBinding.bind(content)

        // If there are no arguments, status 0 is used.
        orderStatus = (arguments?.getInt(BUNDLE_ORDER_STATUS) ?: 0)

        setRefresh()
        initAdapter()
        setNetList()
    }

    /**
     * Resets to page 1 so the response takes the first-page branch in parseDataList, which
     * replaces the rows instead of appending them.
     */
    fun setNetListFirst() {
        currentPage = 1

        setNetList()
    }

    private fun setNetList() {
        val params: MutableMap<String, Any> = HashMap()

        // The activity supplies the time range on every request, so a refresh picks up whatever
        // range it holds at that moment.
        params["startTimeStamp"] = (activity as TravelOrderDetailActivity).startTime
        params["endTimeStamp"] = (activity as TravelOrderDetailActivity).endTime
        params["orderStatus"] = orderStatus
        // A null business id is sent as the string "0".
        params["businessId"] = (activity as TravelOrderDetailActivity).mBusinessId ?: "0"
        params["page"] = currentPage
        params["pageSize"] = PAGE_SIZE

        ApiAppClient.getApiService()
            .travelOrderDetail(
                params.mapToRequestBody()
            )
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<TravelOrderDetailBean?>(this) {
                override fun onSuccess(bean: TravelOrderDetailBean?) {
                    parseDataList(bean)
                }
            })
    }

    private fun parseDataList(bean: TravelOrderDetailBean?) {
        // Both indicators are stopped first, so they also stop when the result is empty.
        binding.refresh?.finishRefresh()
        mAdapter.loadMoreModule?.loadMoreComplete()

        if (bean == null || bean.pageInfo == null) {
            showEmptyLayout(true)
            return
        }

        // An empty page that is not the first page is not treated as empty, so the existing rows
        // stay visible.
        if (bean.pageInfo.isIsFirstPage &&
            (bean.pageInfo.list == null || bean.pageInfo.list.size == 0)) {
            showEmptyLayout(true)
            return
        }

        showEmptyLayout(false)

        isLastPage = bean.pageInfo.isIsLastPage

        // For example, after a refresh currentPage is 1 and the server marks the page as first, so
        // the old rows are replaced and the activity's time becomes the first row's timestamp.
        if (bean.pageInfo.isIsFirstPage) {
            mAdapter.setNewData(bean.pageInfo.list)
            (activity as TravelOrderDetailActivity).setTime(bean.pageInfo.list.get(0).orderCreateTimeStamp)
        } else {
            mAdapter.addData(bean.pageInfo.list)
        }
    }

    private fun setRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setRefreshHeader(ClassicsHeader(activity))
        // Each pull restarts from page 1.
        binding.refresh.setOnRefreshListener { setNetListFirst() }
    }

    private fun initAdapter() {
        mAdapter = TravelOrderDetailAdapter()
        binding.recyclerView.adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.tv_copy)
        // The position passed in indexes mAdapter.data directly, so the copied id belongs to the
        // tapped row.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.tv_copy) {
                RxClipboardTool.copyText(activity, mAdapter.data[i]?.orderId?.toString())

                toast("复制成功")
            }
        }

        mAdapter.loadMoreModule?.isEnableLoadMore = true
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // On the last page the footer is ended and no request is made; otherwise the page
            // number goes up before the request is sent.
            if (isLastPage) {
                mAdapter.loadMoreModule?.loadMoreEnd(false)
            } else {
                currentPage++
                setNetList()
            }
        }
        // Keep the activity's displayed time in step with the first visible order
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (recyclerView.layoutManager is LinearLayoutManager) {
                    if (activity is TravelOrderDetailActivity) {
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager)
                                .findFirstVisibleItemPosition()
                        (activity as TravelOrderDetailActivity)
                            .setTime(mAdapter.data.get(firstVisibleItemPosition)?.orderCreateTimeStamp ?: 0L)
                    }
                }
            }
        })
    }

    /**
     * Switches between the empty layout and the list, so exactly one of the two is visible.
     */
    private fun showEmptyLayout(show: Boolean) {
        if (show) {
            binding.orderNoData.layoutNoData?.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.orderNoData.layoutNoData?.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    companion object {
        const val BUNDLE_ORDER_STATUS = "order_status"

        /**
         * Stores the status under BUNDLE_ORDER_STATUS, and initView reads it back from there.
         */
        fun createFragment(orderStatus: Int): TravelOrderDetailFragment {
            val fragment = TravelOrderDetailFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_ORDER_STATUS, orderStatus)
            fragment.arguments = bundle
            return fragment
        }
    }
}
