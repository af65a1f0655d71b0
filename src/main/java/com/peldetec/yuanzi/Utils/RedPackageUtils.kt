/*
 * Helpers for red-packet views: one shows or hides a pin marker based on the group type, the other
 * builds an HTML sender line.
 */
package com.peldetec.yuanzi.Utils

import android.view.View

object RedPackageUtils {

    /**
     * 是否显示顶部标记
     * @param group_type 为 2 时显示
     */
    fun isShowImagePin(group_type: Int, imgPin: View?) {
        // Only group_type 2 shows the pin; any other value hides it with GONE. A null view is
        // ignored.
        if (group_type == 2) {
            imgPin?.visibility = View.VISIBLE
        } else {
            imgPin?.visibility = View.GONE
        }
    }

    /**
     * 来自&nbsp;<font style="font-weight: bold;"  color="#333333">张三</font>&nbsp;的红包
     */
    fun getFromeUserMsg(userName: String): String {
        return "来自&nbsp;<font style=\"font-weight: bold;\"  color=\"#333333\">" + userName + "</font>&nbsp;的红包"
    }
}
