/*
 * Hosts a game page in the Tencent X5 `WebView`, reachable through the `/ad/gameWeb` route or
 * through `start`. `initData` reads the URL and an optional notice from the intent extras.
 * `getContentView` inflates the binding that `initView` and the `webView` getter rely on.
 * `initView` exposes a JavaScript bridge, loads the page and wires listeners, so both earlier
 * steps must have run first. The listeners show the notice in a Snackbar, let the game icon hide
 * or show the title bar and copy each page title into that bar.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.vondear.rxtool.RxAppTool
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.databinding.ActivityBaseGameWebBinding
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.web.CommonJsInterface
import com.peldetec.yuanzi.module.common.web.WebViewClientForGame

/**
 * Des:娱乐模块的游戏入口
 */
@Route(path = "/ad/gameWeb")
open class WebGameActivity : BaseActivity2() {

    /**
     * Assigned only in `getContentView`; any access before that throws.
     */
    private lateinit var baseGameWebBinding: ActivityBaseGameWebBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_base_game_web
    }

    /**
     * Filled from the `game_url` extra, or left empty; `initView` loads the page from the intent
     * extra directly rather than from this field.
     */
    var url: String = ""
        private set

    /**
     * 获取Url 通知
     */
    private var notice = ""

    /**
     * 获取WebView控件
     */
    val webView: WebView
        get() = baseGameWebBinding.web

    override fun initData(savedInstanceState: Bundle?) {
        // With no extras at all, both `notice` and `url` keep their empty defaults.
        intent.extras?.apply {
            //获取Url通知
            notice = getString("game_notice", "")
            //url
            url = getString("game_url", "")
        }
    }

    override fun getContentView(): View {
        baseGameWebBinding = ActivityBaseGameWebBinding.inflate(layoutInflater)
        return baseGameWebBinding.root
    }

    override fun initView() {
        // 设置Title的滚动条
        val lp = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT
        )
        lp.behavior = AppBarLayout.ScrollingViewBehavior()
        // Registers the object returned by `setJsInterface()` under the overridable name. The next
        // line registers a second, separate instance under "Android", so with the defaults the
        // page can call either "android" or "Android".
        baseGameWebBinding.web.addJavascriptInterface(
            setJsInterface(),
            setJsInterfaceName()
        ) //网页加入交互空间java到js
        baseGameWebBinding.web.addJavascriptInterface(setJsInterface(), "Android")
        // Uses the same `game_url` key that `start` writes.
        baseGameWebBinding.web.loadUrl(intent.getStringExtra("game_url"))
        initListener()

        //处理底部导航不同手机不同显示
        ViewUtils.handleSystemBarInsets(this, baseGameWebBinding.coordinator)
    }

    /**
     * 初始化监听事件
     */
    private fun initListener() {

        //如果Game Notice 不为空
        if (!TextUtils.isEmpty(notice)) {
            // An indefinite Snackbar stays visible until it is dismissed. The empty action still
            // closes it, because a Snackbar dismisses itself when its action is clicked.
            val snackbar = Snackbar.make(
                baseGameWebBinding.coordinator,
                notice,
                Snackbar.LENGTH_INDEFINITE
            ) //LENGTH_INDEFINITE
            snackbar.setAction("关闭") {

            }
            snackbar.show()

        }

        /**
         * 点击小图标可以隐藏标题
         */
        baseGameWebBinding.gameIcon.setOnClickListener {
            // Toggles between `VISIBLE` and `GONE`, so the hidden bar frees its layout space; the
            // icon resource is swapped to match each state.
            if (titlebar.visibility == View.VISIBLE) {
                titlebar.visibility = View.GONE
                baseGameWebBinding.gameIcon.setBackgroundResource(R.mipmap.iv_game_down)
            } else {
                titlebar.visibility = View.VISIBLE
                baseGameWebBinding.gameIcon.setBackgroundResource(R.mipmap.iv_game_up)
            }
        }

        //启动应用设置 标题
        baseGameWebBinding.web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title leaves the current title bar text as it is.
                title?.let {
                    updateTitle(title)
                }
            }
        }

        baseGameWebBinding.web.setWebViewClient(WebViewClientForGame(this))
        // The back arrow delegates to `ivBackClick` from the base class.
        ivBack.setOnClickListener { ivBackClick() }
    }

    /**
     * No fixed title is set; the page title received in `onReceivedTitle` fills the bar instead.
     */
    override fun initTitle(): String? = null

    /**
     * 定义js的接口名  [setJsInterface]
     */
    protected open fun setJsInterfaceName(): String {
        // Subclasses may rename this bridge; the second registration under "Android" stays fixed.
        return "android"
    }

    /**
     * 对外提供的方法
     */
    protected open fun setJsInterface(): Any {
        // Returns a new instance on each call, so the two registrations in `initView` hold
        // different objects.
        return InterfaceObj(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            // Only the URL is passed, so activities opened this way show no notice Snackbar.
            val intent = Intent(context, WebGameActivity::class.java)
            intent.putExtra("game_url", url)
            context.startActivity(intent)
        }
    }

    /*****************************************************
     * JavascriptInterface 必须加注解，否则H5无法调用并且[InterfaceObj]必须是公有的
     ****************************************************/
    open class InterfaceObj(open val gameContext: Context) : CommonJsInterface(gameContext) {

        /**
         * 获取App应用的版本号
         */
        @JavascriptInterface
        fun getAppCode(): Int {
            // Callable from page JavaScript because of `@JavascriptInterface`; returns the host
            // app's version code.
            return RxAppTool.getAppVersionCode(gameContext)
        }

        /**
         * 复制到粘贴板[content]
         */
        @JavascriptInterface
        fun copyClipboard(content: String) {
            // The game service is resolved through ARouter on each call, then writes `content` to
            // the clipboard.
            val service: IModuleGameService =
                ARouter.getInstance().navigation(IModuleGameService::class.java)
            service.setClipboardText(gameContext, content)
        }

        /**
         * 跳转浏览商城
         */
        @JavascriptInterface
        fun goBrowserMall() {
            // Opens the shop browse route with `showType` 5 and `isBrowse` true as extras.
            ARouter.getInstance().build("/shop/browse")
                .withInt("showType", 5).withBoolean("isBrowse", true).navigation()
        }

        /**
         * 跳转单元活动
         */
        @JavascriptInterface
        fun goUnitActive() {
            // Opens the festival route with no extras.
            ARouter.getInstance().build("/shop/festival").navigation()
        }

    }
}
