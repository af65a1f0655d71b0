/*
 * Shows a bottom sheet with the paged comment list of one short video, plus helpers that like or
 * unlike a comment. DialogVideoComment loads pages of ten through queryVideoCommentList, replaces
 * the list on the first page and appends later ones. It writes the total count back to the
 * player-list item at position. Replies and new comments go through DialogCommentInput, whose
 * unsent text lives in mPreComment and is cleared after a successful post, which reloads from page
 * 0. Likes change locally at once while the request runs in the background.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvefen.sdk.R
import com.evvefen.sdk.adapter.AliyunRecyclerViewAdapter
import com.evvefen.sdk.adapter.VideoCommentAdapter
import com.evvefen.sdk.bean.VideoCommentListBean
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.expand.checkBind
import com.evvefen.sdk.expand.compareNumberIsDouble
import com.evvefen.sdk.expand.formatVideoCount
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.expand.isFastDoubleClick
import com.evvefen.sdk.expand.jumpActivity
import com.evvefen.sdk.helper.AdapterHelper
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.provider.SdkConfig
import com.evvefen.sdk.ui.activity.EvveFenPersonHomePageActivity
import com.evvefen.sdk.weiget.AliyunListPlayerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.adapter.setCommentLikeStatus
import com.evvefen.sdk.net.entity.EvveFenEmpty
import java.util.HashMap

/**
 * mPlayerView and position point at the player-list item whose comment count this dialog keeps in
 * step. listBean supplies the video id and is handed to the adapter.
 */
