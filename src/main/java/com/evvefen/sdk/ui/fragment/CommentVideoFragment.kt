/*
 * Lists the comments on one short video, whose bean comes from the fragment arguments.
 * CommentVideoPresent fetches pages and calls back loadDataList or loadDataError. mCurrentPage and
 * mIsLastPage are shared between the load-more listener and these callbacks. A first page replaces
 * the list and pushes the total count to the host listener, the bean and notifyCommentCount, while
 * later pages are appended. The input dialog keeps an unsent draft in mPreComment across openings,
 * and a successful post clears it and reloads from page 0.
 */
package com.evvefen.sdk.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvefen.sdk.R
import com.evvefen.sdk.adapter.VideoCommentAdapter
import com.evvefen.sdk.bean.VideoCommentListBean
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.dialog.DialogCommentInput
import com.evvefen.sdk.dialog.DialogVideoComment2
import com.evvefen.sdk.dialog.setClickCommentLike
import com.evvefen.sdk.expand.formatVideoCount
import com.evvefen.sdk.expand.isFastDoubleClick
import com.evvefen.sdk.expand.jumpActivity
import com.evvefen.sdk.expand.notifyCommentCount
import com.evvefen.sdk.helper.AdapterHelper
import com.evvefen.sdk.mvp.EvveFenBaseMvpFragment
import com.evvefen.sdk.presenter.CommentVideoPresent
import com.evvefen.sdk.ui.activity.EvveFenPersonHomePageActivity
import com.evvefen.sdk.view.ICommentVideoView

class CommentVideoFragment : EvveFenBaseMvpFragment<CommentVideoPresent>(), ICommentVideoView {

    private var mRecyclerView: RecyclerView? = null
    private var mListBean: VideoListBean.ShortVideoPageInfoBean.ListBean? = null
    private var mAdapter: VideoCommentAdapter? = null
    private var mCurrentPage: Int = 0
    private var mIsLastPage: Boolean = false
    private var mTvContent: TextView? = null
    private var mTvCommentCount: TextView? = null
    private var mLikeCommentListener: DialogVideoComment2.LikeCommentListener? = null
    private var mPreComment: String? = null
    private var mNoData: TextView? = null

    override fun getLayoutRes(): Int {
        return R.layout.ls_video_fragment_comment
    }

    override fun initView() {
        val obj = arguments?.getSerializable("short_video_bean")
        // The cast throws if the arguments lack the bean, so instances should come from
        // newInstance.
        mListBean = obj as VideoListBean.ShortVideoPageInfoBean.ListBean
        mRecyclerView = getMView()?.findViewById(R.id.recyclerViewComment)
        mTvContent = getMView()?.findViewById(R.id.tv_video_comment)
        mTvContent?.setOnClickListener {
            showDialogInputComment(activity, "", "")
        }
        mTvCommentCount = getMView()?.findViewById(R.id.tv_comment_count)
        mNoData = getMView()?.findViewById(R.id.no_data)
        // The adapter is built only after mListBean is set, because initAdapter dereferences it
        // with !!.
        initAdapter(activity)
        mPresenter.setNetCommentList(mCurrentPage, mListBean?.id)
    }

    override fun initData() {

    }

    override fun initListen() {
    }

    override fun createPresenter(): CommentVideoPresent {
        return CommentVideoPresent()
    }

    override fun loadDataList(result: VideoCommentListBean?) {
        mTvCommentCount?.visibility = View.VISIBLE
        // The load-more footer is stopped before the null check, so a null result does not leave
        // it spinning.
        mAdapter?.loadMoreModule?.loadMoreComplete()
        if (result == null) {
            return
        }
        if (result.shortVideoCommentPage != null) {
            mIsLastPage = result.shortVideoCommentPage.last
            if (result.shortVideoCommentPage.first) {
                val commentCount = result.commentNum.formatVideoCount()
                // The parsed count picks the wording: "5" uses the plural string, while "1", "0"
                // or a non-numeric value falls back to the singular one.
                if ((result.commentNum.toLongOrNull()
                        ?: 0L) > 1) {
                    mTvCommentCount?.text =
                        String.format(
                            getString(R.string.video_comment_count),
                            commentCount
                        )
                } else {
                    mTvCommentCount?.text =
                        String.format(
                            getString(R.string.video_comment_count_odd_number),
                            commentCount
                        )
                }
                mLikeCommentListener?.countListener(1, result.commentNum)
                // The empty-state view is decided only from the first page's content.
                AdapterHelper.setEmptyLayout(
                    mRecyclerView,
                    mNoData,
                    result.shortVideoCommentPage.content
                )
                mAdapter?.setNewData(result.shortVideoCommentPage.content)
                // Writing the count back to the bean and calling notifyCommentCount keeps other
                // views of this video in step with the server total.
                mListBean?.commentNum = result.commentNum
                notifyCommentCount(mListBean?.id, result.commentNum)
            } else {
                mAdapter?.addData(result.shortVideoCommentPage.content)
            }
        }
    }

