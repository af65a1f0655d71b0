/*
 * Top-level helpers for a live-video module: toasts and string lookup through the application
 * context, click throttling, number formatting, screen and keyboard control, opening a browser,
 * and routing UI clicks to a configured action listener. getContext reads LifeSdk.mApplication, so
 * that field must be set before getString or toast run. For a click, clickAction first checks
 * whether the package named by LeShuaHelper.lePackageName is installed. If it is, it shows a
 * confirm dialog, and clickListener then forwards the view id and bean to LiveConfig's
 * actionListener. If it isn't, it offers a download dialog instead.
 */
package com.lannotor.video.expand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.core.view.isVisible
import com.lannotor.video.R
import com.lannotor.video.common.bean.LiveSdkInfoBean
import com.lannotor.video.common.init.LifeSdk
import com.lannotor.video.common.init.LiveConfig
import com.lannotor.video.dialog.DialogJumpConfirm
import com.lannotor.video.helper.LeShuaHelper
import com.lannotor.video.util.LivePrefTool
import com.lannotor.video.common.utils.LiveToastUtils
import java.util.UUID

/**
 * Only isFastDoubleClick reads or writes this timestamp, so one throttle window is shared across
 * the whole process.
 */
var mLastClickTime = 0L


//生成设备唯一标识符
fun getDeviceId(): String {
    // Each call yields a new random 16-hex-character value taken from a UUID; nothing is stored,
    // so two calls differ.
    return UUID.randomUUID().toString().replace("-", "").substring(0, 16).replace(Regex("\r|\n"), "")
}

fun getString(resId: Int): String = getContext().getString(resId)


fun getContext(): Context {
    return LifeSdk.mApplication
}


/**
 * 判断是否快速双击
 * @param millisecond 时间ms
 */
fun isFastDoubleClick(millisecond: Int = 1000): Boolean {
    val now = System.currentTimeMillis()
    val timeD: Long = now - mLastClickTime
    // Example: last accepted click at 1000 ms, now 1500 ms, so timeD is 500, which is under 1000,
    // and the result is true with the timestamp left unchanged. The window is therefore measured
    // from the last accepted click; a timeD of 0 counts as not fast and resets it.
    return if ((1 <= timeD) && (millisecond > timeD)) {
        true
    } else {
        mLastClickTime = now
        false
    }
}

fun toast(resourcesId: Int) {
    LiveToastUtils.showToast(getString(resourcesId))
}

fun toast(msg: String) {
    LiveToastUtils.showToast(msg)
}

//  隐藏虚拟键盘
fun Activity.hideSoftInput(): Activity {
    return try {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
        if (imm is InputMethodManager) {
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        this
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }

}

fun getUserId(): String? {
    return LivePrefTool.getString("life_service_abc_user_num")
}

fun formatVideoCount(count: String?): String {
    if (TextUtils.isEmpty(count)) return ""
    return try {
        // A non-numeric count throws here and falls to the catch; negative values also give "".
        if (count!!.toLong() < 0) {
            ""
        } else {
            val bigData = count.toLong()
            if (bigData < 10000) return bigData.toString()
            // tens of thousands, truncated to one decimal place
            var result = ((bigData / 1000).toDouble() / 10).toString()
            if (result.endsWith(".0")) {
                result = result.substring(0, result.length - 2)
            }
            "${result}w"
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun keepScreenLongLight(activity: Activity?, isOpenLight: Boolean) {
    activity?.run {
        val window: Window = window

        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

fun getUserNickname() : String {
    return LivePrefTool.getString("user_name")
}

fun getUserHead() : String {
    return LivePrefTool.getString("user_head")
}

//赠送奖励
fun formatGiveAward(tv: TextView?, awardCount: String?) {
    //赠送奖励
    tv?.text = String.format(getString(R.string.module_live_shop_give_award), awardCount)

    // The text is set even when the view ends up hidden.
    if (isShowGiveAward(awardCount)) {
        tv?.isVisible = true
    } else {
        tv?.isVisible = false
    }
}

//赠送奖励是否显示
fun isShowGiveAward(awardCount: String?): Boolean {
    return if (TextUtils.isEmpty(awardCount)) {
        false
    } else {
        // A non-numeric awardCount throws NumberFormatException, which this method does not catch.
        awardCount!!.toDouble() > 0
    }
}


/**
 * 系统浏览器打开
 */
fun openBrowser(activity: Activity?, url: String?, valueCallback: ValueCallback<String>? = null) {
    activity?.apply {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)

        // The callback receives the resolved handler's class name on success, and "" when the
        // activity is finishing or nothing can handle the URI.
        if (!isFinishing) {
            val componentName = intent.resolveActivity(packageManager)
            if (componentName != null) {
                startActivity(Intent.createChooser(intent, "请选择浏览器"))
                valueCallback?.onReceiveValue(componentName.className)
            } else {
                valueCallback?.onReceiveValue("")
            }
        } else {
            valueCallback?.onReceiveValue("")
        }
    }
}

/**
 * 点击事件
 */
fun clickAction(activity: Activity?, id: Int, bean: LiveSdkInfoBean?) {
    // The listener only fires after the user taps tv_sure in the confirm dialog.
    if (haveExistPackageName(activity)) {
        DialogJumpConfirm(activity) {
            if (it.id == R.id.tv_sure) {
                clickListener(id, bean)
            }
        }.showDialog()
    } else {
        activity?.let {
            LeShuaHelper.showDialogDownApk(activity)
        }
    }
}

/**
 * 点击监听
 */

private fun clickListener(id: Int, bean: LiveSdkInfoBean?) {
    // Ids not listed here do nothing; iv_head passes only the bean's userNum rather than the bean.
    when (id) {
        R.id.tv_chat -> LiveConfig.getInstance().actionListener?.clickChat(bean)
        R.id.iv_like -> LiveConfig.getInstance().actionListener?.clickLike(bean)
        R.id.iv_award -> LiveConfig.getInstance().actionListener?.clickReward(bean)
        R.id.tv_follow -> LiveConfig.getInstance().actionListener?.clickFollow(bean)
        R.id.iv_host_head -> LiveConfig.getInstance().actionListener?.clickHostHead(bean)
        R.id.iv_head -> LiveConfig.getInstance().actionListener?.clickRewardHead(bean?.userNum)
    }
}

/**
 *
 * @param [liveId]
 * @param [groupId]
 * @param [groupName]
 * @param [position]
 * @param [liveUserNum]
 * @return LiveSdkInfoBean
 */
fun getLiveSdkInfo(
    liveId: String?,
    groupId: String?,
    groupName: String?,
    position: Int,
    liveUserNum: String?
): LiveSdkInfoBean {
    val bean = LiveSdkInfoBean()
    bean.liveId = liveId
    bean.groupId = groupId
    bean.groupName = groupName
    bean.position = position
    bean.hostUserNum = liveUserNum
    return bean
}

/**
 * 判断是否安装 了包名
 */
fun haveExistPackageName(mContext: Context?): Boolean {
    val pinfo = mContext?.packageManager?.getInstalledPackages(0)
    val pName: MutableList<String> = java.util.ArrayList<String>()
    if (pinfo != null) {
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            pName.add(pn)
        }
    }
    // This is an exact match against the collected names; a null context leaves the list empty and
    // returns false.
    return pName.contains(LeShuaHelper.lePackageName)
}
