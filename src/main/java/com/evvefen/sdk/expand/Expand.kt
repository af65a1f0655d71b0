/*
 * Top-level helpers shared across the SDK: navigation, login and bind gating, number formatting,
 * resource lookup, clipboard, toasts and enabling a button from input fields. The global mutable
 * vars hold state; the notify functions write a value into them before posting a plain string on
 * EventBus, so a receiver of that event can read it. Resource and system-service helpers go
 * through the context property, which reads SdkConfig.context, so that must be set before they are
 * called. Login state lives in PrefTool keys that lifeLoginSaveInfo writes and that userId,
 * accessToken and checkBind read.
 */
package com.evvefen.sdk.expand

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ls.sdk.activityresult.IntentResultCallback
import com.ls.sdk.activityresult.StartActivityResultCompact
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.LoginLeBean
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.dialog.LifeDialogBindHint
import com.evvefen.sdk.helper.LifeBindHelper
import com.evvefen.sdk.provider.SdkConfig
import com.evvefen.sdk.utils.DeviceUuidFactory
import com.evvefen.sdk.utils.LanguageUtil
import com.evvefen.sdk.utils.PrefTool
import com.evvefen.sdk.utils.TextWatcherImp
import com.evvefen.sdk.utils.ToastUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.greenrobot.eventbus.EventBus

var mLastClickTime: Long = 0L //记录上一次点击按钮的时间

//刷新评论数的标记
var mVideoList : MutableList<VideoListBean.ShortVideoPageInfoBean.ListBean>? = null
/**
 * Set together with sCommentCount by notifyCommentCount just before it posts its refresh event.
 */
var sVideoId : String? = null
var sCommentCount : String? = null
/**
 * Written by notifyAddFollow and notifyDeleteFollow before they post their follow events.
 */
var followUserNum :String? = null

fun jumpActivity(className: Class<*>, activity: Activity?, bundle: Bundle? = Bundle()) {

    val intent = Intent(activity, className)
    // A null bundle is replaced with an empty one, so the intent always carries extras.
    intent.putExtras(bundle ?: Bundle())
    // With a null activity the intent is built but nothing is started.
    activity?.startActivity(intent)

}

/**
 * 绑定状态为2时弹出绑定提示,否则未登录时先检查登录,再执行common
 */
fun checkBind(activity: Activity?, common: () -> Unit) {
    // A bind status of "2" only shows the hint dialog, and common is not run.
    if (PrefTool.getString("ls_video_bind") == "2") {
        LifeDialogBindHint(SdkConfig.activityManager?.getTopActivity()).showDialog()
    } else {
        // With no token, the login check starts on the top activity, yet common still runs right
        // after it.
        if (TextUtils.isEmpty(accessToken)) {
            LifeBindHelper.checkLogin(SdkConfig.activityManager?.getTopActivity(), true)
        }
        common()
    }
}
/**
 * True only when the value is strictly greater than 1. Null or unparsable input counts as 0, so
 * "1" gives false and "1.5" gives true.
 */
fun compareNumberIsDouble(number: String?): Boolean {
    val one = BigDecimal("0")
    val two = BigDecimal("1")
    return (number?.toBigDecimalOrNull() ?: one).compareTo(two) == 1
}

/**
 * 添加底部横线
 */
