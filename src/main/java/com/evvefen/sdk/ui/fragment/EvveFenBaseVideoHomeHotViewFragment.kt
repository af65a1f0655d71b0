/*
 * An abstract base fragment for a paged short-video feed played in an AliyunListPlayerView, with
 * the category key supplied by subclasses through typeFragment. HotPresent fetches pages, and
 * loadDataList puts each page into the player view. It also gives every video URL a random UUID
 * key and records that key in a position-to-key table. The player view's refresh and load-more
 * callbacks reach the fragment through a weakly held listener, which resets or advances
 * mCurrentPage before each request. Playback events go to SdkConfig.iEvveFenListener and umeng,
 * and like events received through HotItemClickCommon update the matching rows.
 */
package com.evvefen.sdk.ui.fragment

import android.util.SparseArray
import android.widget.RelativeLayout
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.common.HotItemClickCommon
import com.evvefen.sdk.interfaces.HomeItemClickListener
import com.evvefen.sdk.interfaces.IAliyunListPlayerVideoListener
import com.evvefen.sdk.mvp.EvveFenBaseMvpStateFragment
import com.evvefen.sdk.presenter.HotPresent
import com.evvefen.sdk.provider.SdkConfig
import com.evvefen.sdk.utils.ViewUtils
import com.evvefen.sdk.view.IEvveFenHomeHotView
import com.evvefen.sdk.weiget.AliyunListPlayerView
import com.umeng.analytics.MobclickAgent
import java.lang.ref.WeakReference
import java.util.UUID

abstract class EvveFenBaseVideoHomeHotViewFragment : EvveFenBaseMvpStateFragment<HotPresent>(), IEvveFenHomeHotView, HomeItemClickListener {
    override fun getLayoutRes(): Int {
        return R.layout.ls_video_sdk_fragment_home_hot
    }

    override fun createPresenter(): HotPresent {
        return HotPresent()
    }

    /**
     * Set in initView and set to null in onDestroy after destroy(). Every use goes through ?., so
     * calls made after destroy do nothing.
     */
    var mPlayerView: AliyunListPlayerView? = null
    /**
     * Category key returned by typeFragment(), passed with every setNetList request.
     */
    private var mTypeFragment: String? = null
    /**
     * The last page requested. onRefresh resets it to 1, onLoadMore increments it, and loadError
     * rolls it back. For example, if page 3 fails it drops to 2, so the next load-more asks for
     * page 3 again.
     */
    private var mCurrentPage = 1
    override fun initListen() {

        mPlayerView?.setOnRefreshDataListener(MyOnRefreshListener(this))
        // Registers this fragment's class name as the source tag. clickLike and cancelLike compare
        // isFrom with the same name to tell their own actions from other sources.
        HotItemClickCommon.addItemClick(requireActivity(), mPlayerView, this.javaClass.name)
        HotItemClickCommon.register(this)
        // A video that plays is counted (HotPresent reports it once a day per video) and the row's count goes up.
        mPlayerView?.setEffectivePlaybackListener { vid, _ -> mPresenter?.addShortVideoPlayNum(vid, mPlayerView?.getCurrentPosition() ?: 0) }
        mPlayerView?.setPlayListener(object : IAliyunListPlayerVideoListener {
            override fun onVideoStart() {
                //开始播放(用户)
                SdkConfig.iEvveFenListener?.onVideoStart("ls", "2", mPlayerView?.getCurrentPosition() ?: 0)

                // Reports the id of the item at the current position, or "0" when the adapter, its
                // data or the item's id is null.
                mPresenter.reportVideoInformation(mPlayerView?.adapter?.data?.get(mPlayerView?.getCurrentPosition() ?: 0)?.id
                        ?: "0")

                //umeng统计
                MobclickAgent.onEvent(this@EvveFenBaseVideoHomeHotViewFragment.activity, "home_video_hot_total_play")

                // setPlayBackground(true) is only called when the parent's currently selected
                // category has specialType "1" or "4".
                if (parentFragment is EvveFenHomeFragmentVideoHome) {
                    val parentFragment = parentFragment as EvveFenHomeFragmentVideoHome
                    if (parentFragment.mListCategory?.get(parentFragment.tabLayout!!.currentTab)?.specialType == "1" || parentFragment.mListCategory?.get(parentFragment.tabLayout!!.currentTab)?.specialType == "4") {
                        setPlayBackground(true)
                    }
                }
            }

            override fun onVideoPause() {
                //暂停播放
                SdkConfig.iEvveFenListener?.onVideoPause("ls", "2", mPlayerView?.getCurrentPosition() ?: 0)
            }

            override fun onVideoResume() {
                //恢复播放
                SdkConfig.iEvveFenListener?.onVideoResume("ls", "2", mPlayerView?.getCurrentPosition() ?: 0)
            }

            override fun onVideoError() {
                //播放错误
                SdkConfig.iEvveFenListener?.onVideoError("ls", "2", mPlayerView?.getCurrentPosition() ?: 0)
            }

            override fun onVideoComplete() {
                //完成播放回调
                SdkConfig.iEvveFenListener?.onVideoComplete("ls", "2", mPlayerView?.getCurrentPosition() ?: 0)
            }

        })
    }

