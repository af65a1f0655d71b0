/*
 * Shows a bottom-anchored dialog with two swipeable tabs for one short video: a like list at index
 * 0 and a comment list at index 1. Each tab is a child fragment in a ViewPager that is tied to a
 * SlidingTabLayout. The video bean, topId and starting tab travel through the fragment arguments
 * and are read back in onCreate before the view is built. Each child fragment reports its count
 * through LikeCommentListener, and the dialog rewrites the matching tab title with a singular or
 * plural string.
 */
package com.evvefen.sdk.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.evvefen.sdk.R
import com.evvefen.sdk.adapter.CommentViewPageAdapter
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.expand.formatVideoCount
import com.evvefen.sdk.ui.fragment.CommentVideoFragment
import com.evvefen.sdk.ui.fragment.VideoLikeFragment
import com.evvefen.sdk.weiget.AliyunListPlayerView

class DialogVideoComment2(
    var mPlayerView: AliyunListPlayerView? = null,
    var position: Int = 0,
    var listBean: VideoListBean.ShortVideoPageInfoBean.ListBean = VideoListBean.ShortVideoPageInfoBean.ListBean(),
    var topId: String? = null,
    var tabLayoutIndex: Int = 1
) : DialogFragment() {

    // What the dialog reads is kept in the arguments, so that a dialog the fragment manager makes
    // anew (no-argument constructor) after a rotation or process restore shows the same video.
    init {
        arguments = Bundle().apply {
            putSerializable("listBean", listBean)
            putString("topId", topId)
            putInt("tabLayoutIndex", tabLayoutIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle holds no bean of this type, the constructor value is kept; topId is read
        // straight from the bundle, so it becomes null when absent.
        listBean = arguments?.getSerializable("listBean") as? VideoListBean.ShortVideoPageInfoBean.ListBean ?: listBean
        topId = arguments?.getString("topId")
        tabLayoutIndex = arguments?.getInt("tabLayoutIndex", tabLayoutIndex) ?: tabLayoutIndex
        // setStyle has to run here, before the DialogFragment builds its Dialog, for the no-title
        // style and the theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.ls_video_custom_dialog_input)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both titles start at a count of zero with the singular-form strings until the child
        // fragments report real counts.
        val titles = arrayOfNulls<String>(2)
        titles[0] = String.format(getString(R.string.comment_dialog_like_odd_count), "0")
        titles[1] = String.format(getString(R.string.comment_dialog_comment_odd_count), "0")
        val view = View.inflate(context, R.layout.ls_video_dialog_video_comment_2, null)

        val iv_close = view.findViewById<ImageView>(R.id.iv_dialog_close_comment)
        iv_close.setOnClickListener {
            dialog?.dismiss()
        }
        // The Dialog already exists when onCreateView runs, so this call reaches it and a tap
        // outside the window dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
        val tabLayout = view.findViewById<SlidingTabLayout>(R.id.tabLayout)
        val viewPage = view.findViewById<ViewPager>(R.id.viewPage)
        val commentFragment = CommentVideoFragment.newInstance(listBean = listBean)
        val likeFragment = VideoLikeFragment.newInstance(videoId = listBean.id, topId = topId)
        // Adding order fixes the tab positions: likes at 0 and comments at 1. tabLayoutIndex
        // (default 1, the comment tab) and the getTitleView indices below depend on it.
        val allFragments = arrayListOf<Fragment>()
        allFragments.add(likeFragment)
        allFragments.add(commentFragment)
        // childFragmentManager makes the pages belong to this dialog, so they are removed along
        // with it.
        val adapter2 = CommentViewPageAdapter(childFragmentManager, allFragments)
        viewPage.adapter = adapter2
        tabLayout.setViewPager(viewPage, titles)
        tabLayout.currentTab = tabLayoutIndex
        likeFragment.setLikeCommentListener(object : LikeCommentListener {
            override fun countListener(type: Int, count: String?) {
                var str: String
                // Elvis binds tighter than >, so null or non-numeric counts become 0. Only counts
                // above 1 take the plural string: "5" gives comment_dialog_like_count filled with
                // "5".formatVideoCount(), while "1" or "abc" keeps the singular string. Both
                // branches format the number the same way.
                val likeCount = if (count?.toLongOrNull() ?: 0L > 1) {
                    str = getString(R.string.comment_dialog_like_count)
                    (count?.toLongOrNull() ?: 0L).toString().formatVideoCount()
                } else {
                    str = getString(R.string.comment_dialog_like_odd_count)
                    (count?.toLongOrNull() ?: 0L).toString().formatVideoCount()
                }
                tabLayout.getTitleView(0)
                    .text = String.format(str, likeCount)
            }
        })
        commentFragment.setLikeCommentListener(object : LikeCommentListener {
            override fun countListener(type: Int, count: String?) {
                var str: String
                // Same rule as the like tab, applied to the comment title at index 1.
                val commentCount = if (count?.toLongOrNull() ?: 0L > 1) {
                    str = getString(R.string.comment_dialog_comment_count)
                    (count?.toLongOrNull() ?: 0L).toString().formatVideoCount()
                } else {
                    str = getString(R.string.comment_dialog_comment_odd_count)
                    (count?.toLongOrNull() ?: 0L).toString().formatVideoCount()
                }
                tabLayout.getTitleView(1)
                    .text = String.format(str, commentCount)
            }
        })
        return view
    }




    /**
     * Committing with commitAllowingStateLoss means showing after the host has saved its state
     * does not throw, but that add can be lost when state is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }



    /**
     * Window attributes are reapplied on every resume: the full screen width (1080 px when there
     * is no activity), content height, bottom gravity and the slide-up animation.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.ls_video_dialogWindowAnim_bottom)
        val layoutParams = window?.attributes
        layoutParams?.width  = activity?.resources?.displayMetrics?.widthPixels ?: 1080
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }



    //1.点赞评论数发生变化的监听
    interface LikeCommentListener {
        /**
         * count arrives as text, and the dialog's callbacks parse it as a Long.
         */
        fun countListener(type: Int, count: String?)
    }
}
