package com.peldetec.yuanzi.Activity.MallUnion;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

public class MallUnionWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_union_web_view;
    }

    TextView tvTitle;
    ImageView ivBack;
    WebView wv;
    private String url;
    private String name;

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        wv = (WebView) findViewById(R.id.wv);
        ivBack.setOnClickListener(this::onViewClicked);
        // initData passes url straight to loadUrl, so these extras must be read before initData
        // runs.
        url = getIntent().getStringExtra("INTENT_MALL_URL");
        name = getIntent().getStringExtra("INTENT_MALL_NAME");
        tvTitle.setText(name);
    }

    @Override
    protected void initData() {
        wv.loadUrl(url);
        WebSettings webSettings = wv.getSettings();
        // Pinning text zoom at 100 keeps the system font-size setting from scaling the page's
        // text.
        webSettings.setTextZoom(100);
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        //设置webView访问资源时，是否允许使用file协议，默认值true
        webSettings.setAllowFileAccess(false);
        //设置是否允许webView使用DOM 的 storage 功能；
        webSettings.setDomStorageEnabled(true);
        //设置WebView是否使用预览模式（大视图模式）加载页面；（即：是否将页面全屏显示） 值为true时，要和下条加载模式合用，单一使用无效
        webSettings.setUseWideViewPort(true);

        // Works together with setUseWideViewPort above: the page is laid out at its own viewport
        // width and then zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        //设置WebView是否允许加载图像，值为true会自动进行加载
        webSettings.setLoadsImagesAutomatically(true);
        //是否支持缩放操作,值为true会出现缩放按钮
        webSettings.setSupportZoom(false);

        String userAgent = webSettings.getUserAgentString();
        // The suffix is appended with no separator, so a default agent ending in "Safari/537.36"
        // becomes "Safari/537.36android", and this is the string pages receive.
        webSettings.setUserAgentString(userAgent + "android");

        WebViewClient client = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves the navigation to the WebView's default
                // handling.
                if (url == null){
                    return false;
                }
                try {
                    // Links with this scheme are not loaded in the page; they go to whatever app
                    // the system resolves for the Intent.
                    if(url.startsWith("pinduoduo://")){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                }catch(Exception e){
                    // If startActivity throws, for example because no app handles the scheme,
                    // returning true still stops the WebView from trying to load the custom scheme
                    // itself.
                    return true;
                }
                // Every other URL is loaded in this same view rather than an external browser, and
                // true marks the navigation as handled.
                view.loadUrl(url);
                return true;
            }
        };
        wv.setWebViewClient(client);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because onViewClicked may already have destroyed and cleared wv
        // just before finish().
        if (wv!=null){
            wv.removeAllViews();
            wv.destroy();
            wv = null;
        }
    }

    public void onViewClicked(View view) {
        // Back first walks the page history, and only leaves the screen once canGoBack() is false.
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            wv.removeAllViews();
            wv.destroy();
            wv = null;
            finish();
        }
    }



}
