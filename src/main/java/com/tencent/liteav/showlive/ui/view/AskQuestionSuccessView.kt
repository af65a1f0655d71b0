/*
 * Shows the quiz result panel: either a congratulations title above a grid of awards, or a
 * no-award title with the grid hidden. Both cases also show a line with the winner count, with the
 * number highlighted. initView binds the views and builds the award adapter, which
 * showAwardListData attaches and fills. Tapping tv_know asks the listener given through
 * setListener to close the quiz views.
 */
package com.tencent.liteav.showlive.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.live.LiveAskAwardBean
import com.lorrovia.data.live.LiveAskAwardResultBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.presenters.IAskQuestionListener
import com.peldetec.yuanzi.module.common.base.BaseLayoutView

/**
 * 答题-恭喜获奖
 */
class AskQuestionSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayoutView(context, attrs, defStyleAttr) {

    /**
     * Created in initView and attached to the list only when showAwardListData runs; each row
     * shows one award's amount and type.
     */
    private lateinit var mAdapter: BaseQuickAdapter<LiveAskAwardBean, BaseViewHolder>
    /**
     * Stays null until setListener is called, so taps on tvKnow before then do nothing.
     */
    private var mListener: IAskQuestionListener? = null
    private lateinit var tvTitle: TextView
    private lateinit var rvAwardList: RecyclerView
    private lateinit var tvPersonNum: TextView
    private lateinit var tvKnow: TextView
    override fun getLayoutId(): Int {
        return R.layout.layout_ask_question_success_view
    }

    override fun initView(view: View) {
        tvTitle = view.findViewById(R.id.tv_txt_title)
        rvAwardList = view.findViewById(R.id.rv_award_list)
        tvPersonNum = view.findViewById(R.id.tv_success_num)
        tvKnow = view.findViewById(R.id.tv_know)
        mAdapter = object : BaseQuickAdapter<LiveAskAwardBean, BaseViewHolder>(
            R.layout.item_ask_success_award_layout,
            null
        ) {
            override fun convert(holder: BaseViewHolder, item: LiveAskAwardBean) {
                // A missing amount shows as "0" and a missing award type as empty text.
                holder.setText(R.id.tv_coin_num, item?.amount ?: "0")
                holder.setText(R.id.tv_coin_txt, item?.awardType ?: "")
            }
        }
    }

    override fun initListener() {
        tvKnow.setOnClickListener {
            mListener?.closeAskAllView()
        }
    }

    fun setListener(listener: IAskQuestionListener) {
        mListener = listener
    }

    /**
     * Hides the award grid but still fills the winner count line.
     */
    fun showUnAward(bean: LiveAskAwardResultBean?) {
        rvAwardList.visibility = View.GONE
        tvTitle.setText("很遗憾您未获得答题奖励")
        setAwardPersonData(bean)
    }

    fun showAwardListData(bean: LiveAskAwardResultBean?) {
        rvAwardList.visibility = View.VISIBLE
        tvTitle.setText("恭喜您获得答题奖励")
        var result = bean?.result
        // One column when the result is null or holds fewer than 2 awards, two columns from 2
        // awards up; e.g. 3 awards give 2 columns, with the third on a second row.
        val layoutManager = GridLayoutManager(
            context, if (bean?.result?.size ?: 0 < 2) {
                1
            } else {
                2
            }
        )
        // The layout manager and adapter are set again on each call, so the column count follows
        // the latest result.
        rvAwardList.layoutManager = layoutManager
        rvAwardList.adapter = mAdapter
        // A null result leaves the adapter holding the list it was last given.
        if (result != null) {
            mAdapter.setList(result)
        }
        setAwardPersonData(bean)
    }

    /**
     * Builds the text around userNum and colours only the number; with userNum "12" the text is
     * 本次答题共12人获得奖励 and the span covers indices 5 to 7, the two digits.
     */
    private fun setAwardPersonData(bean: LiveAskAwardResultBean?) {
        val userNum = bean?.userNum ?: ""
        val spannableStringBuilder = SpannableString("本次答题共${userNum}人获得奖励")
        // Highlight the winner count, which follows the 5-character prefix
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3210")),
            5,
            5 + userNum.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvPersonNum.setText(spannableStringBuilder)
    }
}
