/*
 * Shows the ask-question activity's finished screen with a participant text and a close button.
 * init stores the listener that the close button calls, and updateJoinPerson replaces the
 * participant text whenever a non-empty string arrives.
 */
package com.tencent.liteav.showlive.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.presenters.IAskQuestionListener
import com.peldetec.yuanzi.module.common.base.BaseLayoutView

class AskQuestionJoinFinishView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): BaseLayoutView(context, attrs, defStyleAttr) {

    private lateinit var tvTitle: TextView
    private lateinit var tvJoinPerson: TextView
    private lateinit var tvHasJoin: TextView
    private lateinit var ivClose: ImageView
    private var mListener: IAskQuestionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_ask_question_join_finish_view
    }

    override fun initView(view: View) {
        tvTitle = view.findViewById(R.id.tv_title)
        tvJoinPerson = view.findViewById(R.id.tv_join_person)
        tvHasJoin = view.findViewById(R.id.tv_has_join)
        ivClose = view.findViewById(R.id.iv_close)
    }

    override fun initListener() {
        // Does nothing until init has supplied a listener, because the call is null-safe.
        ivClose.setOnClickListener {
            mListener?.hideAskView()
        }
    }

    fun updateJoinPerson(joinPersonStr: String) {
        // An empty string keeps the previously shown text rather than blanking it.
        if(TextUtils.isEmpty(joinPersonStr)) return
        tvJoinPerson.text = joinPersonStr
    }

    fun init(listener: IAskQuestionListener) {
        this.mListener = listener
    }
}
