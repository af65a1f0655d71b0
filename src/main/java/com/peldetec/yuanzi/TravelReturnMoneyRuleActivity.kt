/*
 * Shows return-money rule text in a WebView, where the text arrives as HTML in the "content"
 * extra. start() is the entry point: it puts the text under BUNDLE_CONTENT. initView reads the
 * text back, rewrites each image tag to fit the screen width and loads the markup with no base
 * URL.
 */
package com.peldetec.yuanzi

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityTravelReturnMoneyBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity

class TravelReturnMoneyRuleActivity : BaseActivity() {
    private lateinit var binding: ActivityTravelReturnMoneyBinding
    companion object {
        const val BUNDLE_CONTENT = "content"
        fun start(context: Context, content :String) {
            val intent = Intent(context, TravelReturnMoneyRuleActivity::class.java)
            intent.putExtra(BUNDLE_CONTENT, content)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_travel_return_money
    }

    override fun initView() {
        binding = ActivityTravelReturnMoneyBinding.bind(inflate)
        setContentView(binding.root)
        initSetting()
        binding.titleBar.tvTitle.text = getString(R.string.return_money_rule)
        val content = intent.getStringExtra("content")
        // Each "<img" gains an inline style of max-width 100% and auto height, so wide images
        // shrink to the view width. A missing extra loads an empty page.
        val text = content?.replace("<img", "<img style=\"max-width:100%;height:auto\"")?:""
        binding.webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
    }

    private fun initSetting() {
        val settings = binding.webView.settings
        // SINGLE_COLUMN layout fits the content to the view width; JavaScript is enabled for the
        // loaded markup.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //是否支持js
        settings.javaScriptEnabled = true
    }

    override fun initData() {
    }


}