    /**
     * A first-page failure leaves mCurrentPage at 0 and skips loadMoreFail.
     */
    override fun loadDataError() {
        // A failed later page steps the counter back so the next load-more asks for it again.
        if (mCurrentPage > 0) {
            mCurrentPage--
            mAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    private fun jumpPersonHomePage(userNum: String?) {
        // Comments without a user number do not open a home page.
        if (TextUtils.isEmpty(userNum)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("userNum", userNum)
        jumpActivity(EvveFenPersonHomePageActivity::class.java, activity, bundle)
    }

    private fun refreshList(activity: Activity?) {
        // Resetting to page 0 makes the reloaded result arrive as a first page, so loadDataList
        // replaces the list instead of appending to it.
        mCurrentPage = 0
        mPresenter.setNetCommentList(mCurrentPage, mListBean?.id)
    }

    private fun initAdapter(activity: Activity?) {
        mAdapter = VideoCommentAdapter(
            activity,
            R.layout.ls_video_item_video_comment,
            mListBean!!
        )
        mAdapter?.addChildClickViewIds(R.id.tv_reply)
        mAdapter?.addChildClickViewIds(R.id.iv_video_comment_like)
        mAdapter?.addChildClickViewIds(R.id.iv_head)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_reply -> {
                    // The 500 ms guard keeps a double tap from opening two reply dialogs.
                    if (!isFastDoubleClick(500)) {
                        // A reply passes the comment's id as parentId with a "reply @name" hint,
                        // whereas the bottom prompt passes an empty parentId for a top-level
                        // comment.
                        showDialogInputComment(
                            activity,
                            getString(R.string.reply) + " @" + mAdapter?.data?.get(
                                position
                            )?.nicknameOrRemark,
                            mAdapter?.data?.get(position)?.shortVideoCommentId
                        )
                    }
                }
                R.id.iv_video_comment_like -> {
                    activity.setClickCommentLike(
                        mListBean?.id, mAdapter, mRecyclerView, position
                    )
                }
                R.id.iv_head -> {
                    val userNum = mAdapter?.data?.get(position)?.userNum
                    jumpPersonHomePage(userNum)
                }
            }
        }

        mRecyclerView?.adapter = mAdapter
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
        // The page counter is advanced before the request, and loadDataError steps it back if that
        // page fails.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            if (!mIsLastPage) {
                mCurrentPage++
                mPresenter.setNetCommentList(mCurrentPage, mListBean?.id)
            } else {
                // After the last page no request is made and the footer shows its end state.
                mAdapter?.loadMoreModule?.loadMoreEnd()
            }
        }
    }

    private fun showDialogInputComment(activity: Activity?, hint: String, parentId: String?) {
        val dialog = DialogCommentInput(
            mListBean?.id,
            hint,
            mPreComment,
            parentId,
            object : DialogCommentInput.IResultComment {
                override fun onSuccessListener() {
                    // The draft is cleared after a successful post so the next dialog opens empty.
                    mPreComment = ""
                    refreshList(activity)
                }

                override fun onTextChange(text: String?) {
                    mPreComment = text
                }
            }
        )
        dialog.createDialog(activity)
        // On dismiss, the bottom prompt shows the unsent draft, or the default hint when no draft
        // is left.
        dialog.mDialog?.setOnDismissListener {
            if (TextUtils.isEmpty(mPreComment)) {
                mTvContent?.text = getString(R.string.video_comment_hint)
            } else {
                mTvContent?.text = mPreComment
            }
        }

    }

    /**
     * The host registers here to receive the comment count whenever a first page loads.
     */
    fun setLikeCommentListener(listener: DialogVideoComment2.LikeCommentListener) {
        this.mLikeCommentListener = listener
    }

    companion object {
        /**
         * The bean is stored as Serializable under the key that initView reads back.
         */
        fun newInstance(listBean: VideoListBean.ShortVideoPageInfoBean.ListBean): CommentVideoFragment {
            val fragment = CommentVideoFragment()
            val bundle = Bundle()
            bundle.putSerializable("short_video_bean", listBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
