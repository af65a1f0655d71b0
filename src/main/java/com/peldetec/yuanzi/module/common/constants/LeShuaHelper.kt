/*
 * Opens deep links into another app and, when no installed app handles a link, offers its download
 * instead. openActivity and openAndDownloadApp both fire an ACTION_VIEW intent for the given URI.
 * On ActivityNotFoundException the first shows an install prompt whose confirm button calls
 * jumpDownloadLeShua, while the second calls jumpDownloadLeShua directly.
 * showBottomExperienceDialog shows a dialog pinned to the bottom-start corner whose button logs an
 * event and runs openAndDownloadApp with MAIN_ACTIVITY. jumpDownloadLeShua gets the download URL
 * from preferences through getLeShuaDownUrl and opens it in a viewer app; both dialogs appear only
 * for an Activity that is neither finishing nor destroyed.
 */
package com.peldetec.yuanzi.module.common.constants

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils

/**
 * 乐刷跳转帮助类
 **/
object LeShuaHelper {

    /**
     * Returned by getLePackageName whenever the check_install_le_package preference is empty.
     */
    const val LE_SHUA_PACKAGE = "com.le.xue.du"

    /**
     * Passed to PrefTool as the default when getLeShuaDownUrl reads the download URL preference.
     */
    const val LE_SHUA_DOWN_URL = "https://download.example/"

    /**
     * Same value as the top-level LE_SHUA_TOPIC_DOWN_APK in EventConstants, but inside this object
     * this member is the one resolved; the two strings must stay equal or download events split
     * across two IDs.
     */
    const val LE_SHUA_TOPIC_DOWN_APK = "le_shua_topic_down_apk"

    /**
     * Logged when the experience dialog's download button is tapped, before the deep link is
     * tried.
     */
    const val LE_SHUA_BOTTOM_EXPERIENCE = "le_shua_bottom_experience"
    /**
     * 热点：0
     * 推荐：1
     */
    const val POSITION_TYPE = "positionType"
    /**
     * The values are strings, not integers, so they must be compared as strings.
     */
    const val POSITION_TYPE_VALUE_HOT = "0"
    const val POSITION_TYPE_VALUE_RECOMMEND = "1"

    /**
     * The deep-link URIs use the detok scheme and differ only in their group, path and extra query
     * parameters; LE_XIN_ACTIVITY is the main path plus index=3.
     */
    const val MAIN_ACTIVITY = "detok://splash?group=app&path=main"
    const val LE_XIN_ACTIVITY = "detok://splash?group=app&path=main&index=3"
    const val MINING_ACTIVITY = "detok://splash?group=mine&path=MiningActivity"
    const val PERSON_HOME_ACTIVITY = "detok://splash?group=mine&path=PersonHomePageActivity"
    const val SHOP_DETAIL_ACTIVITY = "detok://splash?group=shop&path=ShopDetailActivity"
    const val SPECIAL_AREA_ACTIVITY = "detok://splash?group=discovery&path=WelfareDetailActivity"
    const val LIVE_PULL_1_ACTIVITY = "detok://splash?group=live&path=LivePullActivity_1"
    /**
     * The embedded url parameter encodes its '#' as %23, so the fragment stays inside that
     * parameter's value instead of ending the outer URI's query.
     */
    const val SPECIAL_AREA_ACTIVITY_LIST =
        "detok://splash?group=common&path=WebViewActivity&url=https://h5.example/%23/zeroPurchase"

    const val ID = "id"
    const val PRODUCT_ID = "productId"
    const val USER_NUM = "userNum"
    const val LIVE_USER_NUM = "liveUserNum"
    const val ATOSHI_NUM_TIMES_APP = "atoshiNumTimesApp"
    //来源于哪个module
    const val ATOSHI_NUM_TIMES_APP_VALUE = "Meta"
    //点击的banner位置埋点，可以为空
    const val POSITION = "position"

    const val GROUP_ID = "group_id"
    const val GROUP_NAME = "group_name"

    /**
     * 打开乐刷 （乐刷没有安装则弹出下载提示）
     */
    fun openActivity(
        context: Context,
        path: String,//detok://splash?group=app&path=main
        listener: View.OnClickListener? = null
    ) {
        // The intent names no component or package, so Android resolves it only by the URI; if no
        // installed app claims the detok scheme, startActivity throws ActivityNotFoundException.
        try {
            val intent = Intent()
            KLog.d("leshua", "跳转乐刷的路径 path===$path")
            intent.data = Uri.parse(path)
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK lets this start from a non-Activity context; assigning flags replaces any
            // flags already set.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing target app leads to the install prompt. This handler must stay before the
            // general one, because ActivityNotFoundException is an Exception subclass and would
            // otherwise reach the toast branch.
            showDialogDownApk(context, path, listener)
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other start failure, such as a SecurityException, only shows the open-failed
            // toast and offers no download.
            ToastUtils.showToast(context.getString(R.string.le_open_fail))
        }
    }

