/*
 * Keeps a live room's like count shown in a TextView. One call adds a local like, and a private
 * helper replaces the shown number only when a new count is higher.
 */
package com.lannotor.video.helper

import android.text.TextUtils
import android.widget.TextView
import com.lannotor.video.expand.formatVideoCount
import com.socks.library.KLog

object LiveLikeHelper {

    //点赞加一
    fun setLocalLikeCount(tv: TextView?) {
        if (tv == null) return
        try {
            var count = 0
            // Empty text counts as 0. Any other text that is not a plain integer makes parseInt
            // throw, so the catch logs it and the text stays as it was.
            if (!TextUtils.isEmpty(tv.text.toString())) {
                count = Integer.parseInt(tv.text.toString())
            }
            if (!tv.text.toString().contains("w")) {
                count += 1
                tv.text = formatVideoCount(count.toString())
                KLog.d(
                    "module_live",
                    "-----------${formatVideoCount(count.toString())}"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.d("module_live", "-----------报错==${e.message}")
        }
    }

    //点赞数、打赏数
    private fun setCountLikeAndAward(tv: TextView, count: Int, isFirst: Boolean = false) {
        // Never lowers the number: with text "120", a count of 118 leaves it and 125 writes it.
        // Text containing "w" changes only for counts above 10000.
        if (isFirst) {
            tv.text = formatVideoCount(count.toString())
        } else if (tv.text.toString().contains("w")) {
            if (count > 10000) {
                tv.text = formatVideoCount(count.toString())
            }
        } else {
            var countLike = 0
            if (!TextUtils.isEmpty(tv.text.toString())) {
                countLike = Integer.parseInt(tv.text.toString())
            }
            if (count > countLike) {
                tv.text = formatVideoCount(count.toString())
            }
        }
    }
}
