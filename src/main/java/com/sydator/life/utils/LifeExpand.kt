/*
 * Top-level helpers for the life-service module that read and write small values in LifePrefTool
 * (theme color, user id, last version key, bind state), turn numbers, counts and dates into
 * display strings, fill coin and reward texts on TextViews, and open screens by intent, class
 * name, deep-link URI or the system browser. Most helpers accept null input and return an empty
 * string or do nothing instead of throwing. setDoubleFormat is the shared rounding step behind
 * getMtGrade, setDoubleLife and setDoubleFormatCoins. clickBannerConfigPage either jumps through
 * jumpActivityClassName or runs LifeBindHelper.checkBind and then activityClick, while
 * mLastClickTime is the mutable state kept between isFastDoubleClick calls.
 */
package com.sydator.life.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.sydator.life.bean.PageConfigBean
import com.sydator.life.helper.LifeBindHelper
import com.sydator.life.webview.LifeWebViewActivity
import com.sydator.wangzhuan.common.utils.LifeTextWatcherImp
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.bean.LoginLeBean
import com.sydator.wangzhuan.common.expand.getContext
import com.sydator.wangzhuan.common.expand.getFixVersionCode
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.init.LifeSdk
import com.sydator.wangzhuan.common.utils.LifePrefTool
import com.ls.sdk.activityresult.IntentResultCallback
import com.ls.sdk.activityresult.StartActivityResultCompact
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 连点限制
 */
var mLastClickTime: Long = 0

/**
 * Returns the stored theme color string, or the default "#FFD100" when nothing is stored, when the
 * stored value does not start with "#", or when reading the preference throws.
 */
