/*
 * Bottom-sheet comment box for a video. Once created, it waits 500 ms, focuses the input and opens
 * the soft keyboard. Every text change is forwarded to the listener. The confirm button posts
 * non-empty text through the API, and on success it clears the field, notifies the listener and
 * closes the dialog. Dismissing the dialog disposes the pending focus timer.
 */
package com.evvefen.sdk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.evvefen.sdk.R
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenEmpty
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.utils.TextWatcherImp
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit

class DialogCommentInput(
    var videoId: String?,
    var hint: String,
    var commentContent: String?,
    var parentId: String?,
    var iResultListener: IResultComment
) : BaseBottomDialog() {
    /**
     * Assigned in initView, so it stays null until createDialog runs.
     */
    private var mEtContent: EditText? = null
    override fun getLayoutRes() = R.layout.ls_video_dialog_comment_input
    /**
     * Handle of the focus timer, kept so that a dismiss before the timer fires cancels it.
     */
    private var mDisposable: Disposable? = null

    @SuppressLint("SetTextI18n")
    override fun initView(activity: Activity?) {
        super.initView(activity)
        mEtContent = mView.findViewById(R.id.et_video_comment)
        mView.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            if (!TextUtils.isEmpty(mEtContent?.text.toString())) {
                setNetComment(activity, videoId, mEtContent?.text.toString())
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            mEtContent?.apply {
                // Qualified because inside apply a bare hint would resolve to the EditText's own
                // property.
                this.hint = this@DialogCommentInput.hint
            }
        }
        if (!TextUtils.isEmpty(commentContent)) {
            mEtContent?.setText(commentContent)
            // Puts the cursor after the prefilled text; for example, "abc" puts it at index 3.
            mEtContent?.setSelection(mEtContent?.text?.length ?: 0)
        }

        //延迟聚焦并弹出软键盘
        setEditTextFocusable(activity)
        // initView runs after the dialog is created but before it is shown, so this listener is in
        // place for every dismiss.
        mDialog?.setOnDismissListener {
            mDisposable?.dispose()
        }

        mEtContent?.addTextChangedListener(object : TextWatcherImp() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Also fires with an empty string when a successful post clears the field, before
                // onSuccessListener is called.
                iResultListener.onTextChange(s?.toString())
            }

        })
    }

    private fun setEditTextFocusable(activity: Activity?) {
        try {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(EvveFenRxHelper.observableIO2Main())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        mDisposable = d
                    }

                    override fun onNext(t: Long) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                        // Runs once when the timer completes, about 500 ms after initView.
                        mEtContent?.performClick()
                        mEtContent?.isFocusable = true
                        mEtContent?.isFocusableInTouchMode = true
                        mEtContent?.requestFocus()
                        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                        if (inputManager is InputMethodManager) {
                            inputManager.showSoftInput(mEtContent, 0)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setNetComment(activity: Activity?, videoId: String?, content: String) {
        // Does nothing when videoId or content is empty.
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(content)) return
        val map: MutableMap<String, Any> = HashMap()
        map["shortVideoId"] = videoId!!
        map["content"] = content
        // parentId is sent only when it is non-empty; otherwise the request carries just
        // shortVideoId and content.
        if (!TextUtils.isEmpty(parentId)) {
            map["parentId"] = parentId!!
        }
        EvveFenRetrofitClient.getApiService().addVideoComment(map)
            .compose(EvveFenRxHelper.observableIO2Main())
            ?.subscribe(object : EvveFenMyObserver<EvveFenEmpty?>(activity) {
                override fun onSuccess(result: EvveFenEmpty?) {
                    mEtContent?.setText("")
                    iResultListener.onSuccessListener()
                    mDialog?.dismiss()
                }
            })
    }

    /**
     * Callbacks to the host: the live input text and a successful post.
     */
    interface IResultComment {
        fun onTextChange(text: String?)
        fun onSuccessListener()
    }
}
