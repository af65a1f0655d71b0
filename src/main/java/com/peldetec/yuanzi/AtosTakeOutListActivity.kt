/*
 * Shows a paged list of take-out records with pull-to-refresh. currentPage, isLastPage and
 * mAdapter are state shared by the request, its callbacks and the listeners. Refresh and a
 * "binding.refresh" event reset the list to page 1. Load-more moves to the next page unless the
 * last page has been reached. Each request posts pageSize and page. parseDataList replaces or
 * appends data and switches the empty layout, while a failure steps the page back. Tapping a row
 * opens AtosTakeOutDetailActivity with that row's id.
 */
package com.peldetec.yuanzi

import android.content.Context
import android.content.Intent
import android.view.View
import com.lorrovia.data.app.AtosTakeOutListBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAtosTakeOutInfoBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.AtosTakeOutListAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AtosTakeOutListActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_atos_take_out_info
    }

    private lateinit var binding: ActivityAtosTakeOutInfoBinding

    override fun initView() {
        // Binds the view held in inflate and makes its root the content. Every later step in
        // initView uses binding, so this has to run first.
        binding = ActivityAtosTakeOutInfoBinding.bind(inflate)
        setContentView(binding.root)
        binding.titleBar.tvTitle.text = getString(R.string.take_out_info)
        setRefresh()
        // initAdapter must run before setNetList, because the success and failure callbacks use
        // the lateinit mAdapter.
        initAdapter()
        setNetList()
    }

    private fun setNetList() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageSize"] = PAGE_SIZE
        // Load-more increments currentPage before this runs, and refresh sets it to 1.
        map["page"] = currentPage
        ApiAppClient.apiService.getListAtosTakeOutInfo(map.mapToRequestBody())
            .compose(
                RxHelper.observableIO2Main(
                    this@AtosTakeOutListActivity
                )
            )
            .subscribe(object :
                MyObserver<AtosTakeOutListBean?>(this@AtosTakeOutListActivity) {
                override fun onSuccess(result: AtosTakeOutListBean?) {
                    parseDataList(result)
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    stepBackFailedPage()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    stepBackFailedPage()
                }

                /** A failed request stops the refresh; a failed later page steps the page back and marks load-more as failed, so a retry asks for it again. */
                private fun stepBackFailedPage() {
                    binding.refresh.finishRefresh()
                    // For example, a failed page 3 moves currentPage back to 2. A failed page 1 is
                    // left as it is.
                    if (currentPage > 1) {
                        currentPage--
                        mAdapter.loadMoreModule?.loadMoreFail()
                    }
                }
            })
    }

    private fun parseDataList(result: AtosTakeOutListBean?) {
        if (binding.refresh != null) {
            binding.refresh.finishRefresh()
        }
        // Load-more is marked complete on every success, even when the empty layout is shown next.
        mAdapter.loadMoreModule?.loadMoreComplete()
        // A null result or a null pageInfo shows the empty layout, even if it happens while
        // loading a later page.
        if (result == null || result.pageInfo == null) {
            showEmptyLayout(true)
            return
        }
        // An empty list counts as no data only on a first page. An empty later page hides the
        // empty layout and appends nothing.
        if (result.pageInfo.isIsFirstPage && (result.pageInfo.list == null || result.pageInfo.list.size == 0)) {
            showEmptyLayout(true)
            return
        } else {
            showEmptyLayout(false)
        }
        // The load-more listener reads this. Once it is true, the next load-more ends instead of
        // requesting currentPage + 1.
        isLastPage = result.pageInfo.isIsLastPage
        // Whether to replace or append comes from the response's first-page flag, not from
        // currentPage. A first page drops every row loaded before it.
        if (result.pageInfo.isIsFirstPage) {
            mAdapter.setNewData(result.pageInfo.list)
        } else {
            mAdapter.addData(result.pageInfo.list)
        }
    }

    /**
     * 列表适配器
     */
    lateinit var mAdapter : AtosTakeOutListAdapter

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        mAdapter = AtosTakeOutListAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // For example, if page 3 came back marked as last, the next load-more calls
            // loadMoreEnd and currentPage stays at 3.
            if (isLastPage) {
                mAdapter.loadMoreModule?.loadMoreEnd()
            } else {
                currentPage++
                setNetList()
            }
        }
        // position indexes mAdapter.data, the list built by setNewData and addData.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            AtosTakeOutDetailActivity.start(this@AtosTakeOutListActivity, mAdapter.data[position].id)
        }
    }

    /**
     * 设置刷新
     */
    private fun setRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setRefreshHeader(ClassicsHeader(this@AtosTakeOutListActivity))
        binding.refresh.setOnRefreshListener {
            setNetListFirst()
        }
    }

    private fun setNetListFirst() {
        // Resetting to 1 both starts a fresh request and lets later load-mores count up again from
        // page 2.
        currentPage = 1
        setNetList()
    }


    private var currentPage = 1
    /**
     * 是否是最后一页
     */
    private var isLastPage = false
    /**
     * Sent as pageSize on every request.
     */
    private val PAGE_SIZE = 10


    /**
     * true hides the list and shows the no-data layout if one exists. false does the reverse.
     */
    private fun showEmptyLayout(visibility: Boolean) {
        if (visibility) {
            if (binding.layoutNoData != null) {
                binding.layoutNoData!!.visibility = View.VISIBLE
            }
            binding.recyclerView.visibility = View.GONE
        } else {
            if (binding.layoutNoData != null) {
                binding.layoutNoData!!.visibility = View.GONE
            }
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String?) {
        // Only a string equal to REFRESH reloads from page 1. Every other string is ignored.
        if (REFRESH == type) {
            setNetListFirst()
        }
    }


    companion object {
        val REFRESH = "binding.refresh"

        val STATUS_AUDIT = 1

        val STATUS_PASS = 2

        val STATUS_REJECT = 3

        val STATUS_CANCEL = 4

        val STATUS_SUCCESS = 5

        val STATUS_FAIL = 6

        /**
         * 其他页面进入
         */
        @JvmStatic
        fun start(context: Context) {
            // The list needs no extras, because it always starts from page 1.
            val starter = Intent(context, AtosTakeOutListActivity::class.java)
            context.startActivity(starter)
        }

    }

    override fun initData() {}
}
