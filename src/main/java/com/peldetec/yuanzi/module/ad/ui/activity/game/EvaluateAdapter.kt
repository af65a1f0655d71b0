/*
 * Binds a post's comments into rows and caps the list at five, adding a footer that links to the
 * full comment list when there are more. Callers use setNewData, which stores the post first and
 * then trims the list in footerStatus. The footer is created once with a click listener and is
 * reused afterwards: it is shown with fresh text when the list is over the cap and hidden
 * otherwise.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lorrovia.data.ad.GamePostItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R

/**
 *  @description：评论列表
 */
class EvaluateAdapter(context: Context) :
    BaseQuickAdapter<GamePostItem.PageEntity.PostItem.Evaluate, BaseViewHolder>(R.layout.item_post_evaluate, ArrayList()) {

    private var mContext: Context = context
    /**
     * Read by footerStatus for the count text and by the footer click listener when it fires, so
     * it must be set before footerStatus runs.
     */
    private var mPostItem: GamePostItem.PageEntity.PostItem? = null

    private val MAX_COUNT = 5

    override fun convert(helper: BaseViewHolder, item: GamePostItem.PageEntity.PostItem.Evaluate) {
        // Admin comments show a fixed label; otherwise userName is used, falling back to userId
        // when the name is null.
        val userName = if (item.flagAdmin == "1") "社区管理员" else (item.userName ?: item.userId)
        // Only the name is HTML-escaped; a null name becomes the literal text "null". The content
        // is inserted unescaped after the blue name prefix.
        val html = "<font color=\"#00b4e8\">${TextUtils.htmlEncode(userName ?: "null")}: </font>${item.content}"
        helper.setText(R.id.ftv, GameHtmlHelper.transform(html))
    }

    fun setNewData(item: GamePostItem.PageEntity.PostItem, data: List<GamePostItem.PageEntity.PostItem.Evaluate>?) {
        // Must come before footerStatus, which reads mPostItem for the footer text and target.
        mPostItem = item
        setNewData(footerStatus(data))
    }

    @SuppressLint("InflateParams")
    private fun footerStatus(data: List<GamePostItem.PageEntity.PostItem.Evaluate>?): MutableList<GamePostItem.PageEntity.PostItem.Evaluate> {
        return if (data != null) {
            // Example: 8 comments gives 5 rows plus a visible footer; exactly 5 gives 5 rows and a
            // hidden footer.
            if (data.size > MAX_COUNT) {
                // Reuses the footer added on an earlier call, so repeated calls never stack
                // footers.
                var footView = footerLayout?.getChildAt(0)
                var commentTxt = "查看更多 >"
                commentTxt = if (footView != null) {
                    footView.visibility = View.VISIBLE
                    // With evaluateCount 12 the text becomes "共12条评论 >"; with no count it stays
                    // "查看更多 >".
                    mPostItem?.evaluateCount?.let {
                        var count = "共${it}条评论 >"
                        commentTxt = count
                    }
                    val findViewById = footView.findViewById<TextView>(R.id.ftv)
                    val spannableString = SpannableString(commentTxt)
                    // Colours the whole footer text, from index 0 to its end.
                    spannableString.setSpan(
                        ForegroundColorSpan(mContext.resources.getColor(com.lorrovia.resource.R.color.game_blue)),
                        0,
                        commentTxt.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    findViewById.text = spannableString
                    commentTxt
                } else {
                    var foot =
                        LayoutInflater.from(mContext).inflate(R.layout.item_post_evaluate, null)
                    mPostItem?.evaluateCount?.let {
                        val count = "共${it}条评论 >"
                        commentTxt = count
                    }
                    val findViewById = foot.findViewById<TextView>(R.id.ftv)
                    val spannableString = SpannableString(commentTxt)
                    spannableString.setSpan(
                        ForegroundColorSpan(mContext.resources.getColor(com.lorrovia.resource.R.color.game_blue)),
                        0,
                        commentTxt.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    findViewById.text = spannableString
                    // Attached only when the footer is first built; it reads mPostItem at click
                    // time, so a reused footer opens the latest post.
                    foot.setOnClickListener {
                        mPostItem?.let {
                            //跳转更多评论页面
                            var intent = Intent(mContext, GameEvaluateActivity::class.java)
                            intent.putExtra("evaluate_count", it.evaluateCount)
                            // The post's evaluateId is what GameEvaluateActivity reads as post_id.
                            intent.putExtra("post_id", it.evaluateId)
                            foot.context.startActivity(intent)
                        }
                    }
                    addFooterView(foot)
                    commentTxt
                }
                // Returns a new list of the first five items, not a view onto the caller's list.
                ArrayList(data.subList(0, MAX_COUNT))
            } else {
                footerLayout?.getChildAt(0)?.visibility = View.GONE
                // The caller's list object is returned as is, cast to a mutable list.
                data as MutableList<GamePostItem.PageEntity.PostItem.Evaluate>
            }
        } else {
            mutableListOf()
        }
    }

}