fun getLifeTheme(): String {
    var lifeTheme = "#FFD100"
    try {
        lifeTheme = LifePrefTool.getString(
            LifePrefTool.LIFE_SERVICE_ABC_THEME_COLOR,
            lifeTheme
        )
        // The "#" check runs before trim, so a stored " #FF0000" with a leading space is replaced
        // by the default, while trailing whitespace is removed by trim.
        if (!lifeTheme.startsWith("#")) {
            lifeTheme = "#FFD100"
        } else {
            lifeTheme = lifeTheme.trim()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        lifeTheme = "#FFD100"
    }
    return lifeTheme
}

fun getUserId(): String {
    // Gives an empty string when no user id has been stored.
    return LifePrefTool.getString("life_service_abc_user_id", "")
}

/**
 * 赠送金币的解析
 *
 */
fun setLifeGiveGold(
    tv: TextView?,
    count: String?,
    isReal: Boolean,
    invisible: Int = View.INVISIBLE
) {
    // With coins hidden by config, the view takes the caller's hidden state (INVISIBLE by default,
    // GONE if passed) and its text is left untouched.
    if (!LifeConfig.getInstance().isShowCoins) {
        tv?.visibility = invisible
        return
    }
    // A null count counts as "0" for visibility only; the text below is still written, so a hidden
    // view already holds its formatted text if it is later shown.
    if ((count ?: "0") == "0") {
        tv?.visibility = invisible
    } else {
        tv?.visibility = View.VISIBLE
    }
    if (tv != null) {
        // isReal picks which of the two format resources receives count as its argument.
        tv.text =
            if (isReal) tv.context.getString(R.string.module_life_abc_life_give_yuan_zi_bi_real).format(
                count
            ) else tv.context.getString(R.string.module_life_abc_life_give_yuan_zi_bi).format(count)
    }
}

/**
 * 赠送金币的解析
 *
 */
fun formatGiveAward(tv: TextView?, count: String?) {
    // Unlike setLifeGiveGold, this never sets VISIBLE, so a view hidden earlier stays hidden even
    // once coins are shown.
    if (!LifeConfig.getInstance().isShowCoins) {
        tv?.visibility = View.GONE
        return
    }
    if (tv != null) {
        tv.text = tv.context.getString(R.string.module_life_abc_life_give_yuan_zi_bi).format(count)
    }
}


/**
 * 赠送金币的解析
 *
 */
fun setLifeGiveHash(tv: TextView?, count: String?, isReal: Boolean) {
    // Same flow as setLifeGiveGold, but the hidden state is always INVISIBLE and the other pair of
    // format resources is used.
    if (!LifeConfig.getInstance().isShowCoins) {
        tv?.visibility = View.INVISIBLE
        return
    }
    if ((count ?: "0") == "0") {
        tv?.visibility = View.INVISIBLE
    } else {
        tv?.visibility = View.VISIBLE
    }
    if (tv != null) {
        tv.text =
            if (isReal) tv.context.getString(R.string.module_life_abc_life_give_yuan_li_real).format(
                count
            ) else tv.context.getString(R.string.module_life_abc_life_give_yuan_li).format(count)
    }
}

/**
 * 版本更新
 *
 */
fun isNewVersion(): Boolean {
    // Builds a version key by string concatenation and compares it with the stored one: true on
    // first run (the key is stored) or when unchanged, false when it differs (the new key is
    // stored).
    val oldVersionCode = LifePrefTool.getString("life_service_abc_last_version_code")
    val packageName = getContext()?.packageName
    val info = if (getContext() != null && packageName != null && getContext() != null) {
        getContext()?.packageManager?.getPackageInfo(packageName, 0)
    } else {
        null
    }
    val version = info?.versionCode
    // Example: versionCode 35 with getFixVersionCode() giving "2" yields "352"; when package info
    // is null the key starts with "null".
    val versionCode = "" + version + getFixVersionCode()
    KLog.d("", "当前版本号==$versionCode------上个版本号==$oldVersionCode")
    return when {
        TextUtils.isEmpty(oldVersionCode) -> {
            //首次安装
            LifePrefTool.putString("life_service_abc_last_version_code", versionCode)
            true
        }
        oldVersionCode == versionCode -> {

            true
        }
        oldVersionCode != versionCode -> {
            LifePrefTool.putString("life_service_abc_last_version_code", versionCode)
            false
        }
        else -> {
            true
        }
    }
}


/**
 * Removes only the first character per call, so "007" becomes "07"; calling setText fires the
 * EditText's text watchers again.
 */
fun checkEditTextZero(s: CharSequence?, et: EditText?) {
    if (!TextUtils.isEmpty(s)) {
        if (s!!.startsWith("0")) {
            et?.setText(s.subSequence(1, s.length).toString())
        }
    }
}

/**
 * Colors content over [startIndex, endIndex), e.g. "Total 12" with 6 and 8 colors "12"; the
 * indices must lie inside content, and a non-null content needs a non-null context because of the
 * !! below.
 */
fun setTextSpannable(
    context: Context?, content: String?, startIndex: Int, endIndex: Int, colorRes: Int
): CharSequence {
    // A null content returns before the context is used.
    if (content == null) return ""
    val spanText: SpannableString = SpannableString(content)
    val realColor: Int = ContextCompat.getColor(context!!, colorRes)
    spanText.setSpan(
        ForegroundColorSpan(realColor),
        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spanText
}


/**
 * 获取app的名称
 */
fun getAppName(): String? {
    // Returns the application label, null when no PackageManager is available, or the app_name
    // resource when the lookup throws.
    var appName: String? = null
    try {
        val packageManager = getContext()?.packageManager
        val applicationInfo = if (packageManager != null) {
            packageManager.getApplicationInfo(
                getContext()?.packageName ?: "", 0
            )
        } else {
            null
        }
        appName = if (applicationInfo != null) {
            "${packageManager?.getApplicationLabel(applicationInfo)}"
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        appName = getString(com.sydator.life.R.string.app_name)
    }
    return appName
}


/**
 * 设置红色标题头
 */
fun setTitleBarRed(activity: Activity?) {
    // Does nothing when activity is null or has no view with the title_bar id.
    activity?.findViewById<ViewGroup>(R.id.title_bar)?.background =
        activity?.getDrawable(R.drawable.module_life_abc_shape_ff6f4d_fc1849_0)
}


/**
 * shopPower is read in tenths: null or 0 paints tv grey and returns the no-score text, otherwise
 * tv turns orange and the grade text is returned; colors change only when context is non-null, and
 * the text comes from getContext(), giving "" if that is null.
 */
fun getMtGrade(context: Context?, shopPower: Int?, tv: TextView): String {
    if (shopPower == null || shopPower == 0) {
        context?.let {
            tv.setTextColor(
                ContextCompat.getColor(
                    it, R.color.color_CDCDCD
                )
            )
        }
        return getString(R.string.module_life_abc_life_no_score)
    }
    // Example: 47 becomes 4.7 and is formatted as "4.7"; 5 becomes "0.5".
    val grade = setDoubleFormat(shopPower / 10.0, 1)
    context?.let {
        tv.setTextColor(
            ContextCompat.getColor(
                it, R.color.color_FF7F00
            )
        )
    }
    return getContext()
        ?.getString(R.string.module_life_abc_life_food_grade)
        ?.format(
            grade
        )
        ?: ""
}

/**
 * Rounds to two places and drops a ".00" tail: 3.0 gives "3.00", then "3"; 3.5 stays "3.50"; null
 * gives "".
 */
fun setDoubleLife(value: Double?): String {
    if (value == null) return ""
    return setDoubleFormat(value, 2).let {
        if (it.endsWith(".00")) it.substring(
            0, it.length - 3
        ) else it
    }
}


/**
 * 复制
 */
fun copy(content: String?, isShowToast: Boolean = true) {
    try {
        // An empty content always shows the not-null toast, whatever isShowToast says.
        if (TextUtils.isEmpty(content)) {
            toast(getString(R.string.module_life_abc_toast_copy_not_null))
            return
        }
        val cmb = getContext()?.getSystemService(Context.CLIPBOARD_SERVICE)
        if (cmb is ClipboardManager) {
            val clipData = ClipData.newPlainText(null, content)
            cmb.setPrimaryClip(clipData)
            if (cmb.hasPrimaryClip()) {
                cmb.primaryClip?.getItemAt(0)?.text
                if (isShowToast) {
                    toast(R.string.module_life_abc_copy_success)
                }
            }
        }
    } catch (e: Exception) {
        // Any exception while reaching the clipboard shows the failure toast instead of
        // propagating.
        toast(R.string.module_life_abc_copy_fail)
    }
}

/**
 * 按 count 位小数四舍五入
 */
fun setDoubleFormat(value: Double, count: Int): String {
    var resStr = ""
    try {
        val bigDecimal = BigDecimal(value).setScale(count, RoundingMode.HALF_UP)
        resStr = bigDecimal.toString()
    } catch (e: Exception) {
    }
    return resStr
}

/**
 * Parses the string and rounds to a whole number: "12.5" gives "13", null gives "0", and text that
 * is not a number gives "".
 */
fun setDoubleFormatCoins(value: String?): String {
    var resStr = ""
    try {
        resStr = setDoubleFormat(value?.toDouble() ?: 0.0, 0)
    } catch (e: Exception) {
    }
    return resStr
}


/**
 * An empty url skips the load, so the view keeps whatever image it already shows.
 */
fun setImage(context: Context?, url: String?, view: ImageView) {
    context ?: return
    if (!TextUtils.isEmpty(url)) {
        Glide.with(context).load(url).into(view)
    }
}

fun setImage(context: Context?, resId: Int?, view: ImageView) {
    context ?: return
    Glide.with(context).load(resId).into(view)
}

fun getDeviceName(): String {
    return Build.MODEL
}

/**
 * Unlike getString below, a missing resource id throws here.
 */
fun getStringRes(id: Int): String {
    return LifeSdk.mApplication.resources.getString(id)
}


/**
 * An empty value only shows a toast; otherwise the analytics event is sent (empty key if none is
 * set) and only keyType "1" opens LifeWebViewActivity with the value as the "url" extra, other key
 * types send the event alone.
 */
fun activityClick(activity: Activity?, pageConfigurationsBean: PageConfigBean.PageConfigurationsBean?) {
    val jumpKey = pageConfigurationsBean?.keyType
    val jumpUrl = pageConfigurationsBean?.value

    if (TextUtils.isEmpty(jumpUrl)) {
        toast(R.string.module_life_abc_url_empty)
    } else {
        MobclickAgent.onEvent(
            activity, pageConfigurationsBean
                ?.umengStatisticsKeyForActivity ?: ""
        )
        if (jumpKey == "1") {
            val bundle = Bundle()
            bundle.putString("url", jumpUrl)
            val intent = Intent(activity, LifeWebViewActivity::class.java)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }
}

/**
 * 隐藏键盘
 */
fun Activity.hideSoftInput(): Activity {
    // Returns the receiver so calls can be chained; with no focused view a null token is passed.
    try {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (imm is InputMethodManager) {
            imm.hideSoftInputFromWindow(
                this.currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * Returns "" when the application is not set or when the lookup throws.
 */
fun getString(resId: Int): String {
    if (LifeSdk.mApplication == null) return ""
    var resStr = ""
    try {
        resStr = LifeSdk.mApplication.getString(resId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return resStr
}

/**
 * Handles only URLs starting with the configured host name and needing non-empty "group" and
 * "path" query parameters; returns true only when an activity was started, so the caller can
 * handle other URLs itself.
 */
fun jumpActivityForUri(activity: Activity?, url: String): Boolean {
    val jumpUrlHostName: String = LifeConfig.getInstance().jumpUrlHostName
    var mark = false
    if (url.startsWith(jumpUrlHostName)) {
        val mUri = Uri.parse(url)
        val group: String? = mUri.getQueryParameter("group")
        val path: String? = mUri.getQueryParameter("path") // 真实类名
        if (group.isNullOrEmpty() || path.isNullOrEmpty()) {

        } else {
            val bundle = Bundle()
            val queryParameterNames: Set<String>? = mUri.queryParameterNames
            if (queryParameterNames != null) {
                // Every other query parameter becomes a string extra:
                // "...?group=a&path=WebViewActivity&url=x" produces a bundle holding only url=x.
                for (key in queryParameterNames) {
                    if (key != "path" && key != "group") {
                        bundle.putString(key, mUri.getQueryParameter(key))
                    }
                }
            }
            if (path == "WebViewActivity") {
                val intent = Intent(activity, LifeWebViewActivity::class.java)
                intent.putExtras(bundle)
                activity?.startActivity(intent)
                mark = true
            }
        }
    }
    return mark
}

fun downApkLifeLe() {
    val uri: Uri = Uri.parse(LifeConfig.getInstance().downLoadAppUrl)
    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
    // NEW_TASK is required because the activity is started from the Application context, not an
    // Activity.
    browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    LifeSdk.mApplication.startActivity(browserIntent)
}

/**
 * @param et1:必须非空
 * @param et2:可以不设置为空
 * @param et3:可以不设置为空
 *
 */
fun lifeChangeBtnStatus(
    et1: EditText,
    et2: EditText? = null,
    et3: EditText? = null,
    tvSure: TextView?
) {
    // Each watcher combines its own new text s with the current text of the other fields; a
    // missing et2 or et3 counts as length 1 through "?: 1", so it never blocks the button, and
    // tvSure is updated only after a text change.
    et1.addTextChangedListener(object : LifeTextWatcherImp() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            tvSure?.isEnabled = ((s?.length ?: 0) > 0) && (if (et2?.text?.toString()
                    ?.length ?: 1 <= 0
            ) false else true) && (if (et3?.text?.toString()?.length ?: 1 <= 0) false else true)
        }
    })
    et2?.addTextChangedListener(object : LifeTextWatcherImp() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            tvSure?.isEnabled = ((s?.length ?: 0) > 0) && (et1.text.toString().length > 0) && (if (
                et3?.text?.toString()?.length ?: 1 <= 0
            ) false else true)
        }
    })
    et3?.addTextChangedListener(object : LifeTextWatcherImp() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            tvSure?.isEnabled = ((s?.length ?: 0) > 0) && (et1.text.toString().length > 0) && (if (
                et2?.text?.toString()?.length ?: 1 <= 0
            ) false else true)
        }
    })
}

/**
 * Clears only the three preference keys; the token set on LifeConfig in lifeLoginSaveInfo is not
 * reset here.
 */
fun lifeUnBindClearInfo() {
    LifePrefTool.putString("life_service_abc_user_num", "")
    LifePrefTool.putString("life_service_abc_bind", "")
    LifePrefTool.putString("life_service_abc_home_play_url", "")
}

/**
 * 保存绑定状态
 */
fun lifeLoginSaveInfo(result: LoginLeBean?) {
    // Token and user number are saved only for a bound result, but the bind flag is written every
    // time, even as null when result is null.
    if (result != null && result.isBind == LifeConstants.STATUS_BIND_LE) {
        LifeConfig.getInstance().setAccessToken(result.accessToken).setUserId(result.userNum)
        LifePrefTool.putString("life_service_abc_user_num", result.userNum)
    }
    LifePrefTool.putString("life_service_abc_bind", result?.isBind)
}

/**
 * Resolves className inside the application's package and starts it with NEW_TASK from the
 * Application context; a missing class gives one toast, any other failure gives another.
 */
fun jumpActivityClassName(className: String?, bundle: Bundle = Bundle()) {
    try {
        if (TextUtils.isEmpty(className)) {
            toast(R.string.life_jump_path_is_empty)
            return
        }
        val intent = Intent()
        intent.setClassName(LifeSdk.mApplication, className!!)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        LifeSdk.mApplication.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toast("路径找不到")
    } catch (e: Exception) {
        toast("维护中")
    }
}

/**
 * 获取版本名
 */
fun getAppVersion(): String {
    // Returns the versionName, or "" when the package cannot be found.
    var version = ""
    if (!TextUtils.isEmpty(LifeSdk.mApplication.packageName)) {
        try {
            val pi = LifeSdk.mApplication.packageManager.getPackageInfo(
                LifeSdk.mApplication.packageName, 0
            )
            val versionName: String = pi?.versionName ?: ""
            version = versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return version
}

/**
 * Errors such as a null url (Uri.parse throws) or no app handling the intent are caught and only
 * printed; the intent has no NEW_TASK flag.
 */
fun lifeOpenSystemBrowser(context: Context?, url: String?) {
    try {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context?.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun lifeJumpActivityForResult(
    clz: Class<*>,
    activity: FragmentActivity?,
    bundle: Bundle = Bundle(),
    callback: IntentResultCallback
) {
    // With a null activity nothing starts and callback is never called.
    activity?.run {
        StartActivityResultCompact.startActivityForResult(this, clz, bundle, callback)
    }
}

//点击轮播item
fun clickBannerConfigPage(
    activity: Activity?,
    item: PageConfigBean.PageConfigurationsBean?,
    yuanClassName: String?
) {
    // keyType "3" with a class name jumps straight by class name, passing value as "url" and
    // skipping the bind check; every other item goes through checkBind before activityClick.
    if (item != null && item.keyType == "3" && !TextUtils.isEmpty(yuanClassName)) {
        val bundle = Bundle()
        bundle.putString("url", item.value)
        jumpActivityClassName(yuanClassName, bundle)
    } else {
        LifeBindHelper.checkBind(activity) {
            activityClick(activity, item)
        }
    }
}

/**
 * mLastClickTime is updated only when a click is accepted, so taps are measured from the last
 * accepted one: accepted at 1000, a tap at 1500 is rejected and one at 2100 is accepted; a gap of
 * 0 ms counts as accepted.
 */
fun isFastDoubleClick(millisecond: Int = 1000): Boolean {
    val time = System.currentTimeMillis()
    val timeD = time - mLastClickTime
    if (1 <= timeD && timeD < millisecond) {
        return true
    }
    mLastClickTime = time
    return false
}

/**
 * Values below 10000 are returned unchanged; larger ones are truncated to tenths of ten thousand:
 * 12345 gives 12, then "1.2w"; 19999 gives "1.9w"; 20000 gives "2w"; negative or non-numeric input
 * gives "".
 */
fun formatCount(count: String?): String {
    val countStr = count
    var resStr = ""
    if (TextUtils.isEmpty(countStr)) return ""
    try {
        if (countStr!!.toLong() < 0) {
            return ""
        }
        val countTotal = countStr.toLong()
        if (countTotal < 10000) {
            return "$countTotal"
        }
        resStr = "${(countTotal / 1000).toDouble() / 10}"
        if (resStr.endsWith(".0")) {
            resStr = resStr.substring(0, resStr.length - 2)
        }
        resStr = "${resStr}w"
    } catch (e: Exception) {
        e.printStackTrace()
        resStr = ""
    }
    return resStr
}

/**
 * Works on Double.toString: 5.0 gives "5", 5.25 stays "5.25", and scientific forms such as "1.0E7"
 * are returned as they are.
 */
fun formatPrice(value: Double?): String {
    if (value == null) return ""
    val str = value.toString()
    return if (str?.endsWith(".00") == true) str.substring(
        0,
        str.length - 3
    ) else if (str?.endsWith(".0") == true) str.substring(0, str.length - 2) else str
}

/**
 * 将 yyyy-MM-dd'T'HH:mm:ss 格式的时间转成 yyyy-MM-dd
 */
fun formatTime(dateTimeStr: String?): String {
    // Parsing and formatting both use the default locale and time zone, so the calendar date is
    // kept; parse reads only a leading match, so trailing text after the seconds is ignored, and
    // unparseable input gives "".
    var res = ""
    if (dateTimeStr.isNullOrEmpty()) {
        return res
    }
    val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    try {
        val date = simpleDateFormat2.parse(dateTimeStr)
        date?.let {
            res = simpleDateFormat1.format(it)
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return res
}

/**
 * True only when the parsed time is strictly earlier than now in the default time zone; null,
 * empty or unparseable input gives false.
 */
fun compareTimeExpires(dateTimeStr: String?): Boolean {
    if (dateTimeStr.isNullOrEmpty()) {
        return false
    }
    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    try {
        val date = simpleDateFormat2.parse(dateTimeStr)
        return (date?.compareTo(Date()) ?: 0) < 0
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return false
}
