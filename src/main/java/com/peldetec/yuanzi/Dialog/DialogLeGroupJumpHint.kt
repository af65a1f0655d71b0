/*
 * Shows a two-button hint: both buttons close the dialog and pass the clicked view to the single
 * listener, which tells them apart by that view. An underlined text link opens guideUrl in
 * WebActivity and closes the dialog, or shows a failure toast when the URL is missing. If a view
 * is absent from the layout, it is skipped rather than failing.
 */
package com.peldetec.yuanzi.Dialog

import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lorrovia.inter.R
import com.sydator.wangzhuan.common.expand.toast
import com.evvefen.sdk.utils.ShapeUtil
import com.peldetec.yuanzi.FingerPrint.dialog.BaseDialog
import com.peldetec.yuanzi.module.common.web.WebActivity

class DialogLeGroupJumpHint (var guideUrl: String?, var listener: View.OnClickListener) : BaseDialog() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_le_group_jump_hint
    }

    override fun initView(activity: Activity) {
        mView.findViewById<TextView>(R.id.tv_cancel)?.let { mTvCancel ->
            mTvCancel.background = ShapeUtil.getShapeDrawable(
                strokeWidth = com.lorrovia.resource.R.dimen.qb_px_2,
                strokeColor = com.lorrovia.resource.R.color.color_479EE4,
                cornerRadius = com.lorrovia.resource.R.dimen.qb_px_80
            )
            // Cancel dismisses before notifying the listener, so the listener runs with the dialog
            // already closing.
            mTvCancel.setOnClickListener {
                mDialog?.dismiss()
                listener.onClick(mTvCancel)
            }
        }
        mView.findViewById<TextView>(R.id.tv_sure)?.let { mTvSure ->
            mTvSure.background = ShapeUtil.getShapeDrawable(
                solidColor = com.lorrovia.resource.R.color.color_479EE4,
                cornerRadius = com.lorrovia.resource.R.dimen.qb_px_80
            )
            // Confirm notifies the listener first and dismisses afterwards, the reverse of the
            // cancel order.
            mTvSure.setOnClickListener {
                listener.onClick(mTvSure)
                 mDialog?.dismiss()

            }
        }
        mView.findViewById<TextView>(R.id.tv_fail_hint)?.let {
            it.paint.isAntiAlias = true;//抗锯齿
            it.paint.flags = it.paint.flags or Paint.UNDERLINE_TEXT_FLAG; //下划线
            it.setOnClickListener {
                // A null or empty guideUrl still closes the dialog after the toast, so the user is
                // not left on a dead link.
                if (TextUtils.isEmpty(guideUrl)){
                    toast("跳转地址获取失败")
                    dismiss()
                }else {
                    activity?.let { _activity ->
                        guideUrl?.let { url->
                            WebActivity.start(_activity, url)
                            dismiss()
                        }
                    }

                }
            }
        }

    }
}
