/*
 * Shows a paged list of orders with pull-to-refresh and load-more. initView reads the Bundle
 * arguments that newInstance wrote, builds the adapter and refresh header, then asks the presenter
 * for page 1. The presenter answers through loadDataList on success or setNetFail on failure.
 * mCurrentPage and mIsLastPage are shared by refresh, load-more and those callbacks: refresh
 * resets the page to 1, load-more increments it, and a failed load-more rolls it back. initViews
 * must run before initAdapter and setRefresh, because both use the lateinit views.
 */
package com.sydator.life.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.adapter.LifeOrderAdapter
import com.sydator.life.adapter.LifeOrderAdapter1
import com.sydator.life.bean.LifeOrderBean
import com.sydator.life.dialog.LifeDialogOrderGuide
import com.sydator.life.present.LifeOrderPresent
import com.sydator.life.utils.copy
import com.sydator.life.view.LifeOrderView
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.umeng.analytics.MobclickAgent

class LifeOrderFragment : LifeBaseMvpFragment<LifeOrderPresent>(), LifeOrderView {
    /**
     * Page number sent with each presenter request; starts at 1 and pull-to-refresh resets it to
     * 1.
     */
    private var mCurrentPage = 1
    private var mOrderStatus = ORDER_ALL //全部

    /**
     * Updated from each non-empty response and checked by the load-more listener before it
     * requests another page.
     */
    private var mIsLastPage: Boolean = false // 是否是最后一页了
    private var mLinkConfigId: String? = null
    private var mGuideTitle: String? = null
    private var mGuideContent: String? = null

    private var mFunctionType: String? = null
    private lateinit var mAdapter: BaseQuickAdapter<LifeOrderBean.PageInfoBean.ListBean, BaseViewHolder>

    private lateinit var recyclerViewOrder: RecyclerView
    private lateinit var refresh: SmartRefreshLayout

