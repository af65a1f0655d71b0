/*
 * Shows a list of order functions loaded by the presenter, with pull-to-refresh, and opens
 * LifeOrderActivity for a tapped entry. initView must run before loadDataList arrives, since it
 * finds the refresh layout and creates the adapter that the result is written into. The first load
 * comes from initData, and later loads come from refresh pulls; both call the same presenter
 * method. Taps go through LifeBindHelper.checkBind before navigating.
 */
package com.sydator.life.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sydator.life.R
import com.sydator.life.activity.LifeOrderActivity
import com.sydator.life.adapter.LifeOrderAllAdapter
import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.life.helper.LifeBindHelper
import com.sydator.life.helper.LifeInterstitialsHelper
import com.sydator.life.present.LifeOrderAllPresent
import com.sydator.life.view.ILifeOrderAllView
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpFragment
import com.sydator.wangzhuan.common.utils.LfieSpaceItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class LifeOrderAllFragment : LifeBaseMvpFragment<LifeOrderAllPresent>(), ILifeOrderAllView {

    private lateinit var recyclerViewOrder: RecyclerView
    private lateinit var refresh: SmartRefreshLayout
    /**
     * Set only in initAdapter, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: LifeOrderAllAdapter

    private fun initViews() {
        // mView!! throws if the layout from getLayoutRes has not been inflated into mView yet.
        recyclerViewOrder = mView!!.findViewById(R.id.recyclerViewOrder)
        refresh = mView!!.findViewById(R.id.refresh)
    }

    override fun initView() {
        // Must come first because setRefresh and initAdapter both use the lateinit views found
        // here.
        initViews()
        setRefresh()
        initAdapter()
    }

    override fun initListen() {
    }

    override fun initData() {
        LifeInterstitialsHelper.queryInterstitials(activity, 9, null)
        mPresenter.setNetList()
    }

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_activity_life_order_all
    }

    override fun createPresenter(): LifeOrderAllPresent {
        return LifeOrderAllPresent()
    }

    override fun initAdapter() {
        mAdapter = LifeOrderAllAdapter()
        recyclerViewOrder.addItemDecoration(LfieSpaceItemDecoration(20))
        recyclerViewOrder.adapter = mAdapter
        // position indexes mAdapter.data at click time, and all six extras are read from that same
        // entry. Navigation happens only inside the callback passed to checkBind.
        mAdapter.setOnItemClickListener { _, _, position ->
                LifeBindHelper.checkBind(activity) {
                    // A null funcType makes the click do nothing.
                    val funcType = mAdapter.data[position].funcType
                    if (funcType != null) {
                        val bundle = Bundle()
                        bundle.putString("funcType", funcType)
                        bundle.putString("title", mAdapter.data[position].funcName)
                        bundle.putString(
                            "life_order_cover",
                            mAdapter.data[position].funcImge
                        )
                        bundle.putString(
                            "life_link_config_id",
                            mAdapter.data[position].linkConfigId
                        )
                        bundle.putString(
                            "life_order_guide_title",
                            mAdapter.data[position].ruleTitle
                        )
                        bundle.putString(
                            "life_order_guide_content",
                            mAdapter.data[position].ruleContent
                        )
                        val intent = Intent(activity, LifeOrderActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }


    }

    override fun loadDataList(bean: LifeOrderAllBean?) {
        // finishRefresh is reached only when a non-null funcList arrives. A null bean or null list
        // leaves the shown items and the refresh state unchanged.
        if (bean != null) {
            val list = bean.funcList
            if (list != null) {
                refresh.finishRefresh()
                // setNewData replaces the whole list rather than appending, so each refresh shows
                // only the latest response.
                mAdapter.setNewData(list)
            }
        }

    }

    private fun setRefresh() {
        refresh.setEnableRefresh(true)
        refresh.setRefreshHeader(ClassicsHeader(activity))
        // Each pull repeats the full-list request from initData; there is no paging.
        refresh.setOnRefreshListener {
            mPresenter.setNetList()
        }


    }

}
