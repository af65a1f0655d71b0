/*
 * Shows a bottom input dialog that hands the typed text to a listener and closes. The send button
 * ignores blank input and otherwise sends the text without leading whitespace, dismisses, then
 * clears the field. After a 500 ms timer the field gets focus and the soft keyboard is shown; that
 * timer's Disposable is kept so dismissal cancels it.
 */
package com.lannotor.video.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.lannotor.video.R
import com.lannotor.video.common.net.LiveRxHelper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class DialogMessageInput constructor(var listener: OnTextSendListener) :
    BaseBottomDialog() {
    /**
     * Assigned in onSubscribe and disposed on dismiss, so a closed dialog does not focus the field
     * or open the keyboard.
     */
    private var mDisposable: Disposable? = null
    private var mEtContent: EditText? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_send_message_input
    }

    override fun initView(activity: Activity) {
        super.initView(activity)

        mEtContent = mView.findViewById(R.id.et_input_message)
        mView.findViewById<TextView?>(R.id.tv_sure)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // A text of only spaces passes the emptiness test but trims to length 0, so it
                    // returns and the dialog stays open.
                    if (!TextUtils.isEmpty(mEtContent?.text.toString())) {
                        val length = mEtContent?.text?.trimStart()?.length ?: 0
                        if (length == 0) return

                        // Only leading whitespace goes: "  hi " is sent as "hi ".
                        listener.onTextSend(mEtContent?.text.toString().trimStart(), false)
                        mDialog?.dismiss()
                        mEtContent?.setText("")
                    }
                }
            })
        }
        mDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
            mDisposable?.dispose()
        })
        // A dim amount of 0 removes the shadow behind the dialog.
        mDialog?.window?.setDimAmount(0f) //去阴影
        setEditTextFocusable(activity)
    }

    private fun setEditTextFocusable(activity:Activity) {
        try {
            // The work is done in onComplete, which the single-shot timer reaches right after its
            // one onNext.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(LiveRxHelper.observableIO2Main()).subscribe(object : Observer<Long> {
                    override fun onComplete() {
                        mEtContent?.performClick()
                        mEtContent?.isFocusable = true
                        mEtContent?.isFocusableInTouchMode = true
                        mEtContent?.requestFocus()
                        val service = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                        if (service is InputMethodManager) {
                            service.showSoftInput(mEtContent, 0)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        mDisposable = d
                    }

                    override fun onNext(t: Long) {
                    }

                    override fun onError(e: Throwable) {
                    }
                })

        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    interface OnTextSendListener {
        /**
         * This class always passes false for tanmuOpen.
         */
        fun onTextSend(msg: String, tanmuOpen: Boolean)
    }
}