class DialogVideoComment(
        var mPlayerView: AliyunListPlayerView?,
        var position: Int,
        var listBean: VideoListBean.ShortVideoPageInfoBean.ListBean) : BaseBottomDialog() {
    private var mVideoId: String? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: VideoCommentAdapter? = null
    /**
     * Zero-based page index sent as pageNo. Load-more raises it, refreshList resets it, and a
     * failed later page lowers it again.
     */
    private var mCurrentPage:Int = 0
    private var mTvContent: TextView? = null
    private var mTvCommentCount: TextView? = null
    private var mNoData: TextView? = null
    /**
     * Set from the server's last flag on every response with a page. Load-more checks it before
     * asking for another page.
     */
    private var mIsLastPage: Boolean = false
    /**
     * Draft text of the comment input, kept across openings of DialogCommentInput and shown in
     * mTvContent when that dialog closes.
     */
    private var mPreComment: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.ls_video_dialog_video_comment
    }

    override fun initView(activity: Activity?) {
        super.initView(activity)
        mVideoId = listBean.id
        // mView must already be inflated by super.initView; each !! here throws otherwise.
        mRecyclerView = mView!!.findViewById(R.id.recyclerViewComment)
        mTvContent = mView!!.findViewById(R.id.tv_video_comment)
        mTvContent?.setOnClickListener {
            // An empty hint and an empty parent id open the input for a top-level comment rather
            // than a reply. Opening it goes through checkBind.
            checkBind(activity) { showDialogInputComment(activity, "", "") }
        }
        mTvCommentCount = mView!!.findViewById(R.id.tv_comment_count)
        mNoData = mView!!.findViewById(R.id.no_data)
        val iv_close: ImageView = mView!!.findViewById(R.id.iv_dialog_close)
        iv_close.setOnClickListener { mDialog?.dismiss() }
        // The adapter and load-more listener are set up before the first request, so its response
        // has a list to fill.
        initAdapter(activity)
        setNetCommentList(activity)
    }

    private fun setNetCommentList(activity: Activity?) {
        // Without a video id no request is made and the list stays as it is.
        if (TextUtils.isEmpty(mVideoId)) {
            return
        }
        val params = HashMap<String, Any>()
        params["shortVideoId"] = mVideoId!!
        params["pageSize"] = 10
        params["pageNo"] = mCurrentPage
        // For example, if page 2 fails while mCurrentPage is still 2, it goes back to 1 and the
        // next load-more asks for 2 again. If a refresh has meanwhile reset it to 0, the stale
        // failure leaves it alone. A failing page 0 is never stepped back.
        val page = mCurrentPage
        val observable = EvveFenRetrofitClient.getApiService().queryVideoCommentList(params)
                .compose(EvveFenRxHelper.observableIO2Main())
                .doOnError {
                    // A failed later page steps the counter back so the next load-more asks for it again.
                    if (page > 0 && mCurrentPage == page) {
                        mCurrentPage--
                        mAdapter?.loadMoreModule?.loadMoreFail()
                    }
                }
        observable?.subscribe(object : EvveFenMyObserver<VideoCommentListBean?>(activity) {
            override fun onSuccess(result: VideoCommentListBean?) {
                loadDataList(result)
            }

        })
    }
    internal fun loadDataList(result: VideoCommentListBean?) {
        mTvCommentCount?.visibility = View.VISIBLE
        // Completion is signalled on every response, even when the body or its page is null, so
        // the load-more footer leaves its loading state.
        mAdapter?.loadMoreModule?.loadMoreComplete()
        if (result != null && result.shortVideoCommentPage != null) {
            mIsLastPage = result.shortVideoCommentPage.last
            // Whether the list is replaced or appended to follows the server's first flag, not
            // mCurrentPage.
            if (result.shortVideoCommentPage.first) {
                //第一页
                val commentCount: String = result.commentNum.formatVideoCount()
                val countInt:Int? = result.shortVideoCommentPage?.content?.size
                // The string form is chosen from the total commentNum, not from the number of
                // comments on this first page.
                if (compareNumberIsDouble(result.commentNum.toString())) {
                    mTvCommentCount?.text = String.format(getString(R.string.video_comment_count), commentCount)
                } else {
                    mTvCommentCount?.text = String.format(getString(R.string.video_comment_count_odd_number), commentCount)
                }
                AdapterHelper.setEmptyLayout(mRecyclerView, mNoData, result.shortVideoCommentPage.content)
                // setNewData replaces all rows, so a refresh after posting drops every page loaded
                // before.
                mAdapter?.setNewData(result.shortVideoCommentPage.content)

                // keep the comment count of the item in the player list in sync
                val bean = mPlayerView?.adapter?.getData()?.get(position)
                bean?.commentNum = result.commentNum
                setListCommentCount(commentCount)
            } else {
                mAdapter?.addData(result.shortVideoCommentPage.content)
            }
        }
    }
    private fun setListCommentCount(commentCount:String) {
        // Only a row currently laid out as a MyViewHolder is changed. If the row is not on screen,
        // nothing is written to a view.
        val viewHead = mPlayerView?.recyclerView?.findViewHolderForLayoutPosition(position)
        if (viewHead is AliyunRecyclerViewAdapter.MyViewHolder) {
            val tvCommentCount:TextView = viewHead.containerView.findViewById(R.id.tv_comment_count)
            tvCommentCount.text = commentCount
        }
    }
    private fun jumpPersonHomePage(userNum: String?) {
        if (TextUtils.isEmpty(userNum)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("userNum", userNum)
        // The profile screen is started from the top activity tracked by SdkConfig, not from the
        // activity that opened this dialog.
        jumpActivity(EvveFenPersonHomePageActivity::class.java,
                SdkConfig.activityManager?.topActivity, bundle)
    }
    private fun refreshList(activity: Activity?) {
        // Going back to page 0 requests the first page again. The list is replaced only if the
        // server marks that response as first.
        mCurrentPage = 0
        setNetCommentList(activity)
    }
    private fun initAdapter(activity: Activity?) {
        mAdapter = VideoCommentAdapter(activity, R.layout.item_video_comment, listBean)
        mAdapter?.addChildClickViewIds(R.id.tv_reply)
        mAdapter?.addChildClickViewIds(R.id.iv_video_comment_like)
        mAdapter?.addChildClickViewIds(R.id.iv_head)
        // i is the adapter position of the tapped row. Reply and avatar taps read that row's data
        // from mAdapter.
        mAdapter?.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.tv_reply -> {
                    // Taps within 500 ms count as double clicks and are ignored.
                    if (!isFastDoubleClick(500)) {
                        // The hint is the localized reply word followed by " @" and the
                        // commenter's display name. The comment id becomes the parent id, so the
                        // post is a reply.
                        val hint: String = getString(R.string.reply) + " @" + mAdapter?.data?.get(i)?.nicknameOrRemark
                        showDialogInputComment(activity, hint, mAdapter?.data?.get(i)?.shortVideoCommentId)
                    }
                }
                R.id.iv_video_comment_like -> {
                    activity.setClickCommentLike(listBean.id, mAdapter, mRecyclerView, i)
                }
                R.id.iv_head -> {
                    jumpPersonHomePage(mAdapter?.data?.get(i)?.userNum)
                }
                else -> {
                }
            }
        }
        mRecyclerView?.adapter = mAdapter
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
        // On each load-more trigger, the footer is ended if the last response said last page.
        // Otherwise the page index rises by one before fetching, for example from 0 to 1.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            if (mIsLastPage) {
                mAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                mCurrentPage++
                setNetCommentList(activity)
            }
        }
    }

    internal fun showDialogInputComment(activity: Activity?, hint: String,
                                        parentId: String?) {
        // The current draft is passed in, so reopening the input shows the unsent text.
        val dialog = DialogCommentInput(listBean.id, hint, mPreComment, parentId, object : DialogCommentInput.IResultComment {
            override fun onTextChange(text: String?) {
                mPreComment = text
            }

            // After a successful post the draft is cleared and the list reloads from page 0, which
            // also refreshes the count.
            override fun onSuccessListener() {
                mPreComment = ""
                refreshList(activity)
            }
        })
        dialog.createDialog(activity)
        // The listener is attached after createDialog so mDialog can exist. If it is still null,
        // the entry text is not updated on close.
        dialog.mDialog?.setOnDismissListener {
            if (TextUtils.isEmpty(mPreComment)) {
                mTvContent?.text = getString(R.string.video_comment_hint)
            } else {
                mTvContent?.text = mPreComment
            }
        }
    }
}

