/*
 * Handles expanding and collapsing a description TextView: toggleEllipsize clips long text to a
 * few lines with an ellipsis and shows or hides a separate toggle view, while showDescribeStatus
 * swaps the description's bottom margin and the toggle's label. getShowDescribeColor supplies a
 * rounded translucent background built by ShapeUtil.
 */
package com.evvefen.sdk.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.Keep
import com.evvefen.sdk.R
import com.evvefen.sdk.expand.getDimensionRes
import kotlin.jvm.JvmStatic

@Keep
object TextViewSpanUtil {

    /**
     * TextView内容展开与收缩
     *
     * @param textView     原TextView
     * @param minLines     收缩的最大行数
     * @param originText   原内容
     * @param endTextLength 未使用
     * @param textViewEnd  末尾显示展开和收缩的TextView
     * @param isExpand     true 展开   false 收缩
     */
    @JvmStatic
    fun toggleEllipsize(
        textView: TextView,
        minLines: Int,
        originText: String, endTextLength: Int, textViewEnd: TextView, isExpand: Boolean
    ) {
        // Empty text returns before any listener is added, leaving both views unchanged.
        if (TextUtils.isEmpty(originText)) {
            return
        }
        // Work waits for the next global layout so the view's width and line count are measured;
        // the listener removes itself in finally, so it runs once per call whatever happens.
        textView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                try {
                    // Expanding sets the full text and lifts the maxLines limit but leaves
                    // textViewEnd visibility as it was.
                    if (isExpand) {
                        textView.maxLines = Int.MAX_VALUE
                        textView.text = originText
                    } else {
                        textView.text = originText
                        val lineCount = textView.lineCount
                        // Only text longer than minLines is clipped and gets the visible toggle;
                        // shorter text shows in full with the toggle gone.
                        if (lineCount > minLines) {
                            textView.maxLines = minLines
                            val paddingLeft = textView.paddingLeft
                            val paddingRight = textView.paddingRight
                            val paint = textView.paint
                            val width = textView.width - paddingLeft - paddingRight
                            // Leaves room for the toggle by subtracting 16 text sizes from the
                            // width of minLines lines: with width 600, minLines 2 and textSize 40
                            // this is 1200 - 640 = 560 pixels of text.
                            val lineWidth = width * minLines - 8 * textView.textSize - 8 * textView.textSize
                            val ellipsize =
                                TextUtils.ellipsize(originText, paint, lineWidth, TextUtils.TruncateAt.END)
                            textView.text = ellipsize.toString()
                            textViewEnd.visibility = View.VISIBLE
                        } else {
                            textView.text = originText
                            textViewEnd.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {

                } finally {
                    removeObserver()
                }
            }

            private fun removeObserver() {
                textView.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
        })
    }

    @JvmStatic
    fun getShowDescribeColor(): Drawable {
        // Fill color_33ffffff with qb_px_4 corners, both passed as resource ids for ShapeUtil to
        // resolve.
        return ShapeUtil.getShapeDrawable(solidColor = R.color.color_33ffffff, cornerRadius = com.ui.adaptation.components.R.dimen.qb_px_4)
    }

    /**
     * 描述展开或者合并
     */
    @JvmStatic
    fun showDescribeStatus(descriptionUnfold: Boolean, mTvDesc: TextView, tv_show_describe: TextView) {
        // Unfolded uses a qb_px_110 bottom margin and the put_away label; folded uses qb_px_70 and
        // unfold.
        if (descriptionUnfold) {
            // The cast needs the parent to give margin layout params; other params throw
            // ClassCastException.
            val params = mTvDesc.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin =
                getDimensionRes(com.ui.adaptation.components.R.dimen.qb_px_110)
            mTvDesc.layoutParams = params
            tv_show_describe.setText(R.string.put_away)
        } else {
            val params = mTvDesc.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin =
                getDimensionRes(com.ui.adaptation.components.R.dimen.qb_px_70)
            mTvDesc.layoutParams = params
            tv_show_describe.setText(R.string.unfold)
        }
    }
}
