/*
 * Shows a paged list of live broadcasts, filtered by the list type and status passed in the
 * fragment arguments. The presenter fetches pages and hands each result back through loadDataList,
 * which replaces the adapter data for a first page and appends it otherwise. mCurrentPage and
 * mIsLastPage are shared state across load-more, pull-to-refresh, resume and re-show. Item taps
 * are routed by broadcast status, and a share tap asks the presenter for a poster, which comes
 * back through loadDataShareLive.
 */
package com.lannotor.video.fragment

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.lannotor.video.R
import com.lannotor.video.adapter.LiveListAdapter
import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.common.mvp.LiveBaseMvpFragment
import com.lannotor.video.expand.isFastDoubleClick
import com.evvefen.sdk.helper.AdapterHelper
import com.lannotor.video.helper.LiveHelper
import com.lannotor.video.helper.ShareLiveHelper
import com.lannotor.video.present.LiveListPresent
import com.lannotor.video.view.ILiveListView
import kotlinx.android.synthetic.main.fragment_live_list.*

class LiveListFragment : LiveBaseMvpFragment<LiveListPresent>(), ILiveListView {
    private lateinit var mAdapter: LiveListAdapter
    // Page number sent to the presenter; refreshList resets it to 1 and only the load-more
    // listener increments it.
    private var mCurrentPage: Int = 1
    private var mCurrentPosition: Int = 0
    private var mLiveListType: String? = null
    private var mLiveStatus: String? = null
    // Copied from each response's page info; while true, load-more ends instead of requesting
    // another page.
    private var mIsLastPage: Boolean = false

    override fun getLayoutRes(): Int = R.layout.fragment_live_list
    override fun createPresenter(): LiveListPresent = LiveListPresent()

    override fun initListen() {

    }

    override fun initData() {
        mPresenter.setNetList(mCurrentPage, mLiveListType, mLiveStatus)
        //switchLive
        mPresenter.setNetCommonSwitchLive()
    }

    override fun initView() {
        mLiveListType = arguments?.getString(ARG_LIVE_LIST_TYPE)
        mLiveStatus = arguments?.getString(ARG_LIVE_STATUS)
        setRefresh()
        initAdapter()
    }

    override fun initAdapter() {
        // activity!! throws if the fragment is not attached when the adapter is built.
        mAdapter = LiveListAdapter(activity!! as Activity,mLiveListType)
        mRecyclerView.adapter = mAdapter
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        // Example: after page 1 arrives with isLastPage false, reaching the bottom sets
        // mCurrentPage to 2 and requests page 2, which loadDataList then appends.
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            if (mIsLastPage) {//没有更多数据
                mAdapter.loadMoreModule?.loadMoreEnd()
            } else {//还有更多数据
                mCurrentPage++
                mPresenter.setNetList(mCurrentPage, mLiveListType, mLiveStatus)
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val status = mAdapter.data[position].status
            // Status is compared against the adapter's constants; any other value falls through to
            // the generic unknown toast.
            if (status == mAdapter.LIVE_STATUS_NO_START) {//未开始
                toast(getString(R.string.toast_live_no_start))
            } else if (status == mAdapter.LIVE_STATUS_ING) {//直播中
                // A rapid second tap on a live item does nothing.
                if (isFastDoubleClick()){
                }else{
                    // When watchPermission is "1", the item's tip text is shown and the live
                    // screen is not opened.
                    if (mAdapter.data[position].watchPermission == "1") {
                        toast(mAdapter.data[position].watchPermissionTip)
                    } else {
                        activity?.let {
                            // The row position is passed along with the broadcast id and group
                            // data.
                            LiveHelper.startLiveActivity(it as Activity, mAdapter.data[position].id, mAdapter.data[position].groupId
                                ,mAdapter.data[position].groupName,position)
                        }
                    }
                }


            } else if (status == mAdapter.LIVE_STATUS_END) {//已结束
                toast(getString(R.string.live_already_end))
            } else {
                toast(R.string.un_know)
            }
        }

        mAdapter.addChildClickViewIds(R.id.cons_delete_live)
        mAdapter.addChildClickViewIds(R.id.cons_delete_live)
        mAdapter.addChildClickViewIds(R.id.tv_share)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mCurrentPosition = position
          when(view.id){
            // Only the share view is acted on here; the poster is returned later through
            // loadDataShareLive.
            R.id.tv_share ->  if (!isFastDoubleClick()) mPresenter.setNetShareLive(mAdapter.data[position].id)
          }
        }


    }

    override fun loadDataList(liveListBean: LiveListBean?) {
        // Both loading indicators are stopped before the null checks, so they also stop when the
        // response is null or lacks page info.
        refresh?.finishRefresh()
        mAdapter.loadMoreModule?.loadMoreComplete()
        if (liveListBean == null) return
        if (liveListBean.liveBroadcastPageInfo == null) return
        mIsLastPage = liveListBean.liveBroadcastPageInfo!!.isLastPage
        val isFirstPage = liveListBean.liveBroadcastPageInfo!!.isFirstPage
        val data = liveListBean.liveBroadcastPageInfo!!.list
        // A refresh resets the page to 1, so its response is expected to be a first page that
        // replaces the list and updates the empty-state view; later pages are only appended.
        if (isFirstPage) {
            AdapterHelper.setEmptyLayout(mRecyclerView, life_no_data, data)
            mAdapter.setNewData(data)
        } else {
            mAdapter.addData(data)
        }
    }

    // After a delete, the list reloads from page 1.
    override fun loadDataDeleteLive() {
        refreshList()
    }

    // A null poster is ignored and nothing is shared.
    override fun loadDataShareLive(sharePoster: LiveShareBean?) {
        sharePoster?.let {
            ShareLiveHelper.sharePoster(this.activity as Activity, sharePoster)
        }
    }

    override fun setRefresh() {
        refresh.setEnableRefresh(true)
        refresh.setRefreshHeader(ClassicsHeader(this.activity!!))
        refresh.setOnRefreshListener {
            refreshList()
        }
    }

    // mIsLastPage is not reset here; it is updated when the next response arrives.
    private fun refreshList() {
        mCurrentPage = 1
        mPresenter.setNetList(mCurrentPage, mLiveListType, mLiveStatus)
    }

    // Reloads page 1 whenever the fragment becomes visible again after being hidden.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshList()
        }
    }

    // Reloads page 1 each time the fragment resumes.
    override fun onResume() {
        super.onResume()
        refreshList()
    }


    companion object {
        private const val ARG_LIVE_LIST_TYPE: String = "live_list_type"
        private const val ARG_LIVE_STATUS: String = "liveStatus"
        /**
         * liveStatus may be null; it is stored as is and passed to the presenter on every list
         * request.
         */
        fun newInstance(liveType: String,liveStatus:String?): Fragment {
            val fragment = LiveListFragment()
            val args = Bundle()
            args.putString(ARG_LIVE_LIST_TYPE, liveType)
            args.putString(ARG_LIVE_STATUS, liveStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
