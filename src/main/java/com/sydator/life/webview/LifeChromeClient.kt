/*
 * Chrome client that drives the host activity's page title and progress bar and answers
 * file-choose and location prompts. Titles are cached per URL, and a non-empty title extra on the
 * activity's intent overrides any page title. File choosing is passed to LifeWebViewActivity's
 * camera helper. Geolocation is always denied without being remembered.
 */
package com.sydator.life.webview

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.sydator.life.R
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient

class LifeChromeClient : WebChromeClient {
    public var activity: Activity? = null

    constructor(activity: Activity?) {
        this.activity = activity
    }

    /**
     * Maps a page URL to its title, so revisiting a URL reuses the first title recorded for it.
     */
    private val h5TitleMap = HashMap<String, String>()
    override fun onReceivedTitle(webView: com.tencent.smtt.sdk.WebView, title: String) {
        super.onReceivedTitle(webView, title)
        val currentUrl = webView.url
        if (h5TitleMap.containsKey(currentUrl)) {
            updateTitle(h5TitleMap[currentUrl]?:"")
        } else {
            // An empty page title stores the title view's current text under this URL without
            // updating the view. If the view still shows the previous page's title, later visits
            // to this URL show that text.
            if (title.length == 0) {
                val h5TitleTv = activity?.findViewById<TextView>(R.id.tv_title_for_web_view)
                val h5Title = h5TitleTv?.text
                h5TitleMap[currentUrl!!] = h5Title.toString()
            } else {
                h5TitleMap[currentUrl!!] = title
                updateTitle(h5TitleMap[currentUrl]?:"")
            }
        }
    }

    //更改网页的title
    private fun updateTitle(title: String) {
        val tvTitleformWebView =
            activity?.findViewById<TextView>(R.id.tv_title_for_web_view)
        if (tvTitleformWebView != null) {
            if (TextUtils.isEmpty(activity?.intent?.getStringExtra("title"))) {
                tvTitleformWebView.text = title
            } else {
                val nativeTitle: String? = activity?.intent?.getStringExtra("title")
                tvTitleformWebView.text = nativeTitle
            }
        }
    }

    override fun onShowFileChooser(
        webView: com.tencent.smtt.sdk.WebView?,
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (activity is LifeWebViewActivity){
            (activity as LifeWebViewActivity).mLifeWebCamera.showDialogCameraChoose(activity,valueCallback)
        }
        // Returning true tells the WebView that this client handles the chooser and will answer
        // valueCallback.
        return true
    }


    override fun onProgressChanged(webView: com.tencent.smtt.sdk.WebView, newProgress: Int) {
        if (activity == null) {
            return
        }
        val progressBar: ProgressBar? =
            activity?.findViewById<ProgressBar>(R.id.progress_bar)
        if (progressBar != null) {
            // Progress runs from 0 to 100: at 42 the bar is shown filled to 42, and at 100 it is
            // hidden.
            if (newProgress >= 100) {
                progressBar.visibility = View.GONE
                // hide progressbar
            } else {
                // show progressbar
                progressBar.visibility = View.VISIBLE
                progressBar.progress = newProgress
            }
        }
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissionsCallback?
    ) {
        // Passing allow false and retain false refuses location to this origin now, and the origin
        // is asked again on the next request.
        callback?.invoke(origin, false, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }
}
