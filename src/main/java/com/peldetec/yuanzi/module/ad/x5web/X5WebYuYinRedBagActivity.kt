package com.peldetec.yuanzi.module.ad.x5web

import android.text.TextUtils

/**
 * The voice red-packet page (task icon type 10, 王者语音红包): an X5WebActivity that loads the
 * "url" extra, shows the page's own title when none was passed, and lets the back button step
 * through the page history before closing.
 */
class X5WebYuYinRedBagActivity : X5WebActivity() {

    override fun receivedTitle(h5Title: String?) {
        if (TextUtils.isEmpty(title)) {
            updateTitle(h5Title.orEmpty())
        }
    }

    override fun isEnableWebViewBackPressed(): Boolean {
        return true
    }
}
