/*
 * Hosts a web page in an X5 web view, launched by route with the extras title, url, object,
 * isShowBackIv and js_interfaces. initData reads the extras and derives BUSINESS_HOST from the
 * start URL. initView then configures the view, registers the bridge under both "Android" and
 * "android", and loads the URL. Every later navigation passes through the WebViewClient: payment
 * schemes open external apps, the WeChat pay prefix loads with a Referer header, and other URLs
 * load in place. Before an in-view load, the bridge is attached only when the target host matches
 * the business host. Back handling walks web history before finishing, and onDestroy releases the
 * chrome client, the bridge, and then the view.
 */
package com.peldetec.yuanzi.module.ad.x5web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.socks.library.KLog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;
import com.peldetec.yuanzi.module.common.web.IX5WebChromeClientListener;
import com.peldetec.yuanzi.module.common.web.X5WebChromeClient;
import com.peldetec.yuanzi.module.common.web.X5WebView;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Route(path = "/ad/X5WebView")
public class X5WebActivity extends BaseActivity2 implements IX5WebChromeClientListener {
    /**
     * Has no "://", so it matches any URL whose text begins with these letters, including longer
     * scheme names with that prefix.
     */
    public static final String ALIPAYS_SCHEME = "alipay";
    public static final String WEBCHAT_PAY_SCHEME = "weixin://";
    public static final String YUN_SHAN_FU_SCHEME = "upwrp://";
    public X5WebView webView;
    /**
     * Filled from the intent extras in initData.
     */
    public String title, url, objectJson;
    private X5WebChromeClient chromeClient;
    /**
     * Bridge from the "js_interfaces" extra, or a plain BaseJSInterfaces when that extra is
     * absent; updateJsBridge attaches and detaches this same instance.
     */
    private BaseJSInterfaces interfaces;
    private boolean isShowBackIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initView relies on title, url, isShowBackIv and interfaces being set here.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        objectJson = getIntent().getStringExtra("object");
        isShowBackIv = getIntent().getBooleanExtra("isShowBackIv", true);
        // The concrete class written into the extra, such as ZhuanPanInterfaces, is rebuilt
        // through its own CREATOR and carries no state.
        interfaces = getIntent().getParcelableExtra("js_interfaces");
        getBusinessHost();
    }

    String BUSINESS_HOST = "";
    /**
     * URLs with this prefix are loaded with BUSINESS_HOST as the Referer header.
     */
    String mWeChatUrl = "https://wx.tenpay.com";

    private void getBusinessHost() {
        try {
            // The scheme is matched case-sensitively; the path, query and port of the URL are
            // discarded.
            if (!TextUtils.isEmpty(url) && url.startsWith(HTTP)) {
                URL webUrl = new URL(url);
                String host = webUrl.getHost();
                String sb = HTTP +
                        host;
                BUSINESS_HOST = sb;
            } else if (!TextUtils.isEmpty(url) && url.startsWith(HTTPS)) {
                String sb = HTTPS +
                        new URL(url).getHost();
                BUSINESS_HOST = sb;
            }
        } catch (MalformedURLException e) {
            // A malformed URL leaves BUSINESS_HOST unchanged.
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        if (isShowBackIv) {
            getIvBack().setVisibility(View.VISIBLE);
        } else {
            getIvBack().setVisibility(View.GONE);
        }
        // Clients and settings, including bridge registration and interfaces.onCreate, are set
        // before loadUrl so the start page can already reach the bridge.
        webView = findViewById(R.id.x5WebView);
        setChromeClient();
        webView.setWebViewClient(client);
        initWebViewSettings();

        webView.getView().setClickable(true);
        webView.loadUrl(url);
        // The back icon steps back through web history and leaves through ivBackClick only when
        // there is none.
        getIvBack().setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                ivBackClick();
            }
        });
        // Opt-in hook that returns false here; a subclass overriding it gets the dispatcher
        // callback below.
        if (isEnableWebViewBackPressed()) {
            onBackPressedCallback();
        }
    }

    protected  void onBackPressedCallback() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // onDestroy nulls webView, so a late back press does nothing.
                if (webView == null) {
                    return;
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    public void setChromeClient() {
        // The client is built with this activity as its listener, so receivedTitle below is its
        // callback; it is unbound in onDestroy.
        chromeClient = new X5WebChromeClient(this);
        chromeClient.bindActivity(this);
        webView.setWebChromeClient(chromeClient);
    }

    @Override
    protected String initTitle() {
        // Initial title from the "title" extra, later replaced by the page's own title.
        return title;
    }

    @SuppressLint({"SetJavaScriptEnabled", "WrongViewCast"})
    private void initWebViewSettings() {
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // From here until onDestroy, interfaces is non-null, so the registration and onCreate call
        // below cannot fail on null.
        if (null == interfaces) interfaces = new BaseJSInterfaces();
        // Registered under both spellings so pages using either name reach the same object.
        webView.addJavascriptInterface(interfaces, "Android");
        webView.addJavascriptInterface(interfaces, "android");
        interfaces.onCreate(this, webView);
        //设置 js 可以直接打开窗口，如 window.open()，默认为 false
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否可访问文件
        mWebSettings.setAllowFileAccess(true);
        //设置布局，会引起 WebView 的重新布局(relayout)，默认为 NARROW_COLUMNS
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置 WebView 可触摸放大缩小，默认为 true
        mWebSettings.setSupportZoom(true);
        //设置 WebView 是否使用其内置的变焦机制，该机制集合屏幕缩放控件使用，默认是 false，不使用内置变焦机制
        mWebSettings.setBuiltInZoomControls(true);
        //是否使用 WebView 推荐使用的窗口，默认为 false。
        // 如果 HTML 的 meta-data 已经设置了 wide viewport 属性，即使 false 也会被强制设置为 true ，即不可更改
        mWebSettings.setUseWideViewPort(true);
        //是否支持多窗口
        mWebSettings.setSupportMultipleWindows(true);
        //缓存设置
        //启用或禁用缓存 Application Caches API
        mWebSettings.setAppCacheEnabled(true);
        //设置是否启用 DOM 缓存 Storage API，默认为 false。
        // 打开 WebView 中的 LocalStorage
        mWebSettings.setDomStorageEnabled(true);
        //尝试将地理定位 Geolocation API 的权限默认设置为true，不提示用户
        mWebSettings.setGeolocationEnabled(true);
        //设置应用缓存文件的最大值
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //插件按需加载
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //设置WebView自身的缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // False here, so playback needs a user gesture unless a subclass overrides the hook.
        if (isAutoPlayMediaEnable()) {
            mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        KLog.d("", "UserAgent: " + mWebSettings.getUserAgentString());
        //设置webview可以获得焦点
        webView.requestFocus();
        //webview 滚动条样式：覆盖在内容内部
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * 设置WebChromeClient
     */
    protected void setWebChromeClient(WebChromeClient client) {
        // Replaces the chrome client set in setChromeClient, so the chromeClient field no longer
        // receives page events.
        webView.setWebChromeClient(client);
    }

    /**
     * 设置WebViewClient
     */
    protected void setWebViewClient(WebViewClient client) {
        // Replacing the client drops the payment routing and host-based bridge gating defined in
        // client below.
        webView.setWebViewClient(client);
    }

    final private String HTTP = "http://";
    final private String HTTPS = "https://";

    @Override
    public void receivedTitle(String title) {
        // Shows the title reported by the loaded page.
        updateTitle(title);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: unbind the chrome client, then tear down the bridge (clearing its intent
        // and view so pending ad callbacks skip page calls), then the base class, then stop and
        // destroy the view.
        if (null != chromeClient)
            chromeClient.unBindActivity();
        if (null != interfaces) {
            interfaces.onDestroy();
            interfaces = null;
        }
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            // Cleared so the back callback and later accesses see the view as gone.
            webView = null;
        }
    }

    /**
     * 跳转第三方支付应用
     *
     * @param url 支付链接
     */
    private void startActivityPay(String url) {
        // Hands the URL to whatever app handles its scheme.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            // No app handles the scheme: the toast is chosen by prefix, in the same order as the
            // checks in shouldOverrideUrlLoading.
            if (url.startsWith(WEBCHAT_PAY_SCHEME)) {
                Toast.makeText(this, R.string.toast_install_wechat_client, Toast.LENGTH_LONG).show();
            } else if (url.startsWith(YUN_SHAN_FU_SCHEME)) {
                Toast.makeText(this, R.string.toast_install_yun_shan_fu_client, Toast.LENGTH_LONG).show();
            } else if (url.startsWith(ALIPAYS_SCHEME)) {
                // Only the alipayclient form carries a query the SDK can pay from; other Alipay
                // links just get the install toast.
                if (url.startsWith("alipay://alipayclient")) {
                    startAlipaySDK(url);
                } else {
                    Toast.makeText(this, R.string.toast_install_alipay_client, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, R.string.toast_install_client, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAlipaySDK(String url) {
        // Expects "prefix?encoded-json". Only the text between the first and second "?" is used,
        // and that JSON must hold a "dataString" key. A missing key or bad JSON throws and is only
        // logged.
        String[] split = url.split("\\?");
        if (split.length > 1) {
            try {
                String all = split[1];
                if (TextUtils.isEmpty(all)) {
                    toast(getString(R.string.toast_alipay_jump_error));
                } else {
                    String decode = URLDecoder.decode(all, "UTF-8");
                    JSONObject object = new JSONObject(decode);
                    String dataString = object.getString("dataString");
                    // payV2 runs on a new thread so the UI thread is not held while it waits; its
                    // result is not read.
                    new Thread(() -> {
                        PayTask task = new PayTask(X5WebActivity.this);
                        task.payV2(dataString, true);
                    }).start();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toast(getString(R.string.toast_alipay_jump_error));
        }
    }

    /**
     * Every branch returns true, so the view never navigates on its own; all in-view loads are
     * reissued here after the bridge is updated.
     */
    WebViewClient client = new WebViewClient() {
        @SuppressLint("QueryPermissionsNeeded")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Payment schemes leave the web view for external apps and load nothing in place.
            if (url.startsWith(WEBCHAT_PAY_SCHEME)) {
                /**
                 * 跳转微信H5第三方app
                 */
                startActivityPay(url);
                return true;
            } else if (url.startsWith(ALIPAYS_SCHEME)) {
                startActivityPay(url);
                return true;
            } else if (url.startsWith(YUN_SHAN_FU_SCHEME)) {
                startActivityPay(url);
                return true;
            } else if (url.startsWith(mWeChatUrl)) {
                // The bridge is updated for the target host first; it stays attached only if the
                // pay host equals the business host.
                updateJsBridge(view, url);
                Map<String, String> header = new HashMap<>();
                header.put("Referer", BUSINESS_HOST);
                view.loadUrl(url, header);
                return true;
            } else {
                updateJsBridge(view, url);
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A page reached through the history (back) skips shouldOverrideUrlLoading: a business
            // page that comes back without the bridge is loaded again with it.
            if (jsBridgeRemoved && url != null) {
                updateJsBridge(view, url);
                // Reloads only when the bridge was just re-attached, so the page restarts with it;
                // if the host still does not match, no reload happens.
                if (!jsBridgeRemoved) view.reload();
            }
        }
    };

    /**
     * Result of the last updateJsBridge; it starts false because the start page is loaded with the
     * bridge attached.
     */
    private boolean jsBridgeRemoved;

    private void updateJsBridge(WebView view, String url) {
        String host = Uri.parse(url).getHost();
        // A null bridge, a URL without a host, or an empty BUSINESS_HOST all count as a mismatch,
        // because their hosts parse to null.
        jsBridgeRemoved = !(interfaces != null && host != null && host.equalsIgnoreCase(Uri.parse(BUSINESS_HOST).getHost()));
        if (!jsBridgeRemoved) {
            view.addJavascriptInterface(interfaces, "Android");
            view.addJavascriptInterface(interfaces, "android");
        } else {
            view.removeJavascriptInterface("Android");
            view.removeJavascriptInterface("android");
        }
    }

    protected boolean isAutoPlayMediaEnable() {
        return false;
    }

    /**
     * False here; see initView.
     */
    protected boolean isEnableWebViewBackPressed() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key steps through web history and finishes only when there is none;
            // returning true consumes the key.
            if (webView.canGoBack()) {
                //返回操作
                webView.goBack();
            } else {
                //关闭页面
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded so the chrome client can complete requests it started.
        if (chromeClient != null) chromeClient.onActivityResult(requestCode, resultCode, intent);
    }
}
