package com.lannotor.video.helper

import android.app.Activity
import com.lannotor.video.R
import com.lannotor.video.common.init.LiveConfig
import com.lannotor.video.dialog.BaseDialogRightSure
import com.lannotor.video.expand.getString
import com.lannotor.video.expand.openBrowser

/**
 * The companion app that actions of the live rooms open: its package, and the offer to download
 * it when it is missing.
 */
object LeShuaHelper {

    /** The package name set in LiveConfig; "" when none is set. */
    val lePackageName: String
        get() = LiveConfig.getInstance().lePackageName ?: ""

    /**
     * Asks whether to download the app; on yes, its download page (LiveConfig's leDownUrl) opens in
     * the browser.
     */
    fun showDialogDownApk(activity: Activity?) {
        object : BaseDialogRightSure(activity, { view ->
            if (view.id == R.id.tv_sure) {
                openBrowser(activity, LiveConfig.getInstance().leDownUrl)
            }
        }) {
            override fun getSureContent(): CharSequence = getString(R.string.sure)

            override fun getCancelContent(): CharSequence = getString(R.string.cancel)

            override fun getContent(): CharSequence = getString(R.string.download_leshua)
        }.showDialog()
    }
}
