/*
 * Binds comment rows, and inside each row a nested list of replies built with this same class and
 * a child layout. The video item given at construction is shared with every nested adapter. Its
 * userNum marks comments by the video's author, and its id is passed on when a reply's like icon
 * is clicked. Each bind fills the time, name, text and avatar, hides the reply label, sets the
 * like state, then rebuilds the nested list.
 */
package com.evvefen.sdk.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.VideoCommentListBean
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.dialog.setClickCommentLike
import com.evvefen.sdk.utils.DateUtils
import com.evvefen.sdk.utils.glideImage2

class VideoCommentAdapter(
    var activity: Activity?,
    layoutRes: Int,
    var listBean: VideoListBean.ShortVideoPageInfoBean.ListBean
) :
    BaseQuickAdapter<VideoCommentListBean.ShortVideoCommentPageBean.ContentBean, BaseViewHolder>(
        layoutRes
    ), LoadMoreModule {
    override fun convert(
        helper: BaseViewHolder,
        item: VideoCommentListBean.ShortVideoCommentPageBean.ContentBean
    ) {
        helper.setText(R.id.tv_comment_time, DateUtils.timeFormat(item.addTimeStamp))
        helper.setText(R.id.tv_nick_name, item.userName)
        helper.setText(R.id.tv_comment_content, item.content)

        glideImage2(item.userHead, helper.getView<ImageView>(R.id.iv_head))

        // Rows whose userNum equals the video's userNum get the author label. Other rows hide it,
        // which also clears a label left on a recycled view.
        if (item.userNum == listBean.userNum){
            helper.getView<TextView>(R.id.tv_video_author).visibility= View.VISIBLE
        }else{
            helper.getView<TextView>(R.id.tv_video_author).visibility= View.GONE
        }

        helper.getView<TextView>(R.id.tv_reply).visibility=View.GONE


        setCommentLikeStatus(helper, item)
        initAdapterChild(activity, helper, listBean, item)

    }






    /**
     * 楼中楼布局
     */
    private fun initAdapterChild(
        activity: Activity?,
        helper: BaseViewHolder,
        listBean: VideoListBean.ShortVideoPageInfoBean.ListBean,
        item: VideoCommentListBean.ShortVideoCommentPageBean.ContentBean?
    ) {
        // A new child adapter is created on every bind and replaces the RecyclerView's adapter.
        // Its convert calls this same method, so each reply row also looks up recyclerViewChild in
        // the child layout.
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerViewChild)
        val videoCommentAdapter = VideoCommentAdapter(
            activity,
            R.layout.ls_video_sdk_item_video_comment_child,
            listBean
        )
        recyclerView.adapter = videoCommentAdapter
        videoCommentAdapter.setNewData(item?.shortVideoCommentList)

        videoCommentAdapter.addChildClickViewIds(R.id.iv_video_comment_like)
        // Only the like icon is registered as a clickable child, so this handler sees just that
        // id. The position counts within the reply list, not the outer comment list.
        videoCommentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_video_comment_like -> {
                    activity.setClickCommentLike(
                        listBean.id,
                        videoCommentAdapter,
                        recyclerView,
                        position
                    )
                }

            }
        }
    }
}
