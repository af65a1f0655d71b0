/*
 * Plays a paged, vertical list of the user's videos from a chosen start position, and loads more
 * pages on demand. initView hands the shared mVideoList to AliyunListPlayerView, registers each
 * item's playUrl under a fresh random vid, stores a position-to-vid table and scrolls to the start
 * item. When the player asks for more, MyOnRefreshListener calls onLoadMore, which fetches the
 * next page from VideoRepository and passes it to loadDataList to extend both the data and the
 * table. mCurrentPage is shared by these steps and steps back when a request fails.
 */
package com.evvefen.sdk.ui.fragment

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.evvefen.sdk.R
import com.evvefen.sdk.base.EvveFenBaseFragment
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.bean.VideoListBean.ShortVideoPageInfoBean
import com.evvefen.sdk.common.HotItemClickCommon
import com.evvefen.sdk.expand.mVideoList
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.repository.VideoRepository
import com.evvefen.sdk.weiget.AliyunListPlayerView
import com.evvefen.sdk.weiget.AliyunListPlayerView.OnRefreshDataListener
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * 我的视频详情
 */
class EvveFenMineVideoDetailFragment : EvveFenBaseFragment() {
    override fun getLayoutRes(): Int {
        return R.layout.ls_video_sdk_fragment_mine_video_detail
    }

    private var mPlayerView: AliyunListPlayerView? = null
    private var mPosition = -1
    private var mCurrentPage = 1
    private var mList: List<ShortVideoPageInfoBean.ListBean?>? = null
    private var mType: String? = null
    private var mUserNum: String? = null
    private var shortVideoId: String? = null//视频id
    private var keyword: String? = null

