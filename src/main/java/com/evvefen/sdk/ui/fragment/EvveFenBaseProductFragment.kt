/*
 * Loads a user's videos page by page into a three-column grid that supports load-more. A single
 * request path, setNetList, serves the first load, load-more and refreshData. Its observer either
 * hands the response to loadDataList, which replaces or appends items, or rolls the page counter
 * back on failure. Tapping an item opens the detail screen, which shares the loaded list and
 * paging state so it can continue from them.
 */
package com.evvefen.sdk.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.evvefen.sdk.R
import com.evvefen.sdk.adapter.MineVideoAdapter
import com.evvefen.sdk.base.EvveFenBaseFragment
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.expand.mVideoList
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.repository.VideoRepository
import com.evvefen.sdk.ui.activity.EvveFenMineVideoDetailActivity
import com.evvefen.sdk.weiget.GridSpaceItemDecoration

class EvveFenBaseProductFragment : EvveFenBaseFragment() {

    private var mAdapter: MineVideoAdapter? = null
    /**
     * Set from each response and passed on to the detail screen; once true, load-more ends instead
     * of requesting more.
     */
    private var mIsLastPage: Boolean = false
    private var mType: String? = null
    var userNum: String? = null
    /**
     * Holds the page number of the latest request, starting at 1. Load-more raises it, failures
     * roll it back and refreshData resets it.
     */
    private var mCurrentPage: Int = 1

    companion object {
        fun newInstance(userNum: String?): EvveFenBaseProductFragment {
            val bundle = Bundle()
            bundle.putString("userNum", userNum)
            val fragment = EvveFenBaseProductFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.ls_video_sdk_fragment_mine_product
    }

    override fun initData() {
        // Passes the userNum field, so initView must already have read it from the arguments.
        setNetList(mCurrentPage, userNum, mType)
    }

    private fun setNetList(currentPage: Int, userNum: String?, type: String?) {
        VideoRepository.setNetList(currentPage, userNum, mType)
            ?.subscribe(object : EvveFenMyObserver<VideoListBean>(activity) {
                override fun onSuccess(result: VideoListBean?) {
                    loadDataList(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The rollback happens only if no later load or refresh has changed the page,
                    // and never below 1. For example, load-more raises the page from 2 to 3, the
                    // request fails, and the page returns to 2, so the next scroll asks for page 3
                    // again.
                    if (mCurrentPage == currentPage && currentPage > 1) mCurrentPage = currentPage - 1
                    loadDataFail()
                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    if (mCurrentPage == currentPage && currentPage > 1) mCurrentPage = currentPage - 1
                    loadDataFail()
                }

            })
    }

    override fun initView() {
        userNum = arguments?.getString("userNum")
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = MineVideoAdapter(activity)
        mView?.findViewById<RecyclerView>(R.id.mRecyclerViewMine)?.addItemDecoration(GridSpaceItemDecoration(3, false))
        mView?.findViewById<RecyclerView>(R.id.mRecyclerViewMine)?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mAdapter?.data?.getOrNull(position)?.status == "5"){
                toast(getString(R.string.product_delete))
                return@setOnItemClickListener
            }
            // The whole loaded list goes through mVideoList, and the page, position, type and
            // last-page flag are passed on so the detail screen can keep paging; the request code
            // is 100.
            mVideoList = mAdapter?.data
            EvveFenMineVideoDetailActivity.startAction(this, arguments?.getString("userNum"), mCurrentPage, position, mType, mIsLastPage, 100)
        }
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            if (mIsLastPage) {
                mAdapter?.loadMoreModule?.loadMoreEnd(false)
            } else {
                // The page is increased before the request, so the failure handlers compare
                // against the new value.
                setNetList(++mCurrentPage, userNum, mType)
            }
        }
    }

    fun loadDataList(bean: VideoListBean?) {
        mAdapter?.loadMoreModule?.loadMoreComplete()
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
        // Load-more is already reset here, so a missing page info leaves the list unchanged but
        // still lets the user scroll to retry.
        val data = bean?.shortVideoPageInfo ?: return
        mIsLastPage = data.isLastPage
        // A response marked as the first page replaces the list, as after refreshData; later pages
        // are appended.
        if (data.isFirstPage) {
            mAdapter?.setNewData(data.list)
        } else {
            mAdapter?.addData(data.list)
        }
    }

    fun loadDataFail() {
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun refreshData() {
        // The page is reset before the request, so a failure cannot roll it back below 1.
        mCurrentPage = 1
        setNetList(mCurrentPage, userNum, mType)
    }

    override fun initListen() {

    }
}
