/*
 * Turns post HTML into a Spanned for display after normalising line breaks. Newlines right after a
 * tag are dropped, paragraphs become line breaks, and one trailing break is removed.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log

object GameHtmlHelper {
    /**控制换行符解析不正常的问题
     * p标签出现两行大换行
     * "<img />", "<br />" 后自带换行
     * "\n"换成"<br />"
     * 结尾不再添加换行*/
    fun transform(html:String) :Spanned{
        Log.d(TAG, "transform: raw: $html")
        // Replacing ">\n\n" before ">\n" keeps a double newline from leaving a stray break. For
        // example, "<p>a</p><p>b</p>" becomes "a<br />b".
        var html2 = html
            .replace(">\n\n" , ">")
            .replace(">\n" , ">")
            .replace("<p>" , "")
            .replace("</p>" , "<br />")
            .replace("\n" , "<br />")
            .replace("(<br />)$".toRegex() , "")//去掉结尾的换行符
        Log.d(TAG, "transform: new: $html2")
        // Uses compact mode on API 24 and above, and the legacy parser otherwise.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html2, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(html2)
        }
    }
    private const val TAG = "GameHtmlHelp"
}