    /**
     * Only counts when the row at itemPosition still has the same id, so a list replaced during
     * the request is left alone. For example, "12" becomes "13", and an unparsable count becomes
     * "1". The payload lets the adapter rebind only that part of the row.
     */
    override fun updatePlayNumber(shortVideoId: String?, itemPosition: Int) {
        val adapter = mPlayerView?.adapter
        val item = adapter?.data?.getOrNull(itemPosition)
        if (item?.id == shortVideoId) {
            item?.virtualPlayNum = ((item?.virtualPlayNum?.toLongOrNull() ?: 0L) + 1L).toString()
            mPlayerView?.adapter?.notifyItemChanged(itemPosition, "payload_video_playback")
        }
    }

    override fun initData() {
        // Requests page 1 directly; mCurrentPage already starts at 1.
        mPresenter?.setNetList(mTypeFragment, 1)
    }

    override fun initView() {
        mTypeFragment = typeFragment()
        mPlayerView = mView?.findViewById(R.id.list_player_view)

        ViewUtils.handleSystemBarInsets(activity, mView?.findViewById<RelativeLayout>(R.id.rl_root))
    }

    /**
     * 加载分页数据后刷新列表
     *
     * @param result 数据
     */
    override fun loadDataList(result: VideoListBean?) {
        // Clears the loading and refresh states before checking the result, so they end even for
        // an empty page.
        showContent()
        mPlayerView?.hideRefresh()
        if ((result?.shortVideoPageInfo?.list?.size ?: 0) == 0) {
            // An empty first page clears the list. An empty later page keeps the current rows and
            // leaves mCurrentPage advanced.
            if (result?.shortVideoPageInfo?.isFirstPage == true) {
                //返回没有数据并且为第一页的时候，显示无数据状态
                mPlayerView?.setData(ArrayList())
            }
            return
        }
        if (result?.shortVideoPageInfo?.list?.isNotEmpty() == true) {
            var correlationTable: SparseArray<String?>? = null
            // Page 1 starts a new key table, while later pages continue the player view's existing
            // one.
            if (result.shortVideoPageInfo?.isFirstPage == true) {
                correlationTable = SparseArray()
                mPlayerView?.setData(result.shortVideoPageInfo.list)
            } else {
                correlationTable = mPlayerView?.correlationTable
                        ?: SparseArray<String?>()
                mPlayerView?.addMoreData(result.shortVideoPageInfo.list!!, result.shortVideoPageInfo!!.isLastPage)
            }
            // New keys continue after the last used key. For example, a first page of 10 takes
            // keys 0–9, and a second page of 10 starts at 10 and takes 10–19. This matches list
            // indices only while keys run without gaps from 0.
            val startKey = correlationTable.size()
            for (i in 0 until (result.shortVideoPageInfo?.list?.size ?: 0)) {
                // Each URL gets a fresh UUID that is passed to addUrl and stored under the item's
                // list index, linking list positions to the player's sources.
                val uuid = UUID.randomUUID().toString()
                mPlayerView?.addUrl(result.shortVideoPageInfo?.list!![i].playUrl, uuid)
                correlationTable.put(startKey + i, uuid)
            }
            // Set back on every page, even when the same table was reused.
            mPlayerView?.setCorrelationTable(correlationTable)
        }
    }

    /**
     * 加载分页数据失败
     */
    override fun loadError() {
        // The guard keeps the page at 1 or above after a failed refresh.
        if (mCurrentPage > 1) mCurrentPage--
        mPlayerView?.hideRefresh()
        showNetWorkError()
    }

    /**
     * Subclasses return the category key sent with every page request; it may be null.
     */
    abstract fun typeFragment(): String?

    override fun onPause() {
        super.onPause()
        setPlayBackground(true)
    }

    fun setPlayBackground(play: Boolean) {
        mPlayerView?.setOnBackground(play)
    }


    /**
     * A nested (not inner) class, so it holds no hidden reference to the fragment, only the weak
     * one. Once the fragment is collected, every callback does nothing.
     */
    private class MyOnRefreshListener(fragment: EvveFenBaseVideoHomeHotViewFragment) : AliyunListPlayerView.OnRefreshDataListener {
        private val weakReference: WeakReference<EvveFenBaseVideoHomeHotViewFragment>?
        override fun onRefresh() {
            val fragment = weakReference!!.get()
            fragment?.onRefresh()
        }

