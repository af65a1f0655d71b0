/*
 * Runs a one-shot check for a returning inactive user. If the server flags one, it shows a reward
 * dialog configured by the response. Every path that does not show the dialog ends in finished(),
 * which notifies the optional listener. The listener must therefore be set before
 * checkUserInactive for those outcomes to be reported.
 */
package com.peldetec.yuanzi.Helper

import android.content.Context

import com.lorrovia.data.app.UserBackCheckResultBean
import com.lorrovia.data.common.CommonJumpBean
import com.peldetec.yuanzi.Dialog.UserBackRewardDialog
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.AppApiHelper

class UserBackRewardHelper(private val mContext: Context) {

    fun getMContext(): Context {
        return mContext
    }

    /**
     * This may stay null, in which case finished() notifies nobody.
     */
    private var mListener: OnUserBackRewardListener? = null

    fun setFinishListener(listener: OnUserBackRewardListener) {
        this.mListener = listener
    }

    /**
     * 检查用户是否流失回归
     */
    fun checkUserInactive() {
        // An invalid context ends the flow at once, without any request.
        if (!isValidContext(mContext)) {
            finished()
            return
        }
        AppApiHelper.checkUserInactive(object : MyObserver<UserBackCheckResultBean?>(mContext) {
            override fun onSuccess(data: UserBackCheckResultBean?) {
                // A missing response or flag becomes "", and only the exact string "1" continues
                // to the dialog.
                val isBack = data?.isBack() ?: ""
                if (isBack != "1") {
                    finished()
                    return
                }
                // 展示流失回归悬浮配置弹框
                val skipVo = data?.getSkipVo()
                // The listener is not called on this path. The flow ends at the dialog.
                showAwardDialog(skipVo)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                finished()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                finished()
            }
        })
    }

    /**
     * 展示流失回归悬浮配置弹框
     */
    private fun showAwardDialog(config: CommonJumpBean?) {
        // A flagged user with no jump config is treated like a non-returning one.
        if (config == null) {
            finished()
            return
        }
        val dialog = UserBackRewardDialog(mContext)
        dialog.setRewardJumpBean(config)
        dialog.show()
    }

    private fun finished() {
        mListener?.onUserBackFinished()
    }

    interface OnUserBackRewardListener {
        /**
         * 结束回调
         */
        fun onUserBackFinished()
    }
}
