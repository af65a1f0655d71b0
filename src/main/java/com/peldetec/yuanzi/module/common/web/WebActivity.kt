/*
 * Opens a web page whose address travels in the launching intent: start() puts the URL under the
 * "url" extra, and getUrl() reads it back with an empty string when the intent or extra is
 * missing. The title comes from an optional "title" extra.
 */
package com.peldetec.yuanzi.module.common.web

import android.content.Context
import android.content.Intent
import android.os.Bundle

class WebActivity : BaseWebActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent: Intent = Intent(context, WebActivity::class.java).apply {
                putExtra("url", url)
            }
            context.startActivity(intent)
        }
    }

    override fun getUrl(): String {
        return intent?.extras?.getString("url", "") ?: ""
    }

    override fun initTitle(): String = intent.getStringExtra("title") ?: ""

    override fun onDestroy() {
        super.onDestroy()
        setResult(1000)
    }

    override fun initData(savedInstanceState: Bundle?) {}
}
