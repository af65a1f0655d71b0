/*
 * Lists the users who liked a video, page by page, and lets the viewer follow or unfollow each of
 * them or open their profile. The presenter fetches pages for the video id and top id and answers
 * through loadDataList or loadDataError. loadDataList either replaces the list or appends to it,
 * and it tracks the last-loaded page. Follow taps go through clickFollow to the presenter; the
 * success callbacks update the matching row's followStatus and broadcast the change. The first
 * page's total is passed to the listener set with setLikeCommentListener.
 */
package com.evvefen.sdk.ui.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvefen.sdk.R
import com.evvefen.sdk.adapter.VideoLikeAdapter
import com.evvefen.sdk.bean.VideoLikeListBean
import com.evvefen.sdk.dialog.DialogVideoComment2
import com.evvefen.sdk.expand.formatVideoCount
import com.evvefen.sdk.expand.isFastDoubleClick
import com.evvefen.sdk.expand.jumpActivity
import com.evvefen.sdk.expand.notifyAddFollow
import com.evvefen.sdk.expand.notifyDeleteFollow
import com.evvefen.sdk.helper.AdapterHelper
import com.evvefen.sdk.mvp.EvveFenBaseMvpFragment
import com.evvefen.sdk.presenter.VideoLikePresent
import com.evvefen.sdk.ui.activity.EvveFenPersonHomePageActivity
import com.evvefen.sdk.view.IVideoLikView

class VideoLikeFragment : EvveFenBaseMvpFragment<VideoLikePresent>(), IVideoLikView {

    override fun initView() {
        mVideoId = arguments?.getString("video_id")
        mTopId = arguments?.getString("topId")
        mTvNoData = mView?.findViewById(R.id.tv_no_data)
        initAdapter()
    }

    override fun initData() {
        // mCurrentPage is 1 at start, so this loads the first page.
        mPresenter.setNetList(mCurrentPage, mVideoId, mTopId)
    }

    override fun getLayoutRes(): Int {
        return R.layout.ls_video_fragment_video_like
    }

    override fun createPresenter(): VideoLikePresent {
        return VideoLikePresent()
    }

    /**
     * @描述 初始化列表
     */
    override fun initAdapter() {
        mAdapter = VideoLikeAdapter()
        mRecyclerView = mView?.findViewById(R.id.likeRecyclerView)
        mRecyclerView?.adapter = mAdapter
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
        // Load-more asks for the page after the last one received. With page 1 shown it requests
        // 2. mCurrentPage only becomes 2 when that page arrives, so a failed request is repeated
        // as page 2 on the next scroll.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            if (mIsLastPage) {
                mAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                mPresenter.setNetList(mCurrentPage + 1, mVideoId, mTopId)
            }
        }
        mAdapter?.addChildClickViewIds(R.id.ll_follow_status_bg)
        // Only the follow button is registered, so this branch passes the row's userNum and
        // current followStatus.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            mPosition = position
            when (view.id) {
                R.id.ll_follow_status_bg -> {
                    mAdapter?.data?.get(position)?.let {
                        clickFollow(it.userNum, it.followStatus)
                    }
                }
            }
        }
        // Tapping anywhere else on a row opens that user's home page, with userNum passed in the
        // bundle.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("userNum", mAdapter?.data?.get(position)?.userNum)
            jumpActivity(EvveFenPersonHomePageActivity::class.java, activity, bundle)
        }
    }

    override fun initListen() {

    }

    /**
     * @描述 请求网络获取数据
     */
    override fun loadDataList(bean: VideoLikeListBean?) {
        mResultBean = bean
        // The load-more spinner is cleared before the null check, so a reply without pageInfo
        // still ends the loading state.
        mAdapter?.loadMoreModule?.loadMoreComplete()
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
        val pageInfo = bean?.pageInfo ?: return
        mIsLastPage = pageInfo.isLastPage
        // The first page replaces the list and sets the empty layout; later pages are appended.
        if (pageInfo.isFirstPage) {
            try {
                if (null != mLikeCommentListener) {
                    // The total from pageInfo is formatted and sent to the listener with the
                    // argument 1.
                    mLikeCommentListener?.countListener(1, mResultBean?.pageInfo?.total!!.toString().formatVideoCount()) //通知总数
                }
                AdapterHelper.setEmptyLayout(mRecyclerView, mTvNoData, pageInfo.list) //填充数据
                mAdapter?.setNewData(pageInfo.list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Advanced only when a later page arrives, so it always equals the highest page
            // loaded.
            mCurrentPage++
            mAdapter?.addData(pageInfo.list)
        }
    }

    /**
     * @描述 请求网络，数据加载失败
     */
    override fun loadDataError() {
        // The page counter is left unchanged, so the next load-more asks for the same page again.
        mAdapter?.loadMoreModule?.loadMoreComplete()
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
    }

    /**
     * @描述 点击关注接口
     */
    override fun clickFollow(userNum: String?, status: String?) {
        // A second tap within 400 ms is ignored, so one tap sends one request.
        if (isFastDoubleClick(400)) {
            return
        }
        // Status "1" follows the user; "2" and "3" both unfollow. Any other value does nothing.
        when (status) {
            "1" -> mPresenter.setNetAddFollow(userNum) //加关注
            "2" -> mPresenter.setNetDeleteFollow(userNum, "1") //取消关注
            "3" -> mPresenter.setNetDeleteFollow(userNum, "1") //取消关注
        }
    }

    /**
     * @描述 监听评论状态
     */
    fun setLikeCommentListener(listener: DialogVideoComment2.LikeCommentListener) {
        this.mLikeCommentListener = listener
    }

    /**
     * @描述 取消关注
     */
    override fun loadDataDeleteFollowSuccess(userNum: String?) {
        // Only the first row with this userNum is updated. The broadcast is sent even when no row
        // matches.
        val index = mAdapter?.data?.indexOfFirst { it.userNum == userNum } ?: -1
        if (index >= 0) {
            mAdapter?.data?.get(index)?.followStatus = "1"
            mAdapter?.notifyItemChanged(index)
        }
        notifyDeleteFollow(userNum) //通知取消关注
    }

    /**
     * @描述 加关注
     */
    override fun loadDataAddFollowSuccess(userNum: String?) {
        val index = mAdapter?.data?.indexOfFirst { it.userNum == userNum } ?: -1
        if (index >= 0) {
            // Set to "2", which clickFollow treats as followed, so the next tap on this row
            // unfollows.
            mAdapter?.data?.get(index)?.followStatus = "2"
            mAdapter?.notifyItemChanged(index)
        }
        notifyAddFollow(userNum) //通知加关注
    }

    /**
     * Taken from the latest page; when true, load-more ends instead of sending a request.
     */
    private var mIsLastPage: Boolean = false
    private var mCurrentPage: Int = 1
    private var mAdapter: VideoLikeAdapter? = null
    private var mResultBean: VideoLikeListBean? = null
    private var mPosition = 0

    private var mVideoId: String? = null
    private var mTvNoData: TextView? = null
    private var mRecyclerView: RecyclerView? = null
    private var mTopId: String? = null

    /**
     * Receives the formatted total when the first page loads.
     */
    private var mLikeCommentListener: DialogVideoComment2.LikeCommentListener? = null

    companion object {

        /**
         * @描述 创建本Fragment实例
         */
        fun newInstance(videoId: String?, topId: String?): VideoLikeFragment {
            val bundle = Bundle()
            bundle.putString("video_id", videoId)
            bundle.putString("topId", topId)
            val fragment = VideoLikeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
