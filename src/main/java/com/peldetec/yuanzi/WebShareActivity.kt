/*
 * Web page screen, reached at the "/share/web" route, that loads the URL given in the extras under
 * a title from the extras. The title bar follows the page's own title once the page reports a
 * non-empty one. With the IS_SHARE_TITLE flag, back returns to the main screen and a share button
 * opens ShareDialog with the URL and the extras' title.
 */
package com.peldetec.yuanzi

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.lorrovia.data.common.ShareContent
import com.just.agentweb.WebChromeClient
import com.lxj.xpopup.XPopup
import com.peldetec.yuanzi.Dialog.ShareDialog
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.web.BaseWebActivity

@Route(path = "/share/web")
class WebShareActivity : BaseWebActivity() {
    private var title: String = ""
    /**
     * Extras are required; a missing "url" falls back to an empty string.
     */
    override fun getUrl(): String = intent?.extras!!.getString("url", "")

    override fun initTitle(): String {
        // Kept in the field for the share data; the page title in onReceivedTitle shadows this
        // name and never updates it.
        title = intent?.extras!!.getString("title", "")
        return title
    }

    override fun setWebChromeClient() = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String) {
            super.onReceivedTitle(view, title)
            // Empty page titles are skipped, so the extras' title stays on screen.
            if (!TextUtils.isEmpty(title)) {
                updateTitle(title)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Without the flag, the base class's back and title bar behaviour is left as is.
        if (intent?.extras!!.getBoolean("IS_SHARE_TITLE", false)) {
            binding.ivBack.setOnClickListener {
                ActivityManager.back2Main(this)
            }
            "分享".let {
                if (it.isNotEmpty()) {
                    binding.tvRight.text = it
                    binding.tvRight.visibility = View.VISIBLE
                    binding.tvRight.setOnClickListener {
                        val data = ShareContent()
                        // Re-read on each click, so sharing uses the extras' URL, not the page
                        // currently shown.
                        data.url = intent?.extras!!.getString("url", "")
                        data.title = title
                        data.content = title
                        XPopup.Builder(this)
                            .asCustom(ShareDialog(this, data))
                            .show()
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
