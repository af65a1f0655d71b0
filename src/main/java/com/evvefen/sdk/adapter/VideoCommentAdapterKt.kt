/*
 * Sets a comment row's like icon and like count from the item. VideoCommentAdapter uses it for
 * top-level comments and for replies.
 */
@file:JvmName("VideoCommentAdapterKt")

package com.evvefen.sdk.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.VideoCommentListBean
import com.evvefen.sdk.expand.formatVideoCount

/**
 * 设置评论点赞图标状态
 */
fun setCommentLikeStatus(helper: BaseViewHolder, item: VideoCommentListBean.ShortVideoCommentPageBean.ContentBean?){
    // isPraise "1" selects the un_like image; any other value, or a null item, selects the like
    // image.
    if (item?.isPraise == "1") {//已经点赞
        helper.getView<ImageView>(R.id.iv_video_comment_like)
            .setImageResource(R.mipmap.ls_video_sdk_video_comment_un_like)
    } else {
        helper.getView<ImageView>(R.id.iv_video_comment_like)
            .setImageResource(R.mipmap.ls_video_sdk_video_comment_like)
    }

    // An empty or null count shows "0" passed through formatVideoCount.
    if (TextUtils.isEmpty(item?.praiseNum)) {
        helper.setText(R.id.tv_like_count, "0".formatVideoCount())
    } else {
        helper.setText(R.id.tv_like_count, item?.praiseNum.formatVideoCount())

    }
}
