/*
 * Shows one entry of the shared mVideoList on a detail screen. startAction puts the list position
 * and paging extras into an Intent and launches this activity for a result from a fragment.
 * initView then picks the entry at that position and fills the container with either a rejection
 * fragment or a detail fragment. The detail fragment receives the extras unchanged. mVideoList
 * must be populated before launch, or the screen shows only an error toast.
 */
package com.evvefen.sdk.ui.activity

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.evvefen.sdk.R
import com.evvefen.sdk.base.EvveFenBaseActivity
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.expand.mVideoList
import com.evvefen.sdk.manager.EvveFenStatusManager
import com.evvefen.sdk.ui.fragment.EvveFenMineVideoDetailFragment
import com.evvefen.sdk.ui.fragment.EvveFenMineVideoRejectFragment
import com.evvefen.sdk.utils.ViewUtils

class EvveFenMineVideoDetailActivity : EvveFenBaseActivity() {

    var mVideoBean: VideoListBean.ShortVideoPageInfoBean.ListBean? = null

    override fun getLayoutRes(): Int {
        return R.layout.ls_video_sdk_activity_mine_video_detail
    }

    override fun setStatusBar() {
        EvveFenStatusManager.transparentStatusBar(this, false)
    }

    override fun initTitle(): String {
        return ""
    }

    override fun initView() {
        // With no shared list there is nothing to show, so a toast is shown and no fragment is
        // attached.
        if (mVideoList == null){
            toast(R.string.service_error)
            return
        }
        val root = findViewById<ConstraintLayout>(R.id.cons_root)
        ViewUtils.handleSystemBarInsets(this,root)
        // -1 means no position was passed; mVideoBean then stays null, the status check below
        // fails, and the detail fragment is used.
        val position = intent.getIntExtra("position", -1)
        if (position != -1) {
            mVideoBean = mVideoList?.get(position)
        }
        // Status "4" selects the rejection fragment, which gets the bean itself instead of the
        // paging extras.
        val mFragment = if (mVideoBean?.status == "4") {
            EvveFenMineVideoRejectFragment.newInstance(mVideoBean)
        } else {
            // Extras that startAction does not set, such as short_video_id and keyword, arrive
            // here as null.
            EvveFenMineVideoDetailFragment.newInstance(
                intent.getIntExtra("currentPage", -1),
                intent.getStringExtra("userNum"),
                position,
                intent.getStringExtra("type"),
                intent.getStringExtra("short_video_id"),
                intent.getStringExtra("keyword"),
                intent.getBooleanExtra("isEndPage",true)
            )
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, mFragment).commit()
    }

    override fun initData() {
    }

    override fun initListen() {
    }


    companion object {
        fun startAction(
            fragment: Fragment?,
            userNum: String?,
            currentPage: Int,
            position: Int,
            type: String?,
            isEndPage:Boolean,
            requestCode: Int,
        ) {
            // Returns without launching when the fragment or its activity is null.
            val intent = Intent(fragment?.activity ?: return, EvveFenMineVideoDetailActivity::class.java)
            intent.putExtra("userNum", userNum)
            intent.putExtra("currentPage", currentPage)
            intent.putExtra("position", position)
            intent.putExtra("type", type)
            intent.putExtra("isEndPage", isEndPage)
            // The result goes back to the calling fragment under requestCode.
            fragment?.startActivityForResult(intent, requestCode)
        }
    }
}