        /**
         * When the list reaches its end, a parent of type EvveFenHomeFragmentVideoHome is told to
         * select its recommend fragment.
         */
        override fun onLoadEnd() {
            val fragment = weakReference!!.get()
            if (fragment != null) {
                val parentFragment = fragment.parentFragment
                if (parentFragment != null && parentFragment is EvveFenHomeFragmentVideoHome) {
                    parentFragment.selectRecommendFragment()
                }
            }
        }

        override fun onLoadMore() {
            val fragment = weakReference!!.get()
            fragment?.onLoadMore()
        }

        init {
            weakReference = WeakReference(fragment)
        }
    }

    /**
     * 下拉刷新数据
     */
    fun onRefresh() {
        // Resets paging before the request so that the following load-more asks for page 2.
        mCurrentPage = 1
        mPresenter?.setNetList(mTypeFragment, mCurrentPage)
        mPlayerView?.setCurrentPosition(0)
        scrollTop()
        // After the position is reset and the list scrolled to the top, mLastStopPosition is set
        // to -2 when the position reads 0.
        if (mPlayerView?.getCurrentPosition() == 0) {
            mPlayerView?.mLastStopPosition = -2
        }
    }

    /**
     * 加载更多数据
     */
    private fun onLoadMore() {
        //请求下一页数据
        mCurrentPage++
        mPresenter?.setNetList(mTypeFragment, mCurrentPage)
    }

    /**
     * 滚动到第一页
     */
    private fun scrollTop() {
        mPlayerView?.scrollTop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters before the player view is destroyed and cleared, so like events stop
        // reaching a dead view.
        HotItemClickCommon.unregister(this)
        mPlayerView?.destroy()
        mPlayerView = null
    }

    var mIsNormal = true

    /**
     * like
     */
    override fun clickLike(isFrom: String?, likeSuccess: Boolean, item: VideoListBean.ShortVideoPageInfoBean.ListBean) {
        // A success from another source copies that source's like state and count into the
        // matching row. A failure of this fragment's own action flips isPraise between "2" and "1"
        // and lowers the item's count by one. For example, "5" becomes "4", while "0" or an
        // unparsable count leaves praiseNum unchanged.
        try {
            if (mPlayerView?.adapter == null || mPlayerView?.adapter?.data == null) return
            mPlayerView?.adapter?.data?.forEachIndexed { index, listBean ->
                if (listBean.id == item.id) {
                    if (likeSuccess) {
                        //点赞成功
                        if (isFrom != this@EvveFenBaseVideoHomeHotViewFragment.javaClass.name) {
                            listBean.isPraise = item.isPraise
                            listBean.praiseNum = item.praiseNum
                            mPlayerView?.adapter?.notifyItemChanged(index, "payload_video_like")
                        }
                    } else {
                        //点赞失败
                        if (isFrom == this@EvveFenBaseVideoHomeHotViewFragment.javaClass.name) {
                            if (item.isPraise == "2") {
                                listBean.isPraise = "1"
                            } else {
                                listBean.isPraise = "2"
                            }
                            val num: Long = (item.praiseNum?.toLongOrNull() ?: 0).toLong()
                            if (num > 0) {
                                listBean.praiseNum = (num - 1).toString()
                            }
                            mPlayerView?.adapter?.notifyItemChanged(index, "payload_video_like")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the pass and is only printed; rows already updated keep their
            // changes.
            e.printStackTrace()
        }
    }


    /**
     * cancel like
     */
    override fun cancelLike(isFrom: String?, likeSuccess: Boolean, item: VideoListBean.ShortVideoPageInfoBean.ListBean) {
        // Same matching as clickLike, but a failure of this fragment's own action raises the
        // item's count by one. For example, "4" becomes "5", and an unparsable count becomes "1"
        // because it reads as 0.
        try {
            if (mPlayerView?.adapter == null || mPlayerView?.adapter?.data == null) return
            mPlayerView?.adapter?.data?.forEachIndexed { index, listBean ->
                if (listBean.id == item.id) {
                    if (likeSuccess) {
                        //取消点赞成功
                        if (isFrom != this@EvveFenBaseVideoHomeHotViewFragment.javaClass.name) {
                            listBean.isPraise = item.isPraise
                            listBean.praiseNum = item.praiseNum
                            mPlayerView?.adapter?.notifyItemChanged(index, "payload_video_like")
                        }
                    } else {
                        //取消点赞失败
                        if (isFrom == this@EvveFenBaseVideoHomeHotViewFragment.javaClass.name) {
                            if (item.isPraise == "2") {
                                listBean.isPraise = "1"
                            } else {
                                listBean.isPraise = "2"
                            }
                            val num: Long = (item.praiseNum?.toLongOrNull() ?: 0).toLong()
                            if (num >= 0) {
                                listBean.praiseNum = (num + 1).toString()
                            }
                            mPlayerView?.adapter?.notifyItemChanged(index, "payload_video_like")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
