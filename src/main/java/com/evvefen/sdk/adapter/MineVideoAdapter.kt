/*
 * Shows video list items as load-more rows. Each bind loads the poster, picks an audit badge from
 * the item's status, and shows a formatted play count. Rows are recycled, so every status branch
 * sets the badge visibility explicitly. The Activity passed in is handed to glideImage for the
 * poster and may be null.
 */
package com.evvefen.sdk.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.expand.formatVideoCount
import com.evvefen.sdk.utils.glideImage
import com.evvefen.sdk.utils.glideImage2LoadRes

class MineVideoAdapter(var activity:Activity?) :
    BaseQuickAdapter<VideoListBean.ShortVideoPageInfoBean.ListBean, BaseViewHolder>(R.layout.ls_video_sdk_item_mine_video1), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: VideoListBean.ShortVideoPageInfoBean.ListBean) {

        glideImage(activity,item.img,helper.getView<ImageView>(R.id.iv_poster))

        setVideoStatus(helper,item)
        setVideoTrade(helper,item)

    }

    /**
     * Shows the play icon and the item's virtualPlayNum passed through formatVideoCount. The call
     * is still made when the item is null, since it runs on the nullable value.
     */
    private fun setVideoTrade(
        helper: BaseViewHolder,
        item: VideoListBean.ShortVideoPageInfoBean.ListBean?
    ) {
        var ivShowLike=helper.getView<ImageView>(R.id.iv_show_like)
        var tvPlayNumber=helper.getView<TextView>(R.id.tv_show_play_number)

        glideImage2LoadRes(R.mipmap.ls_video_sdk_module_mine_ic_play,ivShowLike)

        tvPlayNumber.text=item?.virtualPlayNum.formatVideoCount()

    }

    private fun setVideoStatus(
        helper: BaseViewHolder,
        item: VideoListBean.ShortVideoPageInfoBean.ListBean?
    ) {
        // A null status falls through to the run block below, which hides the badge. "2" and "6"
        // show the same in-progress image. "3" and any unlisted value hide the badge.
        item?.status?.let {
            when(it){
                "2"->{
                    helper.getView<ImageView>(R.id.iv_audit_status).visibility= View.VISIBLE
                    helper.setImageResource(R.id.iv_audit_status,R.mipmap.ls_video_sdk_short_video_audit_ing)

                }
                "3"->{
                    helper.getView<ImageView>(R.id.iv_audit_status).visibility= View.GONE
                }
                "4"->{//审核不通过
                    // continueReportCount is a string, so a missing value counts as "0" and a
                    // non-numeric value throws. The catch lets binding go on, and the badge is
                    // still made visible below. For example, "2" picks the report image, while "0"
                    // or null picks the reject image.
                    try{
                        if ((item.continueReportCount?:"0").toInt() > 0) {
                            helper.setImageResource(R.id.iv_audit_status,R.mipmap.ls_video_sdk_short_video_audit_report)
                        } else {
                            helper.setImageResource(R.id.iv_audit_status,R.mipmap.ls_video_sdk_short_video_audit_reject)
                        }

                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    helper.getView<ImageView>(R.id.iv_audit_status).visibility= View.VISIBLE

                }
                "6"->{
                    helper.getView<ImageView>(R.id.iv_audit_status).visibility= View.VISIBLE
                    helper.setImageResource(R.id.iv_audit_status,R.mipmap.ls_video_sdk_short_video_audit_ing)
                }
                else->{
                    helper.getView<ImageView>(R.id.iv_audit_status).visibility= View.GONE
                }
            }
        }?:kotlin.run {
            helper.getView<ImageView>(R.id.iv_audit_status).visibility= View.GONE
        }
    }
}