    private fun initViews() {
        // mView is dereferenced with !!, so this needs the fragment's root view to already exist.
        recyclerViewOrder = mView!!.findViewById(R.id.recyclerViewOrder)
        refresh = mView!!.findViewById(R.id.refresh)
    }

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_life_order
    }

    override fun initListen() {
    }

    override fun initData() {
    }

    override fun initView() {
        initViews()


        MobclickAgent.onEvent(activity, "life_service_fragment_order")
        mFunctionType = arguments?.getString("funcType")
        // A missing Bundle or key yields 0, which equals ORDER_ALL.
        mOrderStatus = arguments?.getInt("life_order_status", 0) ?: 0
        mLinkConfigId = arguments?.getString("life_link_config_id")
        mGuideTitle = arguments?.getString("life_order_guide_title")
        mGuideContent = arguments?.getString("life_order_guide_content")
        initAdapter()
        setRefresh()
        mPresenter.setNetList(mFunctionType, mCurrentPage, mOrderStatus)//加载列表
    }

    override fun createPresenter(): LifeOrderPresent {
        return LifeOrderPresent()
    }

    override fun loadDataList(bean: LifeOrderBean?) {
        // Both the refresh and load-more indicators are stopped on every response, including empty
        // ones.
        refresh.finishRefresh()
        mAdapter.loadMoreModule?.loadMoreComplete()
        if (bean?.pageInfo == null) {
            showEmptyLayout(true)
        } else if (mCurrentPage == 1 && (bean.pageInfo?.list == null || bean.pageInfo?.list?.size == 0)) {
            showEmptyLayout(true)
        } else {
            showEmptyLayout(false)
            // Uses !!, so a pageInfo without isLastPage or isFirstPage throws here.
            mIsLastPage = bean.pageInfo?.isLastPage!!
            // The isFirstPage flag in the response, not mCurrentPage, decides whether the list is
            // replaced or appended to.
            if (bean.pageInfo?.isFirstPage!!) {
                mAdapter.setNewData(bean.pageInfo?.list)
            } else {
                mAdapter.addData(bean.pageInfo?.list!!)
            }
        }
    }

    override fun setNetFail() {
        // Only a failed load-more rolls the page back, so the next load-more requests the same
        // page again. A failed first page changes no state here.
        if (mCurrentPage > 1) {
            mCurrentPage--
            mAdapter.loadMoreModule?.loadMoreFail()
        }
    }

    /**
     * 初始化订单列表的adapter
     */
    override fun initAdapter() {
        // The alternate adapter is used only when funcType is "11" and the configured app name
        // matches. Both adapters get the same cover argument.
        mAdapter = if (mFunctionType == "11" && LifeConfig.getInstance().appName == "DeTok") {
            LifeOrderAdapter1(arguments?.getString("life_order_cover"))
        } else {
            LifeOrderAdapter(arguments?.getString("life_order_cover"))
        }

        recyclerViewOrder.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.tv_copy)
        mAdapter.addChildClickViewIds(R.id.tv_detail_number)
        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.tv_copy -> {
                    // i is the adapter position of the item whose child view was clicked.
                    val bean = mAdapter.data[i]
                    val orderId = bean?.orderId?.toString()
                    copy(orderId)
                }

                R.id.tv_detail_number -> {
                    // Without a link config id, a toast is shown instead of the guide dialog,
                    // because the dialog needs a non-null id.
                    if (TextUtils.isEmpty(mLinkConfigId)) {
                        toast(getString(R.string.module_life_abc_toast_life_order_guide))
                        return@setOnItemChildClickListener
                    }
                    LifeDialogOrderGuide(mGuideTitle, mGuideContent, mLinkConfigId!!).createDialog(activity)
                }
            }
        }
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // mIsLastPage comes from the previous response. When it is set, no request is made and
            // load-more is marked as ended.
            if (mIsLastPage) {
                mAdapter.loadMoreModule?.loadMoreEnd()
            } else {
                // Incremented before the request is sent; setNetFail decrements it again if the
                // request fails.
                mCurrentPage++
                mPresenter.setNetList(mFunctionType, mCurrentPage, mOrderStatus)
            }

        }
    }

    private fun setRefresh() {
        refresh.setEnableRefresh(true)
        refresh.setRefreshHeader(ClassicsHeader(activity))
        refresh.setOnRefreshListener {
            mCurrentPage = 1
            mPresenter.setNetList(mFunctionType, mCurrentPage, mOrderStatus)
        }
    }

    /**
     * Switches between the empty view and the list. Both views are looked up through the nullable
     * mView on each call, so nothing happens if the root view is gone.
     */
    private fun showEmptyLayout(visibility: Boolean) {
        if (visibility) {
            mView?.findViewById<View>(R.id.cons_life_no_data)?.visibility = View.VISIBLE
            mView?.findViewById<RecyclerView>(R.id.recyclerViewOrder)?.visibility = View.GONE
        } else {
            mView?.findViewById<View>(R.id.cons_life_no_data)?.visibility = View.GONE
            mView?.findViewById<RecyclerView>(R.id.recyclerViewOrder)?.visibility = View.VISIBLE
        }
    }

    companion object {
        const val ORDER_ALL = 0

        const val ORDER_WAIT_ACCOUNT = 1 //待入账

        const val ORDER_ALREADY_ACCOUNT = 2 //已入账

        const val ORDER_ALREADY_FAIL = 3 //失败

        /**
         * Writes the argument keys that initView reads back, so the key strings must match in both
         * places.
         */
        fun newInstance(
            functionType: String,
            orderCover: String?,
            orderStatus: Int,
            linkConfigId: String?,
            title: String?,
            content: String?
        ): Fragment {
            val lifeOrderFragment = LifeOrderFragment()
            val bundle = Bundle()
            bundle.putString("funcType", functionType)
            bundle.putInt("life_order_status", orderStatus)
            bundle.putString("life_order_cover", orderCover)
            bundle.putString("life_link_config_id", linkConfigId)
            bundle.putString("life_order_guide_title", title)
            bundle.putString("life_order_guide_content", content)
            lifeOrderFragment.arguments = bundle
            return lifeOrderFragment
        }
    }
}