fun addBottomLine(tv: TextView) {
    tv.paint.isAntiAlias = true
    // OR-ing keeps the flags already set on the paint and only adds the underline.
    tv.paint.flags = tv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
}
fun downApkLifeLe(){
    val uri: Uri = Uri.parse("https://app-download.example/")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // NEW_TASK is needed because the shared context may not be an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}
/**
 * 发送通知给好友视频全局更新关注
 */
fun notifyAddFollow(userNum: String?){
    followUserNum = userNum
    EventBus.getDefault().post("REFRESH_short_video_follow_success")
}
/**
 * 发送通知给好友视频全局取关
 */
fun notifyDeleteFollow(userNum: String?){
    followUserNum = userNum
    EventBus.getDefault().post("REFRESH_short_video_follow_cancel")
}
fun lifeLoginSaveInfo(result: LoginLeBean?) {

    // Only isBind "1" stores the credentials. Any other value, including a null result, clears
    // them, so accessToken then reads as empty.
    if (result?.isBind == "1") {
        PrefTool.putString("ls_video_user_num", result.userNum)
        PrefTool.putString("ls_video_access_token", result.accessToken)
    } else {
        PrefTool.putString("ls_video_user_num", "")
        PrefTool.putString("ls_video_access_token", "")
    }
    PrefTool.putString("ls_video_bind", result?.isBind ?: "")
}

fun isNetworkConnect(): Boolean {
    try {
        val cm = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        )
        // Returns false when the service is not a ConnectivityManager. An exception also ends in
        // false.
        val connectivityManager: ConnectivityManager = (cm as? ConnectivityManager)?:return false
        val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
        if (networkInfo != null) {
            return networkInfo.isConnected()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}
fun Context?.setTextDrawable(res: Int, textView: TextView?,orientation:Int=-1){

    if(textView==null){
        return
    }
    if (this == null) {
        return
    }
    //按方向设置tv的drawable
    if (res != 0&&orientation!=-1) {
        val drawable = ContextCompat.getDrawable(this,res)
        // setCompoundDrawables does not size the drawable, so bounds are set here from its
        // intrinsic minimum size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // A gravity other than the four listed leaves the current drawables unchanged.
        when(orientation){
            Gravity.START->
                textView.setCompoundDrawables(drawable, null, null, null)
            Gravity.TOP->
                textView.setCompoundDrawables(null, drawable, null, null)
            Gravity.BOTTOM->
                textView.setCompoundDrawables(null, null, null, drawable)
            Gravity.END->
                textView.setCompoundDrawables(null, null, drawable, null)


        }
    }else{
        //移除tv的drawable
        textView.setCompoundDrawables(null, null, null, null)
    }


}
/**
 * @param millisecond 需要判定的时间间隔
 *
 * @return 是否是快速点击
 */
fun isFastDoubleClick(millisecond:Int=1000): Boolean {
    val time = System.currentTimeMillis()
    val timeD = time - mLastClickTime
    // A gap of 0 or a negative gap is not counted as fast. The time is saved only for accepted
    // clicks, so repeated fast taps are measured from the last accepted one. Example: last
    // accepted at 1000, now 1500, default 1000 gives a gap of 500, which returns true.
    if (timeD in 1 until millisecond) {
        return true
    }
    mLastClickTime = time
    return false
}
val context: Context
    get() = SdkConfig.context
/**
 * 判断当前是否是线上
 */
val buildConfigOnline get() = SdkConfig.online

/**
 * Null becomes 0.0 and formats as "0". Unparsable text gives "". "12.6" rounds to "13".
 */
fun String?.setDoubleFormatCsnio(): String {
   return try {
       (this?.toDouble() ?: 0.0).setDoubleFormat(0)
   } catch (e: Exception) {
       ""
   }
}
//主题
val appTheme get() = "background_white"
val appThemeTextViewColor get() = R.color.color_1B1B1B
//背景色
val appThemeBgColor get() = R.color.color_F8F8F8
val userId: String get() = PrefTool.getString("ls_video_user_num", "")
val accessToken: String get() = PrefTool.getString("ls_video_access_token", "")
val appName get() = SdkConfig.appName
val appVersion get() = SdkConfig.versionName
//设备唯一标识,去掉换行符
val deviceId: String get() = DeviceUuidFactory.getUuid().replace(Regex("\r|\n"), "")
//设备型号
val deviceName: String get() = Build.MODEL
/**
 * 保留count位小数,四舍五入
 */
fun Double.setDoubleFormat(count: Int): String {
    return try {
        // BigDecimal(double) uses the exact binary value, so 2.675 with count 2 gives "2.67". NaN
        // or infinity throws here, and the result is then "".
        BigDecimal(this).setScale(count, RoundingMode.HALF_UP).toString()
    } catch (e: Exception) {
        ""
    }
}
/**
 * Toast 无 失败 成功 都可以输入
 */
fun toast(msg: String) {
    ToastUtils.showToast(msg)
}

fun toast(@StringRes resourcesId: Int) {
    ToastUtils.showToast(getString(resourcesId))
}

fun getString(id: Int): String {
    return context.getString(id)
}

fun getDrawableRes(id: Int): Drawable? {
    return ContextCompat.getDrawable(context, id)
}

fun getColorRes(id: Int): Int {
    return ContextCompat.getColor(context, id)
}

fun getColor(id: Int): Int {
    return ContextCompat.getColor(context, id)
}

fun getDimensionRes(id: Int): Int {
    val resources: Resources = context.resources
    // Adding 0.5 before truncating rounds to the nearest pixel, so 10.6 becomes 11.
    return (resources.getDimension(id) + 0.5).toInt()
}

fun String?.copy(isShowToast: Boolean = true) {

    try {
        if (TextUtils.isEmpty(this)) {
            toast(getString(R.string.toast_copy_not_null))
            return
        }
        val clipboard: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager? ?: return
        val clip: ClipData = ClipData.newPlainText( null, this)
        clipboard?.setPrimaryClip(clip)
        // The success toast shows only when the clipboard reports a clip after setting it, and
        // only if isShowToast is true.
        if (clipboard?.hasPrimaryClip() == true) {
            val primaryClip = clipboard.primaryClip
            val item = primaryClip?.getItemAt(0)
            item?.text
            if (isShowToast) toast(R.string.copy_success)

        }

    } catch (e: Exception) {
        toast(R.string.copy_fail)
    }
}
/**
 * 刷新评论数
 */
fun notifyCommentCount(id:String?,commentCount : String?){
        sVideoId = id
        sCommentCount = commentCount
        EventBus.getDefault().post("refresh_short_video_comment_count")
    }

/**
 * 数量格式化,英文用k/m,其他用w
 */
fun String?.formatVideoCount(): String {

    if (TextUtils.isEmpty(this)) {
        return ""
    }
    try {
        // A negative value returns "". Non-integer text, including decimals, throws
        // NumberFormatException and also ends in "".
        if (this!!.toLong() < 0) {
            return ""
        }
        val value = this.toLong()
        // Values below 10000 are returned unchanged.
        if (value < 10000) {
            return value.toString()
        }
        if(LanguageUtil.getSupportLanguage() ==Locale.ENGLISH){
            // Integer division truncates to hundreds first: 12345 becomes 123, then 12.3, so the
            // text is "12.3k". 12000 becomes "12k" once ".0" is trimmed.
            var thousands = (value/100)/10.0
            var k = thousands.toString()
            if(k.endsWith(".0")){
                k = k.substring(0,k.length-2)
            }

            var mValue = this.toLongOrNull()?:0
            val tenthsOfMillions=value/100/1000
            // From one million on, millions are used instead: 2500000/100/1000 gives 25, then 2.5,
            // so the text is "2.5m".
            val m=if(mValue>=1000000){
                var millions = (tenthsOfMillions/10.0)
                var m = millions.toString()
                if(m.endsWith(".0")){
                    m = m.substring(0,m.length-2)
                }
                m + "m"
            }else{
                k + "k"
            }
            return m
        }

        // Other languages use units of ten thousand: 123456/1000 gives 123, then 12.3, so the text
        // is "12.3w".
        var tenThousands =((value/1000)/10.0)
        var str = tenThousands.toString()
        if(str.endsWith(".0")){
            str = str.substring(0,str.length-2)
        }
        return str+"w"
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

fun jumpActivityForResult(
    className: Class<*>,
    activity: FragmentActivity?,
    bundle: Bundle = Bundle(),
    callback: IntentResultCallback
) {
 // A null activity starts nothing, and the callback is never invoked.
 activity?.let {
     bundle.let {
         StartActivityResultCompact.startActivityForResult(activity, className, bundle, callback)
     }
 }
}

/**
 * csnio数量乘以0.0001后除以价格,保留2位小数
 */
fun csnioConvertAatt(csnioCount: String?, price: String?): String {
    return try {
        if (TextUtils.isEmpty(csnioCount) || TextUtils.isEmpty(price)) {
            "0.00"
        } else {
            val num1 = BigDecimal(csnioCount)
            val num2 = BigDecimal("0.0001")
            val num3 = BigDecimal(price)



            // Example: count "50000" and price "2" give 5.0000 / 2, which is "2.50". ROUND_DOWN
            // truncates toward zero. A price of zero throws, and the result is then "0.00".
            num1.multiply(num2).divide(num3,2, BigDecimal.ROUND_DOWN).toString()
        }
    } catch (e: Exception) {
        "0.00"
    }
}
/**
 * 输入检测Edittext有文字改变按钮可用状态
 */
fun lifeChangeBtnStatus(et1: EditText, et2: EditText?=null, et3: EditText?=null, tvSure: TextView?) {
    // Each watcher uses s for its own field and reads the others' current text. A null et2 or et3
    // counts as filled. The button state is only set once some text changes, so its initial state
    // is left to the caller.
    et1.addTextChangedListener(object : TextWatcherImp() {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            tvSure?.let {
                it.isEnabled = (s?.length ?: 0) > 0
                        &&(et2?.text?.toString()?.isNotEmpty()?:true)&&(et3?.text?.toString()?.isNotEmpty()?:true)
            }
        }
    })
    et2?.addTextChangedListener(object : TextWatcherImp() {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            tvSure?.let {
                // Same rule as the et1 watcher, seen from et2: all given fields must be non-empty.
                it.isEnabled = (s?.length?:0) > 0&&(et1.text.toString().isNotEmpty())&&(et3?.text?.toString()?.isNotEmpty()?:true)
            }
        }
    })

    et3?.addTextChangedListener(object : TextWatcherImp() {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            tvSure?.let {
                // Same rule seen from et3; et1 is always required.
                it.isEnabled = (s?.length?:0) > 0&&(et1.text.toString().isNotEmpty())&&(et2?.text?.toString()?.isNotEmpty()?:true)
            }
        }
    })

}
