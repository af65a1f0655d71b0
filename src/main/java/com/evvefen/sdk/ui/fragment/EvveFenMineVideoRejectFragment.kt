/*
 * Shows a video that failed review: its poster and the blocking reason, both from the ListBean
 * passed in the arguments. When continueReportCount converts to a number above 0, the title
 * switches to the report-title string.
 */
package com.evvefen.sdk.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evvefen.sdk.R
import com.evvefen.sdk.base.EvveFenBaseFragment
import com.evvefen.sdk.bean.VideoListBean.ShortVideoPageInfoBean
import com.evvefen.sdk.utils.glideImage

/**
 * 审核被拒图片展示
 */
class EvveFenMineVideoRejectFragment : EvveFenBaseFragment() {
    override fun getLayoutRes(): Int {
        return R.layout.ls_video_sdk_fragment_mine_video_reject
    }

    var mVideoBean: ShortVideoPageInfoBean.ListBean? = null

    companion object {
        fun newInstance(shortVideo: ShortVideoPageInfoBean.ListBean?): Fragment {
            return EvveFenMineVideoRejectFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("short_video_bean", shortVideo)
                }
            }
        }
    }

    override fun initView() {
        // The bean is null if no argument was set; each later access allows for that.
        mVideoBean = arguments?.getSerializable("short_video_bean") as ShortVideoPageInfoBean.ListBean?
        try {
            // A null count is taken as 0 and keeps the layout's title; if the conversion throws,
            // the exception is printed and the title also stays.
            if (mVideoBean?.continueReportCount?.toInt() ?: 0 > 0) {
                mView?.findViewById<TextView>(R.id.tv_reject_title)?.text = getString(R.string.video_report_title)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        glideImage(activity, mVideoBean?.img, mView?.findViewById(R.id.iv_poster))
        // A null or empty reason shows as empty text.
        mView?.findViewById<TextView>(R.id.tv_reject_info)?.text = if (mVideoBean?.blockedReasonInfo.isNullOrEmpty()) "" else mVideoBean?.blockedReasonInfo
    }

    override fun initData() {

    }

    override fun initListen() {
    }
}
