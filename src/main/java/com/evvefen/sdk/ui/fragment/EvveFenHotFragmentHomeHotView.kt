/*
 * Hot-video page of the home pager, reporting type "2". On the first onResume it posts a prompt
 * that SdkConfig.clickLiveListener shows after five seconds; onPause and onDestroy cancel any
 * pending post.
 */
package com.evvefen.sdk.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.evvefen.sdk.R
import com.evvefen.sdk.provider.SdkConfig

class EvveFenHotFragmentHomeHotView : EvveFenBaseVideoHomeHotViewFragment() {

    companion object {

        fun newInstance(): EvveFenHotFragmentHomeHotView {
            val args = Bundle()
            val fragment = EvveFenHotFragmentHomeHotView()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Same code that the parent uses to choose this page for a category.
     */
    override fun typeFragment(): String = "2"

    override fun getPageBackgroundColor(): Int {
        // Returns a color resource id, not a resolved color value.
        return R.color.color_1a191e
    }

    override fun initDataAgain() {
        initData()
    }

    /**
     * Posts to the main looper so the prompt runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mShowDialogRunnable = Runnable {
        SdkConfig.clickLiveListener?.showOpenAppDialog()
    }
    /** 是否可以提示唤醒app */
    private var canShowOpenAppDialog: Boolean = true
    /**
     * Background playback is chosen when the parent or this page is hidden, or when mIsNormal is
     * false.
     */
    override fun onResume() {
        super.onResume()
        if(parentFragment?.isHidden == true || isHidden || !mIsNormal) setPlayBackground(true)
        else setPlayBackground(false)

        /** 仅首次显示fragment时延迟显示open_app弹框 */
        mHandler.removeCallbacks(mShowDialogRunnable)
        // Removing first prevents duplicate posts if the page resumes again before the delay ends.
        if(canShowOpenAppDialog) {
            mHandler.postDelayed(mShowDialogRunnable, 5 * 1000L)
            // The flag is cleared as soon as the prompt is posted, so a pause within the five
            // seconds cancels it for the rest of this instance's life.
            canShowOpenAppDialog = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending prompt so it cannot appear while the page is paused.
        mHandler.removeCallbacks(mShowDialogRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacks(mShowDialogRunnable)
    }
}