    companion object {
        fun newInstance(currentPage: Int, userNum: String?, position: Int, type: String?, isEndPage: Boolean): Fragment {
            // Shorter form for callers with no video id or keyword; both are passed on as empty
            // strings.
            return newInstance(currentPage, userNum, position, type, "", "", isEndPage)
        }

        //携带视频id的视频详情
        fun newInstance(currentPage: Int, userNum: String?, position: Int, type: String?, shortVideoId: String?, keyword: String?, isEndPage: Boolean): Fragment {
            return EvveFenMineVideoDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("currentPage", currentPage)
                    putInt("position", position)
                    putString("type", type)
                    putString("userNum", userNum)
                    putBoolean("isEndPage", isEndPage)
                    putString("short_video_id", shortVideoId)
                    putString("keyword", keyword)
                }
            }
        }
    }

    override fun initView() {
        // Without the shared video list there is nothing to show, so a service error is shown and
        // all setup is skipped.
        if (mVideoList == null) {
            toast(R.string.service_error)
            return
        }
        // Missing arguments fall back to page 1 and position -1; the position is later the scroll
        // target.
        mCurrentPage = arguments?.getInt("currentPage", 1) ?: 1
        mPosition = arguments?.getInt("position", -1) ?: -1
        mPlayerView = mView?.findViewById(R.id.list_player_view)
        mType = arguments?.getString("type")
        mUserNum = arguments?.getString("userNum")
        shortVideoId = arguments?.getString("short_video_id")
        keyword = arguments?.getString("keyword")
        mList = mVideoList
        val urlAndVidPair = SparseArray<String>()
        // The table was just created, so urlPosition is 0 and vids are keyed 0 to size-1, matching
        // list indexes.
        val urlPosition = urlAndVidPair.size()
        mPlayerView?.setRefreshEnable(false)
        mPlayerView?.setData(mList)
        // With no arguments the player treats the list as already at its end.
        mPlayerView?.isEnd = arguments?.getBoolean("isEndPage") ?: true
        mPlayerView?.setOnRefreshDataListener(MyOnRefreshListener(this, mCurrentPage))
        mList?.let { list ->
            for (index in 0 until list.size) {
                // Each item gets a new random vid; the player finds sources by vid, and the table
                // maps the item's position to it.
                val vid = UUID.randomUUID().toString()
                mPlayerView?.addUrl(list[index]?.playUrl, vid)
                urlAndVidPair.put(urlPosition + index, vid)
            }
            mPlayerView?.setCorrelationTable(urlAndVidPair)
            // Scrolls both the view and the pager layout to the start item, then fires
            // onPageSelected by hand with whether it is the last item; any exception is printed
            // and setup stays as it is.
            try {
                mPlayerView?.recyclerView?.scrollToPosition(mPosition)
                mPlayerView?.mPagerLayoutManager?.scrollToPositionWithOffset(mPosition, 0)
                mPlayerView?.mPagerLayoutManager?.mOnViewPagerListener?.onPageSelected(mPosition, mPosition == list.size - 1, null)//判断是不是最后一条
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {

    }

    override fun initListen() {
        HotItemClickCommon.addItemClick(requireActivity(), mPlayerView, javaClass.name)
    }

    /**
     * The player is told it is in the background while paused; onResume clears it.
     */
    override fun onPause() {
        super.onPause()
        mPlayerView?.setOnBackground(true)
    }

    override fun onResume() {
        super.onResume()
        mPlayerView?.setOnBackground(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and drops the reference so later callbacks find null.
        mPlayerView?.destroy()
        mPlayerView = null
    }

    /**
     * Holds the fragment only weakly, so the player's listener does not keep a destroyed fragment
     * alive, and calls are dropped once it is gone. Load-more is skipped only when the page given
     * at construction is -1.
     */
    private class MyOnRefreshListener(fragment: EvveFenMineVideoDetailFragment, var currentPage: Int) : OnRefreshDataListener {

        private val weakReference: WeakReference<EvveFenMineVideoDetailFragment> = WeakReference(fragment)

        override fun onRefresh() {
        }

        override fun onLoadMore() {
            if (currentPage == -1) {
                return
            }
            weakReference.get()?.onLoadMore()
        }

        override fun onLoadEnd() {
        }
    }

    private fun onLoadMore() {
        // The page number goes up before the request and steps back if the request fails.
        val currentPage = ++mCurrentPage
        VideoRepository.setNetList(currentPage, mUserNum, mType)?.subscribe(object : EvveFenMyObserver<VideoListBean>(activity) {
            override fun onSuccess(result: VideoListBean) {
                loadDataList(result)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Steps back only if no later request has moved the counter on: page 2 requests 3,
                // fails, and mCurrentPage goes from 3 back to 2.
                if (mCurrentPage == currentPage) mCurrentPage = currentPage - 1
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                if (mCurrentPage == currentPage) mCurrentPage = currentPage - 1
            }
        })

    }

    //新数据
    private fun loadDataList(result: VideoListBean?) {
        // size is 0 when the result, its page info or its list is null.
        val size = if (result != null && result.shortVideoPageInfo != null && result.shortVideoPageInfo.list != null) result.shortVideoPageInfo.list.size else 0
        if (size == 0) {
            //最后一页:空列表
            if (result != null && result.shortVideoPageInfo != null && result.shortVideoPageInfo.isFirstPage) {
                mPlayerView?.setData(ArrayList())
            }
            return
        }
        if (result == null) return
        if (result.shortVideoPageInfo == null) return
        //获取所有的url和vid对应
        var urlAndVidPair: SparseArray<String>
        val urlPosition: Int
        // A first page replaces the data and starts a fresh table; a later page appends, passing
        // isLastPage so the player knows whether more can load, and continues the existing table.
        if (result.shortVideoPageInfo.isFirstPage) {
            urlAndVidPair = SparseArray()
            mPlayerView?.setData(result.shortVideoPageInfo.list)
        } else {
            urlAndVidPair = mPlayerView?.correlationTable ?: SparseArray()
            mPlayerView?.addMoreData(result.shortVideoPageInfo.list, result.shortVideoPageInfo.isLastPage)
        }
        // New keys follow existing ones: with 10 entries and 5 new items, keys 10 to 14 are added.
        urlPosition = urlAndVidPair.size()
        //注册播放源
        for (index in 0 until result.shortVideoPageInfo.list.size) {
            val vid = UUID.randomUUID().toString()
            mPlayerView?.addUrl(result.shortVideoPageInfo.list[index].playUrl, vid)
            urlAndVidPair.put(urlPosition + index, vid)
        }
        // Stored back so the next page extends this table.
        mPlayerView?.correlationTable = urlAndVidPair
    }

}
