/*
 * Moves invite codes between the clipboard and the server. checkClipboard reads the first
 * plain-text clip item and parseCode pulls out the text between >>> and <<<. A non-empty code
 * clears the clipboard, then getShareInfo posts it with the stored nickname and avatar. A reply
 * with isShow equal to 1 opens a dialog whose confirm button routes to the game web page, with a
 * URL from ModuleGameService.handleUrl. setClipboardText writes a clip and, for the default label
 * with non-empty content, launches the com.tencent.mm launcher activity.
 */
package com.peldetec.yuanzi.module.game

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.game.InviteInfo
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.game.dialog.ClipboardDialog
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import java.util.LinkedHashMap
import java.util.regex.Pattern

object ClipboardGameHelper {

    /**
     * Marker label; only clips written with it can trigger the app jump in setClipboardText.
     */
    private const val LABEL_ATOSHI_FOR_WECHAT = "label_atoshi_for_wechat"

    fun setClipboardText(
        context: Context,
        content: String?,
        label: String? = LABEL_ATOSHI_FOR_WECHAT
    ) {
        KLog.d("", "$content, $label")
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE)
                    as? ClipboardManager ?: return
        // The clip is written before the label check, so content is copied even when no jump
        // follows; a null or different label ends the method here.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, content))
        if (label == LABEL_ATOSHI_FOR_WECHAT) {
            content?.let {
                if (TextUtils.isEmpty(it)) {
                    // Empty content is still copied but opens nothing.
                    return
                } else {
                    //跳转微信
                    goWechat(context)
                }
            }

        }
    }

    fun checkClipboard(context: Context) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE)
                    as? ClipboardManager ?: return
        if (!clipboardManager.hasPrimaryClip()) {
            return
        }
        val description = clipboardManager.primaryClipDescription
        // Only plain-text clips are read; any other clip type ends the check.
        if (description == null || !description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return
        }
        val primaryClip = clipboardManager.primaryClip
        if (primaryClip == null || primaryClip.itemCount < 1) {
            return
        }
        // Only the first item is parsed; null text or a null parse result ends the check.
        primaryClip.getItemAt(0).text?.toString()?.let {
            parseCode(it)?.let { code ->
                if (code.isNotEmpty()) {
                    // The null label overrides the default, so the clip is overwritten with empty
                    // content without launching the app, and the same code is not picked up by the
                    // next check.
                    setClipboardText(context, null, null)
                    getShareInfo(context, code)
                }
            }
        }
    }

    private fun goWechat(context: Context) {
        try {
            // An uninstalled package makes getPackageInfo throw NameNotFoundException, which the
            // catch turns into the same toast as a null result.
            context.packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_CONFIGURATIONS)?.let {
                val intent = Intent()
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.component = cmp
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = "android.intent.action.VIEW"
                context.startActivity(intent)
            } ?: ToastUtils.showToast("请安装微信客户端")
        } catch (e: Exception) {
            ToastUtils.showToast("请安装微信客户端")
        }
    }

    // Extracts the invite code enclosed between ">>>" and "<<<"
    private fun parseCode(originText: String?): String? {
        originText?.let {
            // The greedy prefix makes the match use the last >>> that still has a <<< after it on
            // the same line, and .+ does not cross line breaks; for a>>>1<<< b>>>2<<< the code is
            // 2.
            val r = Pattern.compile("[\\s\\S]*>>>(.+)<<<")
            val m = r.matcher(it)
            // No marker gives an empty string rather than null, and checkClipboard skips it.
            return if (m.find()) m.group(1) else ""
        }
        return null
    }

    private fun getShareInfo(context: Context, code: String) {
        val map = LinkedHashMap<String, String>()
        // Fields go out in insertion order: the code, then the nickname and headImage prefs under
        // the keys nickName and avatar.
        map["code"] = code
        val nickName = PrefTool.getString("nickname")
        map["nickName"] = nickName
        val headImage = PrefTool.getString("headImage")
        map["avatar"] = headImage
        RetrofitClient.getApiService().inviteCode(map)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<InviteInfo>(context) {
                override fun onSuccess(t: InviteInfo?) {
                    t?.let {
                        // A null body or any other isShow value shows nothing.
                        if (t.isShow == 1) {
                            showDialog(context, t)
                        }
                    }
                }
            })


    }

    private fun showDialog(context: Context, result: InviteInfo) {
        ClipboardDialog.Builder(context)
            .init(result)
            .setOnConfirmClickListener {
                // Channel -6 is appended to jumpUrl by handleUrl, together with the user fields
                // and a timestamp.
                ARouter.getInstance()
                    .build("/ad/gameWeb")
                    .withString("game_url", ModuleGameService().handleUrl(result.jumpUrl, -6))
                    .navigation()
            }
            .create()
            .show()
    }


}
