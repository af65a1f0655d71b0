/*
 * Asks the host to confirm closing the live room, using fixed message and button texts set in
 * initData. Confirm notifies the listener registered through setLiveCloseRoomListener, if one is
 * set, and then dismisses. Cancel only dismisses.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.tencent.liteav.showlive.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog

class LiveCloseConfirmDialog(context: Context) : BaseDialog(context) {
    private lateinit var mTvMessage: TextView
    private lateinit var mBtConfirm: Button
    private lateinit var mBtCancel: Button
    private var mListener: ILiveCloseConfirmListener? = null

    override fun getLayoutId(): Int = R.layout.showlive_dialog_close_confirm

    override fun initView() {
        mTvMessage = findViewById(R.id.tv_message)
        mBtConfirm = findViewById(R.id.btn_positive)
        mBtCancel = findViewById(R.id.btn_negative)
    }

    override fun initData() {
        mTvMessage.text = "确认关闭直播间么？"
        mBtConfirm.text = "确认关闭"
        mBtCancel.text = "取消"
    }

    override fun initListener() {
        // The listener runs before dismiss. With no listener set, the confirm button just closes
        // the dialog.
        mBtConfirm.setOnClickListener(View.OnClickListener {
            if (mListener != null) {
                mListener!!.onLiveCloseEvent()
            }
            dismiss()
        })
        mBtCancel.setOnClickListener(View.OnClickListener { dismiss() })
    }

    /**
     * Fired once per confirm click; it is the only signal the caller gets that the host chose to
     * close.
     */
    interface ILiveCloseConfirmListener {
        fun onLiveCloseEvent()
    }

    fun setLiveCloseRoomListener(listener: ILiveCloseConfirmListener) {
        mListener = listener
    }
}
