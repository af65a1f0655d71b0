/*
 * Loads a keyword link in a Tencent (com.tencent.smtt) WebView and grants an award once the user
 * has browsed past the first page for a set number of seconds. The link and the seconds arrive as
 * the intent extras written by start, and initView sizes the circular progress view to those
 * seconds. A resource load while the WebView has back history starts a one-shot CountDownTimer.
 * The timer advances mProgress each second and on finish reports the award through welfwareModel.
 * The back key and the back icon both go through exit.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.lorrovia.data.ad.AdAward
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.databinding.ActivitySearchDetailWebBinding
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.view.CircularProgressView

class HotSearchDetailWebActivity : BaseActivity2(){

    private var cdt: CountDownTimer? = null
    private var isRunning = false
    private lateinit var searchDetailBinding: ActivitySearchDetailWebBinding
    /**
     * Duration in seconds from the BUNDLE_TIME extra; a missing extra gives 0, which also becomes
     * the progress maximum.
     */
    var mTime = 0
    private lateinit var mProgress: CircularProgressView
    /**
     * Set only when the countdown finishes; exit reads it to decide whether to warn that the task
     * is undone.
     */
    var mTaskFinish = false
    val welfwareModel = WelfwareModel(this)
    override fun getLayoutId(): Int {
        return R.layout.activity_search_detail_web
    }

    override fun getContentView(): View {
        searchDetailBinding = ActivitySearchDetailWebBinding.inflate(layoutInflater)
        return searchDetailBinding.root
    }

    override fun initView() {
        val linkUrl = intent.getStringExtra(URL)
        // Without a link the method returns before the WebView client is attached and before mTime
        // and mProgress are set up, so no timer can start.
        if(TextUtils.isEmpty(linkUrl)){
            toast(getString(R.string.toast_link_null))
            return
        }
        setSetting()
        searchDetailBinding.x5WebView.loadUrl(linkUrl)
        setListent()
        mTime = intent.getIntExtra(BUNDLE_TIME, 0)
         mProgress = findViewById<com.peldetec.yuanzi.module.common.view.CircularProgressView>(R.id.mProgress)
        mProgress.setMaxProgress(mTime)
        mProgress.setProgress(0)
    }

    private fun setListent() {
        searchDetailBinding.x5WebView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(p0: WebView?, p1: String?) {
                super.onLoadResource(p0, p1)
                //进入下一级页面且计时未开始时开始计时
                if (searchDetailBinding.x5WebView.canGoBack() && !isRunning) {
                    startTimer(mTime * 1000L)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            exit()
        }
    }

    companion object {
        private const val BUNDLE_TIME = "bundle_time"
        private const val URL = "url"
        fun start(context: Context, url:String,time: Int) {
            val intent = Intent(context, HotSearchDetailWebActivity::class.java)
            intent.putExtra(BUNDLE_TIME, time)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }

    override fun initTitle(): String = getString(R.string.hot_search)
    private fun setSetting() {
        val settings: WebSettings = searchDetailBinding.x5WebView.getSettings()
        settings.javaScriptEnabled = true // 设置支持javascript脚本
        //让JavaScript自动打开窗口，默认false
        settings.javaScriptCanOpenWindowsAutomatically = true
        //允许访问文件
        settings.allowFileAccess = true
        //设置支持缩放
        settings.setSupportZoom(true)
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true)
        //扩大比例的缩放
        settings.useWideViewPort = true
        //是否支持多窗口
        settings.setSupportMultipleWindows(true)
        settings.setAppCacheEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setGeolocationEnabled(true)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

    }

    override fun initData(savedInstanceState: Bundle?) {}
    private fun startTimer(totalTime: Long) {
        isRunning = true
        cdt = object : CountDownTimer(totalTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress counts elapsed whole seconds: with mTime 60 and 45500 ms left, 45500 /
                // 1000 is 45, so progress is 60 - 45 = 15.
                val l = mTime - millisUntilFinished / 1000
                mProgress.setProgress(l.toInt())
            }

            override fun onFinish() {
                // Sets the bar to its maximum directly rather than relying on a final tick to
                // reach it.
                mProgress.setProgress(mTime)
                mTaskFinish = true
                // Reports AWARD_SOU_SUO_ZHUAN through the model; only onSuccess is overridden, and
                // it toasts the returned amount followed by 积分.
                welfwareModel.addWefware(WelfwareModel.AWARD_SOU_SUO_ZHUAN, object : IWelfwareModel.NetResult {
                    override fun onSuccess(result: AdAward?) {
                        toast("+${result?.amount}积分")
                    }
                })
            }
        }.start()
    }

    //系统默认返回按键监听回退物理按键事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so it never finishes the activity directly; exit decides between
        // going back in web history and leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Steps back one page while the WebView has history; only at the first page does it leave,
     * toasting first if the countdown has not finished.
     */
    private fun exit() {
        if (searchDetailBinding.x5WebView.canGoBack()) {
            searchDetailBinding.x5WebView.goBack()
        } else {
            if (!mTaskFinish) {
                toast(getString(R.string.toast_task_undone))
            }
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks and keeps onFinish from sending the award request after
        // the activity is gone.
        cdt?.cancel()
        cdt = null
        if (searchDetailBinding.x5WebView != null) {
            searchDetailBinding.x5WebView.stopLoading()
            searchDetailBinding.x5WebView.destroy()
        }
    }

}
