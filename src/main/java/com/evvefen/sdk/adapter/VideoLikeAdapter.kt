/*
 * Binds rows of VideoLikeListBean users, each with a nickname, an avatar and a follow-state label.
 * followStatus "1", "2" and "3" each set the label's text, background and text colour. Any other
 * value hides both the label and its background container. On every bind the label first gets a
 * fixed text and an end-drawable call with resource 0, and the branches below then decide the
 * final look.
 */
package com.evvefen.sdk.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.VideoLikeListBean
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.expand.setTextDrawable
import com.evvefen.sdk.utils.LanguageUtil
import com.evvefen.sdk.utils.glideImage2
import java.util.Locale

class VideoLikeAdapter : BaseQuickAdapter<VideoLikeListBean.PageInfo.ListBean, BaseViewHolder>(R.layout.ls_video_item_video_like), LoadMoreModule {

    /**
     * Resolved lazily on first access, then reused for every row this adapter binds.
     */
    private val systemLanguage by lazy { LanguageUtil.getSupportLanguage() }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: VideoLikeListBean.PageInfo.ListBean) {

        val tvFollowStatus = helper.getView<TextView>(R.id.tv_follow_status)
        helper.setText(R.id.tv_nick_name,item.nicknameOrRemark)                     // 昵称
            .setText(R.id.tv_follow_status,"关注")

        // Passes resource 0 for the end position on every bind, before branch "3" may set its
        // icon, so the icon is only applied to rows that reach that branch.
        context.setTextDrawable(0,tvFollowStatus,Gravity.END)

        // Each visible branch sets visibility, text, background and colour together, because a
        // recycled row may carry any earlier state.
        when(item.followStatus){
            "1" -> { // 未关注
                tvFollowStatus.visibility = View.VISIBLE
                helper.getView<ViewGroup>(R.id.ll_follow_status_bg).visibility = View.VISIBLE
                tvFollowStatus.text=getString(R.string.follow)
                helper.setBackgroundResource(R.id.ll_follow_status_bg, R.drawable.shape_btn_fd5)
                tvFollowStatus.setTextColor(ContextCompat.getColor(context, R.color.tv_color_ff))

            }
            "2" -> { // 已关注
                tvFollowStatus.visibility = View.VISIBLE
                helper.getView<ViewGroup>(R.id.ll_follow_status_bg).visibility = View.VISIBLE
                tvFollowStatus.text=getString(R.string.already_follow)
                helper.setBackgroundResource(R.id.ll_follow_status_bg, R.drawable.shape_gray_line_45494d_8)
                tvFollowStatus.setTextColor(ContextCompat.getColor(context, R.color.color_1B1B1B))

            }
            "3" -> {  // 相互关注
                tvFollowStatus.visibility = View.VISIBLE
                helper.getView<ViewGroup>(R.id.ll_follow_status_bg).visibility = View.VISIBLE
                tvFollowStatus.text=getString(R.string.together_follow)
                helper.setBackgroundResource(R.id.ll_follow_status_bg, R.drawable.shape_gray_line_45494d_8)
                tvFollowStatus.setTextColor(ContextCompat.getColor(context, R.color.color_1B1B1B))

                // The icon is added only when systemLanguage equals Locale.ENGLISH; in other
                // languages the label shows text alone.
                if (systemLanguage == Locale.ENGLISH){//系统语言是英文时显示图标
                    context.setTextDrawable(R.mipmap.mine_together_follow,tvFollowStatus,Gravity.END)
                }
            }
            else -> {
                tvFollowStatus.visibility = View.GONE
                helper.getView<ViewGroup>(R.id.ll_follow_status_bg).visibility = View.GONE

            }
        }

        glideImage2(item.userHead,helper.getView<ImageView>(R.id.iv_like_head))
    }
}