    fun openAndDownloadApp(
        context: Context,
        path: String //detok://splash?group=app&path=main
    ) {
        // Same launch as openActivity, but a missing app goes straight to the browser download
        // with no confirmation dialog.
        try {
            val intent = Intent()
            KLog.d("leshua", "跳转乐刷的路径 path===$path")
            intent.data = Uri.parse(path)
            intent.action = Intent.ACTION_VIEW
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            jumpDownloadLeShua(context)
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(context.getString(R.string.le_open_fail))
        }
    }

    private fun showDialogDownApk(
        context: Context,
        path: String,
        listener: View.OnClickListener?
    ) {
        // Shows nothing when context is not a live Activity, so openActivity called with an
        // application context and no app installed ends silently.
        if (context is Activity && !context.isFinishing && !context.isDestroyed) {
            try {
                val view = View.inflate(context, R.layout.dialog_leshua_atos_info_install, null)
                val dialog = CustomDialog.Builder(context)
                    .setView(view)
                    .create()
                val textSure = view.findViewById<TextView>(R.id.tv_sure)
                // Safe calls leave a button without a listener if the layout lacks that ID,
                // instead of crashing.
                view.findViewById<ImageView>(R.id.iv_close)
                    ?.setOnClickListener { dialog.dismiss() }
                textSure?.setOnClickListener {
                    // Opens the download first, then dismisses; the dismiss still runs if the
                    // launch fails, because jumpDownloadLeShua catches its own exceptions.
                    jumpDownloadLeShua(context)
                    dialog.dismiss()
                }

                // Rechecked just before show because the Activity may have started finishing since
                // the first check, and showing on a finishing Activity's window can throw.
                if (!context.isFinishing && !context.isDestroyed)
                    dialog.show()
            } catch (e: Exception) {
                // Failures while building or showing the dialog are only printed, and the caller
                // gets no signal.
                e.printStackTrace()
            }
        }

    }

    /**
     * 体验一下乐刷
     */
    fun showBottomExperienceDialog(context: Context) {


        if (context is Activity && !context.isFinishing && !context.isDestroyed) {
            try {
                val inflate = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_bottom_experience_leshua, null)
                val dialog = CustomDialog.Builder(context)
                    .setView(inflate)
                    .setWidth(0.7f)
                    .create()
                inflate.findViewById<View>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
                inflate.findViewById<View>(R.id.tv_to_download)?.setOnClickListener {
                    //体验一下
                    MobclickAgent.onEvent(context, LE_SHUA_BOTTOM_EXPERIENCE)
                    // With no app installed, openAndDownloadApp opens the browser download rather
                    // than the install prompt.
                    openAndDownloadApp(context, MAIN_ACTIVITY)
                    dialog.dismiss()
                }
                dialog.setContentView(inflate)
                val dialogWindow = dialog.window
                if (dialogWindow != null) {
                    // The attributes object is edited and then assigned back, since changes to it
                    // reach the window only through that assignment.
                    val lp = dialogWindow.attributes
                    lp.gravity = Gravity.START or Gravity.BOTTOM
                    // Converts 18 dp to pixels and truncates, e.g. a density of 2.75 gives 49.5,
                    // so 49 px.
                    val padding = ( context.resources.displayMetrics.density  * 18).toInt()
                    dialogWindow.attributes = lp
                    // Padding on the left and bottom of the decor view offsets the dialog from the
                    // bottom-left corner in left-to-right layouts.
                    dialogWindow.decorView.setPadding(padding, 0, 0, padding)
                }
                if (!context.isFinishing && !context.isDestroyed)
                    dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getLePackageName(): String {
        // TextUtils.isEmpty treats null and "" alike, so either falls back to LE_SHUA_PACKAGE;
        // otherwise the preference is read a second time to return it.
        return if (!TextUtils.isEmpty(PrefTool.getString("check_install_le_package"))) {
            PrefTool.getString("check_install_le_package")
        } else {
            LE_SHUA_PACKAGE
        }

    }

    fun getLeShuaDownUrl(): String {
        // The value PrefTool returns is logged and used as-is, with no further checks.
        val downUrl = PrefTool.getString("down_load_app_url_le", LE_SHUA_DOWN_URL)
        KLog.d("leshua", "乐刷下载链接是===$downUrl")
        return downUrl
    }

    /**
     * 跳转浏览器下载乐刷
     */
    fun jumpDownloadLeShua(context: Context) {
        try {
            // The event is logged before the URL is parsed, so it counts attempts even when no
            // browser opens.
            MobclickAgent.onEvent(context, LE_SHUA_TOPIC_DOWN_APK)
            val uri = Uri.parse(getLeShuaDownUrl())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is added only for non-Activity contexts, where starting an activity
            // requires it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Every failure, including having no app able to view the URL, shows the same
            // network-error toast.
            ToastUtils.showToast("网络异常，请稍后重试")
            e.printStackTrace()
        }
    }
}