/**
 * Toggles the like of the comment at position in place and fires the matching request without
 * waiting for it. Nothing here reverts the local state if the request fails. An isPraise of "2"
 * means liked. Unliking sets "1" and lowers praiseNum, so "3" becomes "2" while "0" stays "0".
 * Liking sets "2" and raises it, so "5" becomes "6". An empty praiseNum is first treated as "0".
 */
fun Activity?.setClickCommentLike(
    videoId: String?,
    adapter: VideoCommentAdapter?,
    recyclerView: RecyclerView?,
    position: Int
) {
    if (isFastDoubleClick(500)) return
    if (null != adapter?.data) {
        val listData = adapter.data[position]
        if (null != listData) {
            // The holder is looked up by layout position so a visible row can be redrawn at once.
            // An off-screen row only has its data changed.
            val holder=recyclerView?.findViewHolderForLayoutPosition(position)
            if (TextUtils.isEmpty(listData.praiseNum)) {
                listData.praiseNum ="0"
            }
            if ("2" == listData.isPraise) {
                listData.isPraise = "1"
                this.setNetDeleteCommentLike(videoId, listData.shortVideoCommentId)
                if (listData.praiseNum.toLong() > 0) {
                    listData.praiseNum = "${listData.praiseNum.toLong() - 1}"
                }
            } else {
                setNetAddCommentLike(videoId, listData.shortVideoCommentId)
                listData.isPraise = "2"
                listData.praiseNum = "${listData.praiseNum.toLong() + 1}"
            }
            if (holder is BaseViewHolder) {
                setCommentLikeStatus(holder, listData)
            }
        }
    }
}

/**
 * Skips the request when either id is empty. The response body is ignored, and the receiver
 * activity is passed on to the observer.
 */
private fun Activity?.setNetDeleteCommentLike( videoId: String?, shortVideoCommentId: String?) {
    if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(shortVideoCommentId)) return
    val params = getLikeParams(videoId!!, shortVideoCommentId!!)
    EvveFenRetrofitClient.apiService.deleteVideoCommentLike(params)
        .compose(EvveFenRxHelper.observableIO2Main())
        .subscribe(object : EvveFenMyObserver<EvveFenEmpty>(this) {
            override fun onSuccess(data: EvveFenEmpty?) {
            }
        })
}

/**
 * Same guard and handling as the delete request, but it adds the like.
 */
private fun Activity?.setNetAddCommentLike(videoId: String?, shortVideoCommentId: String?) {
    if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(shortVideoCommentId)) return
    val params = getLikeParams(videoId!!, shortVideoCommentId!!)
    EvveFenRetrofitClient.apiService.addVideoCommentLike(params)
        .compose(EvveFenRxHelper.observableIO2Main())
        .subscribe(object : EvveFenMyObserver<EvveFenEmpty>(this) {
            override fun onSuccess(data: EvveFenEmpty?) {
            }
        })
}

/**
 * Builds the body shared by the add and delete like requests: the video id under the same key the
 * list query uses, plus the comment id.
 */
private fun getLikeParams(videoId: String, shortVideoCommentId: String): HashMap<String, Any> {
    return HashMap<String,Any>().apply {
        put("shortVideoId", videoId)
        put("shortVideoCommentId", shortVideoCommentId)
    }
}
