package com.peldetec.yuanzi.module.common.web

import android.app.Activity
import android.webkit.WebSettings
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.IAgentWebSettings

/**
 * The AgentWeb settings of the app's web screens: AgentWeb's defaults plus what the app's pages
 * need: windows opened by script, file access, local storage and cache, and text kept at 100 %
 * whatever the system font size.
 */
class WebSetting(private val activity: Activity?) : AbsAgentWebSettings() {

    override fun toSetting(webView: WebView): IAgentWebSettings<WebSettings> {
        super.toSetting(webView)
        val settings = webView.settings
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.databaseEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.textZoom = 100
        settings.mediaPlaybackRequiresUserGesture = false
        activity?.let {
            settings.setGeolocationDatabasePath(it.filesDir.path)
        }
        return this
    }
}
