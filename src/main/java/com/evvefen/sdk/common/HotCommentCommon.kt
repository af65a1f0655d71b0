/*
 * Opens the comment dialog for a video item and picks the variant by ownership. When the signed-in
 * user's number matches the item's author, DialogVideoComment2 is shown as a fragment, but only if
 * the activity is a FragmentActivity; otherwise nothing appears. Other users get
 * DialogVideoComment, created with the custom input style.
 */
package com.evvefen.sdk.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.dialog.DialogVideoComment
import com.evvefen.sdk.dialog.DialogVideoComment2
import com.evvefen.sdk.expand.userId
import com.evvefen.sdk.weiget.AliyunListPlayerView

class HotCommentCommon {
    fun commonComment(
        mPlayerView: AliyunListPlayerView?,
        position: Int,
        activity: Activity?,
        listBean: VideoListBean.ShortVideoPageInfoBean.ListBean,
        topId: String?
    ) {
        //如果是自己的作品
        if (userId == listBean.userNum) {
            val comment = DialogVideoComment2(mPlayerView, position, listBean, topId)
            if (activity is FragmentActivity) {
                val supportFragmentManager = activity.supportFragmentManager
                comment.show(supportFragmentManager, "")
            }
        } else {
            DialogVideoComment(mPlayerView, position, listBean).createDialog(
                activity,
                R.style.ls_video_custom_dialog_input
            )
        }
    }
}
