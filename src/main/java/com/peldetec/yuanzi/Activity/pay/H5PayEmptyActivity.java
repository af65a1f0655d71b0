/*
 * Shows the page from the INTENT_WX_H5_PAY_URL extra in a WebView under a transparent status bar,
 * sending the Referer extra as a header. A loading indicator is shown just before loadUrl and
 * hidden when a page finishes. Before loading, a WebAppInterface object is exposed to page scripts
 * under the name "Android", so the page can call contactCustomerService to open a customer-service
 * chat. Unlike H5PayActivity, it leaves every URL to the WebView and never checks payment status.
 */
package com.peldetec.yuanzi.Activity.pay;

import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrovia.inter.R;
import com.m7.imkfsdk.KfStartHelper;
import com.peldetec.yuanzi.module.common.utils.CheckLogin;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class H5PayEmptyActivity extends BaseActivity {

    public static final String TAG = "H5PayActivity";

    WebView mWebView;
    ImageView ivBack;

    private String orderId, wxH5PayUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_pay_empty;
    }

    @Override
    protected void setStatusBar() {
        transparentStatusBarNew();
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.web_view);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> onViewClicked());

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        // The back button's top margin is set to the status bar height after a 200 ms delay, so
        // the button sits below the transparent status bar instead of under it.
        ivBack.postDelayed(() -> {
            layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
            ivBack.setLayoutParams(layoutParams);
        }, 200);

        orderId = getIntent().getStringExtra("orderId");
        wxH5PayUrl = getIntent().getStringExtra("INTENT_WX_H5_PAY_URL");

        Map<String, String> map = new HashMap<>();
        // A missing Referer extra is sent as an empty header value rather than null.
        map.put("Referer", getIntent().getStringExtra("Referer") == null ? "" : getIntent().getStringExtra("Referer"));

        // 一定要在loadUrl之前注入
        mWebView.addJavascriptInterface(new WebAppInterface(), "Android");

        WebSettings settings = mWebView.getSettings();
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");

        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(false);

        String cNewUserAgent = settings.getUserAgentString() + "android";
        settings.setUserAgentString(cNewUserAgent);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fires for every finished page, including later navigations, so hideLoading can
                // run more than once for the single showLoading call.
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        showLoading();
        // The JavaScript interface, settings and client are all attached before this load starts.
        mWebView.loadUrl(wxH5PayUrl, map);
        
    }

    /**
     * Same back behaviour as H5PayActivity: step back through web history, otherwise destroy the
     * WebView, clear the field and close.
     */
    public void onViewClicked() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The WebView may already be destroyed and nulled by onViewClicked, hence the check.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    public class WebAppInterface {
        @JavascriptInterface
        public void contactCustomerService() {
            // 处理H5发送过来的请求
            if (CheckLogin.isLogined(H5PayEmptyActivity.this)) {
                KfStartHelper helper = KfStartHelper.getInstance();
                // The chat starts only when CheckLogin reports a logged-in user, and the stored
                // userid is passed for both user arguments.
                helper.initSdkChat("YOUR_KF_ACCESS_ID", PrefTool.getString("userid"), PrefTool.getString("userid"));
            }
        }
    }

}
